/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object,
 * and answers the reverse lookups the data binding runtime asks of a DataBinderMapper. A resource
 * id is first mapped to a dense local number from 1 to 119 through INTERNAL_LAYOUT_ID_LOOKUP. That
 * number picks one of three helper switches in blocks of fifty, and the chosen case checks the
 * root view's tag before it constructs the BindingImpl. Two holder classes, loaded on first use,
 * map a tag string back to its resource id and a variable id to its name. collectDependencies
 * hands the runtime one further mapper.
 */
package com.jalrelix.buguniao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrelix.buguniao.databinding.ActivityAboutBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityAboutEnterpriseBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityAboutFarmBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityAddCropBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityAddCropsBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityAddLandBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityAddMaterialBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityAddTestReportBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityAddUserBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityAreaStatisticsBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityBaseInfoBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityCreateFarmBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityDrawLandBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityEditFarmBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityEditFarmingBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityEditTestReportBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityFarmingBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityFarmingDetailedBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityFarmingTypeBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityHarvestBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityHomeBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityImgViewPagerBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityInOutBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityInOutDetailedBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityInventoryManageBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityJoinMaterialBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityLandBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityLandDetailedBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityLandManageBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityLookTraceBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityMapBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityMaterialBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityMaterialListBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityMaterialStatisticsBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityMaterialWlBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityMessageListBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityMonitorLayoutBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityPestBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityPestInfoBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityPestListBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityPlantingEndBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityPrivacyBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityProductInfoBindingImpl;
import com.jalrelix.buguniao.databinding.ActivitySelectCropBindingImpl;
import com.jalrelix.buguniao.databinding.ActivitySelectUserBindingImpl;
import com.jalrelix.buguniao.databinding.ActivitySignInBindingImpl;
import com.jalrelix.buguniao.databinding.ActivitySpecsBindingImpl;
import com.jalrelix.buguniao.databinding.ActivitySplashBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityTestBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityTestReportBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityTraceListBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityUpDateMobileBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityUserAgreementBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityUserBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityVideoViewBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityWeatherBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityWebMapBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityWorkerBindingImpl;
import com.jalrelix.buguniao.databinding.ActivityYieldStatisticsBindingImpl;
import com.jalrelix.buguniao.databinding.AppBarLayoutBindingImpl;
import com.jalrelix.buguniao.databinding.AreaStatisticsItemBindingImpl;
import com.jalrelix.buguniao.databinding.CertItemBindingImpl;
import com.jalrelix.buguniao.databinding.CropsNameItemBindingImpl;
import com.jalrelix.buguniao.databinding.EditFarmingItemBindingImpl;
import com.jalrelix.buguniao.databinding.EditReportItemBindingImpl;
import com.jalrelix.buguniao.databinding.EmptyLayoutBindingImpl;
import com.jalrelix.buguniao.databinding.FarmItemBindingImpl;
import com.jalrelix.buguniao.databinding.FarmingImgItemBindingImpl;
import com.jalrelix.buguniao.databinding.FarmingItemBindingImpl;
import com.jalrelix.buguniao.databinding.FarmingLandSelectItemBindingImpl;
import com.jalrelix.buguniao.databinding.FarmingMaterialItmeBindingImpl;
import com.jalrelix.buguniao.databinding.FarmingTypeItemBindingImpl;
import com.jalrelix.buguniao.databinding.FragmentBaseInfoBindingImpl;
import com.jalrelix.buguniao.databinding.FragmentDataStatisticsBindingImpl;
import com.jalrelix.buguniao.databinding.FragmentEnterpriseFarmBindingImpl;
import com.jalrelix.buguniao.databinding.FragmentFarmProfileBindingImpl;
import com.jalrelix.buguniao.databinding.FragmentFarmingBindingImpl;
import com.jalrelix.buguniao.databinding.FragmentFarmingListBindingImpl;
import com.jalrelix.buguniao.databinding.FragmentFarmingRecordsBindingImpl;
import com.jalrelix.buguniao.databinding.FragmentHomeBindingImpl;
import com.jalrelix.buguniao.databinding.FragmentImgBindingImpl;
import com.jalrelix.buguniao.databinding.FragmentIndividualFarmBindingImpl;
import com.jalrelix.buguniao.databinding.FragmentMineBindingImpl;
import com.jalrelix.buguniao.databinding.FragmentMonitor1BindingImpl;
import com.jalrelix.buguniao.databinding.FragmentMonitor2BindingImpl;
import com.jalrelix.buguniao.databinding.FragmentPestBindingImpl;
import com.jalrelix.buguniao.databinding.FragmentPickingRecordsBindingImpl;
import com.jalrelix.buguniao.databinding.FragmentTestReportBindingImpl;
import com.jalrelix.buguniao.databinding.FragmentVarietyBindingImpl;
import com.jalrelix.buguniao.databinding.ImgItemBindingImpl;
import com.jalrelix.buguniao.databinding.InOutItenBindingImpl;
import com.jalrelix.buguniao.databinding.InventoryItemBindingImpl;
import com.jalrelix.buguniao.databinding.LandCropsItemBindingImpl;
import com.jalrelix.buguniao.databinding.LandManageItemBindingImpl;
import com.jalrelix.buguniao.databinding.LandSelectItemBindingImpl;
import com.jalrelix.buguniao.databinding.LookFarmingItemBindingImpl;
import com.jalrelix.buguniao.databinding.MaterialItemBindingImpl;
import com.jalrelix.buguniao.databinding.MaterialMlDialogBindingImpl;
import com.jalrelix.buguniao.databinding.MaterialStatisticsItemBindingImpl;
import com.jalrelix.buguniao.databinding.MessageItemBindingImpl;
import com.jalrelix.buguniao.databinding.PestCropItemBindingImpl;
import com.jalrelix.buguniao.databinding.PestItemBindingImpl;
import com.jalrelix.buguniao.databinding.PestTabItemBindingImpl;
import com.jalrelix.buguniao.databinding.PickingRecordsItemBindingImpl;
import com.jalrelix.buguniao.databinding.ReportItemBindingImpl;
import com.jalrelix.buguniao.databinding.ReportTypeItemBindingImpl;
import com.jalrelix.buguniao.databinding.SelectCropsItemBindingImpl;
import com.jalrelix.buguniao.databinding.SelectMaterialItemBindingImpl;
import com.jalrelix.buguniao.databinding.SelectUserItemBindingImpl;
import com.jalrelix.buguniao.databinding.TestReportItemBindingImpl;
import com.jalrelix.buguniao.databinding.TraceCropItemBindingImpl;
import com.jalrelix.buguniao.databinding.TraceListItemBindingImpl;
import com.jalrelix.buguniao.databinding.UseMaterialItemBindingImpl;
import com.jalrelix.buguniao.databinding.UseMaterialWlItemBindingImpl;
import com.jalrelix.buguniao.databinding.UserItemBindingImpl;
import com.jalrelix.buguniao.databinding.VarietyItemBindingImpl;
import com.jalrelix.buguniao.databinding.VoicePlaybackLayoutBindingImpl;
import com.jalrelix.buguniao.databinding.WeatherForecastItemBindingImpl;
import com.jalrelix.buguniao.databinding.YieldStatisticsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static final and filled by a static initialiser, and the
 * methods below only read them, so separate instances behave the same. For a layout to resolve,
 * four places must agree: its LAYOUT_ constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, its case
 * in the helper for its block, and its tag key in InnerLayoutIdLookup. A layout missing from the
 * lookup is reported as unknown with null. A layout whose case sits in the wrong helper also comes
 * back null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as a layout this mapper does not handle. Worked routing: (1 - 1) / 50
     * = 0, so activity_about is handled by internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    /**
     * Each constant must be unique. Two equal values inside one helper's switch are a duplicate
     * case label and fail to compile. Equal values placed in different helpers would send both
     * layouts to whichever case sits in the helper that the shared value selects, and the second
     * layout's tag would then fail that case's check and throw.
     */
    private static final int LAYOUT_ACTIVITYABOUTENTERPRISE = 2;

    private static final int LAYOUT_ACTIVITYABOUTFARM = 3;

    private static final int LAYOUT_ACTIVITYADDCROP = 4;

    /**
     * activity_add_crop (4) and activity_add_crops (5) are separate layouts with separate numbers.
     * Each case compares the whole tag string, so a root tagged 'layout/activity_add_crop_0'
     * cannot pass the check for number 5 even though the names differ by one letter.
     */
    private static final int LAYOUT_ACTIVITYADDCROPS = 5;

    private static final int LAYOUT_ACTIVITYADDLAND = 6;

    private static final int LAYOUT_ACTIVITYADDMATERIAL = 7;

    private static final int LAYOUT_ACTIVITYADDTESTREPORT = 8;

    private static final int LAYOUT_ACTIVITYADDUSER = 9;

    private static final int LAYOUT_ACTIVITYAREASTATISTICS = 10;

    private static final int LAYOUT_ACTIVITYBASEINFO = 11;

    private static final int LAYOUT_ACTIVITYCREATEFARM = 12;

    private static final int LAYOUT_ACTIVITYDRAWLAND = 13;

    private static final int LAYOUT_ACTIVITYEDITFARM = 14;

    private static final int LAYOUT_ACTIVITYEDITFARMING = 15;

    private static final int LAYOUT_ACTIVITYEDITTESTREPORT = 16;

    private static final int LAYOUT_ACTIVITYFARMING = 17;

    private static final int LAYOUT_ACTIVITYFARMINGDETAILED = 18;

    private static final int LAYOUT_ACTIVITYFARMINGTYPE = 19;

    private static final int LAYOUT_ACTIVITYHARVEST = 20;

    /**
     * The numbers run in the sorted order of the layout names listed in the static block below:
     * activity_ layouts first, then the item, fragment and other layouts. Here (21 - 1) / 50 = 0
     * selects helper 0.
     */
    private static final int LAYOUT_ACTIVITYHOME = 21;

    private static final int LAYOUT_ACTIVITYIMGVIEWPAGER = 22;

    private static final int LAYOUT_ACTIVITYINOUT = 23;

    private static final int LAYOUT_ACTIVITYINOUTDETAILED = 24;

    private static final int LAYOUT_ACTIVITYINVENTORYMANAGE = 25;

    private static final int LAYOUT_ACTIVITYJOINMATERIAL = 26;

    private static final int LAYOUT_ACTIVITYLAND = 27;

    private static final int LAYOUT_ACTIVITYLANDDETAILED = 28;

    private static final int LAYOUT_ACTIVITYLANDMANAGE = 29;

    private static final int LAYOUT_ACTIVITYLOOKTRACE = 30;

    /**
     * activity_map is 31, so (31 - 1) / 50 = 0 and internalGetViewDataBinding0 builds its binding.
     * activity_web_map is a different resource with its own number, 57, in block 1.
     */
    private static final int LAYOUT_ACTIVITYMAP = 31;

    private static final int LAYOUT_ACTIVITYMATERIAL = 32;

    private static final int LAYOUT_ACTIVITYMATERIALLIST = 33;

    private static final int LAYOUT_ACTIVITYMATERIALSTATISTICS = 34;

    private static final int LAYOUT_ACTIVITYMATERIALWL = 35;

    private static final int LAYOUT_ACTIVITYMESSAGELIST = 36;

    private static final int LAYOUT_ACTIVITYMONITORLAYOUT = 37;

    private static final int LAYOUT_ACTIVITYPEST = 38;

    private static final int LAYOUT_ACTIVITYPESTINFO = 39;

    private static final int LAYOUT_ACTIVITYPESTLIST = 40;

    private static final int LAYOUT_ACTIVITYPLANTINGEND = 41;

    private static final int LAYOUT_ACTIVITYPRIVACY = 42;

    private static final int LAYOUT_ACTIVITYPRODUCTINFO = 43;

    private static final int LAYOUT_ACTIVITYSELECTCROP = 44;

    private static final int LAYOUT_ACTIVITYSELECTUSER = 45;

    private static final int LAYOUT_ACTIVITYSIGNIN = 46;

    private static final int LAYOUT_ACTIVITYSPECS = 47;

    private static final int LAYOUT_ACTIVITYSPLASH = 48;

    /**
     * activity_test (49) and activity_test_report (50) share a prefix, but their tags
     * 'layout/activity_test_0' and 'layout/activity_test_report_0' are distinct strings, so
     * neither root can pass the other's check.
     */
    private static final int LAYOUT_ACTIVITYTEST = 49;

    /**
     * 50 is the last number of block 0: (50 - 1) / 50 = 0 by integer division, so
     * activity_test_report must keep its case in internalGetViewDataBinding0 and not in the next
     * helper.
     */
    private static final int LAYOUT_ACTIVITYTESTREPORT = 50;

    /**
     * 51 opens block 1: (51 - 1) / 50 = 1. If a number moves across a block edge and its case does
     * not move into the matching helper, that helper's switch finds no case and getDataBinder
     * returns null for the layout.
     */
    private static final int LAYOUT_ACTIVITYTRACELIST = 51;

    private static final int LAYOUT_ACTIVITYUPDATEMOBILE = 52;

    private static final int LAYOUT_ACTIVITYUSER = 53;

    private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 54;

    private static final int LAYOUT_ACTIVITYVIDEOVIEW = 55;

    private static final int LAYOUT_ACTIVITYWEATHER = 56;

    private static final int LAYOUT_ACTIVITYWEBMAP = 57;

    private static final int LAYOUT_ACTIVITYWORKER = 58;

    private static final int LAYOUT_ACTIVITYYIELDSTATISTICS = 59;

    /**
     * app_bar_layout is 60: (60 - 1) / 50 = 1, so its case lives in internalGetViewDataBinding1
     * with numbers 51 to 100, even though it directly follows the activity_ layouts.
     */
    private static final int LAYOUT_APPBARLAYOUT = 60;

    private static final int LAYOUT_AREASTATISTICSITEM = 61;

    private static final int LAYOUT_CERTITEM = 62;

    private static final int LAYOUT_CROPSNAMEITEM = 63;

    private static final int LAYOUT_EDITFARMINGITEM = 64;

    private static final int LAYOUT_EDITREPORTITEM = 65;

    /**
     * empty_layout is 66, giving (66 - 1) / 50 = 1. Like the other layouts, it resolves only when
     * its root view carries the tag 'layout/empty_layout_0'.
     */
    private static final int LAYOUT_EMPTYLAYOUT = 66;

    private static final int LAYOUT_FARMITEM = 67;

    private static final int LAYOUT_FARMINGIMGITEM = 68;

    private static final int LAYOUT_FARMINGITEM = 69;

    private static final int LAYOUT_FARMINGLANDSELECTITEM = 70;

    /**
     * This name and the resource farming_material_itme are used as spelled. The constant, the tag
     * literal in helper 1 and the key in InnerLayoutIdLookup all carry the same spelling, so a
     * renamed resource needs all of them changed. Routing: (71 - 1) / 50 = 1.
     */
    private static final int LAYOUT_FARMINGMATERIALITME = 71;

    private static final int LAYOUT_FARMINGTYPEITEM = 72;

    private static final int LAYOUT_FRAGMENTBASEINFO = 73;

    private static final int LAYOUT_FRAGMENTDATASTATISTICS = 74;

    private static final int LAYOUT_FRAGMENTENTERPRISEFARM = 75;

    private static final int LAYOUT_FRAGMENTFARMPROFILE = 76;

    private static final int LAYOUT_FRAGMENTFARMING = 77;

    private static final int LAYOUT_FRAGMENTFARMINGLIST = 78;

    private static final int LAYOUT_FRAGMENTFARMINGRECORDS = 79;

    private static final int LAYOUT_FRAGMENTHOME = 80;

    private static final int LAYOUT_FRAGMENTIMG = 81;

    private static final int LAYOUT_FRAGMENTINDIVIDUALFARM = 82;

    private static final int LAYOUT_FRAGMENTMINE = 83;

    /**
     * fragment_monitor1 (84) and fragment_monitor2 (85) differ only in the digit. That digit is
     * part of the resource name and so of both tag strings, so each root must carry its own tag.
     * Both fall in block 1, since 83 / 50 and 84 / 50 are 1.
     */
    private static final int LAYOUT_FRAGMENTMONITOR1 = 84;

    private static final int LAYOUT_FRAGMENTMONITOR2 = 85;

    private static final int LAYOUT_FRAGMENTPEST = 86;

    private static final int LAYOUT_FRAGMENTPICKINGRECORDS = 87;

    private static final int LAYOUT_FRAGMENTTESTREPORT = 88;

    private static final int LAYOUT_FRAGMENTVARIETY = 89;

    private static final int LAYOUT_IMGITEM = 90;

    /**
     * Used as spelled, matching the layout file in_out_iten. The tag literal
     * 'layout/in_out_iten_0' in helper 1 and the same key in InnerLayoutIdLookup must change
     * together with the resource name.
     */
    private static final int LAYOUT_INOUTITEN = 91;

    private static final int LAYOUT_INVENTORYITEM = 92;

    private static final int LAYOUT_LANDCROPSITEM = 93;

    private static final int LAYOUT_LANDMANAGEITEM = 94;

    private static final int LAYOUT_LANDSELECTITEM = 95;

    private static final int LAYOUT_LOOKFARMINGITEM = 96;

    private static final int LAYOUT_MATERIALITEM = 97;

    private static final int LAYOUT_MATERIALMLDIALOG = 98;

    private static final int LAYOUT_MATERIALSTATISTICSITEM = 99;

    /**
     * 100 is the last number of block 1: (100 - 1) / 50 = 1, so message_item belongs at the end of
     * internalGetViewDataBinding1.
     */
    private static final int LAYOUT_MESSAGEITEM = 100;

    /**
     * 101 opens block 2: (101 - 1) / 50 = 2, so pest_crop_item and the layouts after it are
     * resolved by internalGetViewDataBinding2.
     */
    private static final int LAYOUT_PESTCROPITEM = 101;

    private static final int LAYOUT_PESTITEM = 102;

    private static final int LAYOUT_PESTTABITEM = 103;

    private static final int LAYOUT_PICKINGRECORDSITEM = 104;

    private static final int LAYOUT_REPORTITEM = 105;

    private static final int LAYOUT_REPORTTYPEITEM = 106;

    private static final int LAYOUT_SELECTCROPSITEM = 107;

    private static final int LAYOUT_SELECTMATERIALITEM = 108;

    private static final int LAYOUT_SELECTUSERITEM = 109;

    private static final int LAYOUT_TESTREPORTITEM = 110;

    private static final int LAYOUT_TRACECROPITEM = 111;

    private static final int LAYOUT_TRACELISTITEM = 112;

    private static final int LAYOUT_USEMATERIALITEM = 113;

    private static final int LAYOUT_USEMATERIALWLITEM = 114;

    private static final int LAYOUT_USERITEM = 115;

    private static final int LAYOUT_VARIETYITEM = 116;

    private static final int LAYOUT_VOICEPLAYBACKLAYOUT = 117;

    private static final int LAYOUT_WEATHERFORECASTITEM = 118;

    /**
     * 119 is the highest number. The three cases in getDataBinder cover numbers up to 150. Number
     * 151 would give 150 / 50 = 3, which matches no case there and returns null, so growing past
     * 150 layouts needs a fourth case and helper.
     */
    private static final int LAYOUT_YIELDSTATISTICSITEM = 119;

    /**
     * Maps an R.layout resource id (key) to the local number above (value). The capacity of 119
     * matches the number of puts below and only sizes the initial storage. SparseIntArray keeps
     * its keys sorted and finds them by binary search, so the insertion order below does not
     * affect lookups.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

    static {
        // Runs once when the outer class is initialised, so the table is complete before any
        // getDataBinder call can read it. A layout left out here makes get return 0, and
        // getDataBinder then returns null for it rather than raising an error.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_enterprise, LAYOUT_ACTIVITYABOUTENTERPRISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_farm, LAYOUT_ACTIVITYABOUTFARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_crop, LAYOUT_ACTIVITYADDCROP);
        // If one resource id were put twice, the later put would overwrite the earlier value.
        // Distinct layouts have distinct R.layout ids, so the table ends with 119 entries, one for
        // each put.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_crops, LAYOUT_ACTIVITYADDCROPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_land, LAYOUT_ACTIVITYADDLAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_material, LAYOUT_ACTIVITYADDMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_test_report, LAYOUT_ACTIVITYADDTESTREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_user, LAYOUT_ACTIVITYADDUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_statistics, LAYOUT_ACTIVITYAREASTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_info, LAYOUT_ACTIVITYBASEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_farm, LAYOUT_ACTIVITYCREATEFARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_land, LAYOUT_ACTIVITYDRAWLAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_farm, LAYOUT_ACTIVITYEDITFARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_farming, LAYOUT_ACTIVITYEDITFARMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_test_report, LAYOUT_ACTIVITYEDITTESTREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farming, LAYOUT_ACTIVITYFARMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farming_detailed, LAYOUT_ACTIVITYFARMINGDETAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farming_type, LAYOUT_ACTIVITYFARMINGTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_harvest, LAYOUT_ACTIVITYHARVEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_view_pager, LAYOUT_ACTIVITYIMGVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_out, LAYOUT_ACTIVITYINOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_out_detailed, LAYOUT_ACTIVITYINOUTDETAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_manage, LAYOUT_ACTIVITYINVENTORYMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_material, LAYOUT_ACTIVITYJOINMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_land, LAYOUT_ACTIVITYLAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_land_detailed, LAYOUT_ACTIVITYLANDDETAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_land_manage, LAYOUT_ACTIVITYLANDMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_trace, LAYOUT_ACTIVITYLOOKTRACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material, LAYOUT_ACTIVITYMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_list, LAYOUT_ACTIVITYMATERIALLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_statistics, LAYOUT_ACTIVITYMATERIALSTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_wl, LAYOUT_ACTIVITYMATERIALWL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_layout, LAYOUT_ACTIVITYMONITORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pest, LAYOUT_ACTIVITYPEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pest_info, LAYOUT_ACTIVITYPESTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pest_list, LAYOUT_ACTIVITYPESTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_planting_end, LAYOUT_ACTIVITYPLANTINGEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_info, LAYOUT_ACTIVITYPRODUCTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_crop, LAYOUT_ACTIVITYSELECTCROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_user, LAYOUT_ACTIVITYSELECTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specs, LAYOUT_ACTIVITYSPECS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        // activity_test_report maps to 50, the last number that (n - 1) / 50 sends to helper 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_report, LAYOUT_ACTIVITYTESTREPORT);
        // The first mapping into block 1: 51 gives (51 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trace_list, LAYOUT_ACTIVITYTRACELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_date_mobile, LAYOUT_ACTIVITYUPDATEMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_view, LAYOUT_ACTIVITYVIDEOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_map, LAYOUT_ACTIVITYWEBMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_worker, LAYOUT_ACTIVITYWORKER);
        // The last activity_ layout, 59. It still falls in block 1, since 58 / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yield_statistics, LAYOUT_ACTIVITYYIELDSTATISTICS);
        // app_bar_layout maps to 60. Its case is in helper 1, not in helper 0 with the activity
        // layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_layout, LAYOUT_APPBARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.area_statistics_item, LAYOUT_AREASTATISTICSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_item, LAYOUT_CERTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crops_name_item, LAYOUT_CROPSNAMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_farming_item, LAYOUT_EDITFARMINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_report_item, LAYOUT_EDITREPORTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farm_item, LAYOUT_FARMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_img_item, LAYOUT_FARMINGIMGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_item, LAYOUT_FARMINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_land_select_item, LAYOUT_FARMINGLANDSELECTITEM);
        // The resource name farming_material_itme is kept as spelled. The generated R.layout field
        // follows the file name, so renaming the file would break this line at compile time until
        // it is updated.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_material_itme, LAYOUT_FARMINGMATERIALITME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_type_item, LAYOUT_FARMINGTYPEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_info, LAYOUT_FRAGMENTBASEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_statistics, LAYOUT_FRAGMENTDATASTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterprise_farm, LAYOUT_FRAGMENTENTERPRISEFARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farm_profile, LAYOUT_FRAGMENTFARMPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farming, LAYOUT_FRAGMENTFARMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farming_list, LAYOUT_FRAGMENTFARMINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farming_records, LAYOUT_FRAGMENTFARMINGRECORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_img, LAYOUT_FRAGMENTIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_individual_farm, LAYOUT_FRAGMENTINDIVIDUALFARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor1, LAYOUT_FRAGMENTMONITOR1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor2, LAYOUT_FRAGMENTMONITOR2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pest, LAYOUT_FRAGMENTPEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picking_records, LAYOUT_FRAGMENTPICKINGRECORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_report, LAYOUT_FRAGMENTTESTREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variety, LAYOUT_FRAGMENTVARIETY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.img_item, LAYOUT_IMGITEM);
        // in_out_iten maps to 91: (91 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_iten, LAYOUT_INOUTITEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_item, LAYOUT_INVENTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.land_crops_item, LAYOUT_LANDCROPSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.land_manage_item, LAYOUT_LANDMANAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.land_select_item, LAYOUT_LANDSELECTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.look_farming_item, LAYOUT_LOOKFARMINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_item, LAYOUT_MATERIALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_ml_dialog, LAYOUT_MATERIALMLDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_statistics_item, LAYOUT_MATERIALSTATISTICSITEM);
        // message_item maps to 100, the last value that selects helper 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
        // pest_crop_item maps to 101, the first value that selects helper 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pest_crop_item, LAYOUT_PESTCROPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pest_item, LAYOUT_PESTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pest_tab_item, LAYOUT_PESTTABITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picking_records_item, LAYOUT_PICKINGRECORDSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_item, LAYOUT_REPORTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_type_item, LAYOUT_REPORTTYPEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_crops_item, LAYOUT_SELECTCROPSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_material_item, LAYOUT_SELECTMATERIALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_user_item, LAYOUT_SELECTUSERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_report_item, LAYOUT_TESTREPORTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trace_crop_item, LAYOUT_TRACECROPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trace_list_item, LAYOUT_TRACELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.use_material_item, LAYOUT_USEMATERIALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.use_material_wl_item, LAYOUT_USEMATERIALWLITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item, LAYOUT_USERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.variety_item, LAYOUT_VARIETYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_playback_layout, LAYOUT_VOICEPLAYBACKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_forecast_item, LAYOUT_WEATHERFORECASTITEM);
        // The last of the 119 entries. yield_statistics_item maps to 119, and (119 - 1) / 50 = 2
        // sends it to internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yield_statistics_item, LAYOUT_YIELDSTATISTICSITEM);
    }

    /**
     * Resolves one root view in three steps. It translates the resource id to a local number,
     * rejects roots without a tag, then picks a helper by block of fifty, and that helper checks
     * the tag and constructs the binding. It returns null for a layout id this mapper does not
     * know, for example one from another module, so the runtime can try other mappers. It throws
     * when the layout is known but the view lacks a tag or carries a different one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id that was never put, so unknown layout ids come
        // out as 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Local numbers start at 1, so this test separates known layouts from the 0 returned for
        // misses. For an unknown layout no view is inspected at all and the method falls through
        // to return null.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be handled here. The helpers
            // compare it with the 'layout/<name>_0' string for that layout.
            final Object tag = view.getTag();
            // A null tag is rejected before the block switch, so the helpers receive a non-null
            // tag. A known layout id paired with an untagged view is treated as an error instead
            // of an unknown layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division splits numbers 1 to 50, 51 to 100 and 101 to 150 into blocks 0, 1
            // and 2. Worked case: fragment_enterprise_farm is 75, so (75 - 1) / 50 = 74 / 50 = 1
            // and internalGetViewDataBinding1 resolves it. Subtracting 1 first keeps 50 in block
            // 0; without it, 50 / 50 would be 1.
            switch((localizedLayoutId-1)/50) {
                case 0: {
                    // Numbers 1 to 50, activity_about through activity_test_report.
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Numbers 51 to 100, activity_trace_list through message_item.
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    // Numbers 101 to 119, pest_crop_item through yield_statistics_item.
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for layout ids not in the lookup, and for a block value with no case here, which
        // needs a number above 150.
        return null;
    }

    /**
     * Overload for a binding built over several root views. It shares the single-view method's
     * early checks but has no per-layout cases, so whenever it returns, it returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so such input never raises
        // an index or null-pointer exception here.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view method. An id absent from the table gives 0 and
        // skips the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. The other entries of the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A known layout whose first root has no tag throws the same RuntimeException as
                // the single-view overload.
                throw new RuntimeException("view must have a tag");
            }
        }
        // No branch above builds a binding, so a tagged first view of a known layout also ends
        // here with null.
        return null;
    }

    /**
     * Reverse of the tag check in the helpers: it turns a tag such as 'layout/fragment_home_0'
     * into R.layout.fragment_home. A null tag or a string that is not a key yields 0, which
     * matches the value SparseIntArray uses for a miss elsewhere in this class.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would also miss and end in 0. Returning early means a null tag never
        // touches InnerLayoutIdLookup, so its 119-entry table is not built for it.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys initialises that nested class and fills its
        // map. Worked case: 'layout/fragment_home_1' is not a key, so tmpVal is null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check keeps a miss from failing when Integer is unboxed to int. Misses become
        // 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a variable id to its name through InnerBrLookup. Id 0 gives "_all". SparseArray.get
     * returns null for any other id, and that null is passed straight back to the caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call loads the InnerBrLookup holder class and its one-entry table.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on every call, so a caller that changes the returned list does not affect
     * later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the one mapper added below (BRVAH's AAR ships no mapper).
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The class is named by its full package because its simple name, DataBinderMapperImpl, is
        // the same as this class's own name and would otherwise refer to this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Handles local numbers 1 to 50. getDataBinder calls it only after checking that the tag is
     * non-null. Each case accepts the root only when the tag equals that layout's literal and
     * otherwise throws. Because equals is called on the literal, a tag that is not a String
     * compares false and raises IllegalArgumentException instead of a cast error.
     */
    private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
        // The cases are keyed by the LAYOUT_ constants, and each constant's value must fall in 1
        // to 50 for getDataBinder to route it here.
        switch(localizedLayoutId) {
            // The first case. Tag 'layout/activity_about_0' yields ActivityAboutBindingImpl built
            // over this root. Any other tag, including one belonging to a different layout, falls
            // through to the throw below.
            case  LAYOUT_ACTIVITYABOUT: {
                if ("layout/activity_about_0".equals(tag)) {
                    return new ActivityAboutBindingImpl(component, view);
                }
                // A known layout with the wrong tag is an exception, not a null result. This keeps
                // 'wrong view for this layout' apart from 'layout unknown to this mapper', which
                // returns null. The message shows the received tag through its toString.
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYABOUTENTERPRISE: {
                if ("layout/activity_about_enterprise_0".equals(tag)) {
                    return new ActivityAboutEnterpriseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_about_enterprise is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYABOUTFARM: {
                if ("layout/activity_about_farm_0".equals(tag)) {
                    return new ActivityAboutFarmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_about_farm is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDCROP: {
                // The literal must match the whole tag. Here activity_add_crop is checked, and the
                // neighbouring case checks activity_add_crops with its own literal.
                if ("layout/activity_add_crop_0".equals(tag)) {
                    return new ActivityAddCropBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_crop is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDCROPS: {
                if ("layout/activity_add_crops_0".equals(tag)) {
                    return new ActivityAddCropsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_crops is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDLAND: {
                if ("layout/activity_add_land_0".equals(tag)) {
                    return new ActivityAddLandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_land is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDMATERIAL: {
                if ("layout/activity_add_material_0".equals(tag)) {
                    return new ActivityAddMaterialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_material is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDTESTREPORT: {
                if ("layout/activity_add_test_report_0".equals(tag)) {
                    return new ActivityAddTestReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_test_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDUSER: {
                if ("layout/activity_add_user_0".equals(tag)) {
                    return new ActivityAddUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_user is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAREASTATISTICS: {
                if ("layout/activity_area_statistics_0".equals(tag)) {
                    return new ActivityAreaStatisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_area_statistics is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBASEINFO: {
                if ("layout/activity_base_info_0".equals(tag)) {
                    return new ActivityBaseInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_base_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCREATEFARM: {
                if ("layout/activity_create_farm_0".equals(tag)) {
                    return new ActivityCreateFarmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_farm is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDRAWLAND: {
                if ("layout/activity_draw_land_0".equals(tag)) {
                    return new ActivityDrawLandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_draw_land is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITFARM: {
                if ("layout/activity_edit_farm_0".equals(tag)) {
                    return new ActivityEditFarmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_farm is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITFARMING: {
                if ("layout/activity_edit_farming_0".equals(tag)) {
                    return new ActivityEditFarmingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_farming is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITTESTREPORT: {
                if ("layout/activity_edit_test_report_0".equals(tag)) {
                    return new ActivityEditTestReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_test_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFARMING: {
                if ("layout/activity_farming_0".equals(tag)) {
                    return new ActivityFarmingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_farming is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFARMINGDETAILED: {
                if ("layout/activity_farming_detailed_0".equals(tag)) {
                    return new ActivityFarmingDetailedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_farming_detailed is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFARMINGTYPE: {
                if ("layout/activity_farming_type_0".equals(tag)) {
                    return new ActivityFarmingTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_farming_type is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHARVEST: {
                if ("layout/activity_harvest_0".equals(tag)) {
                    return new ActivityHarvestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_harvest is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOME: {
                // activity_home (21) reaches this helper because (21 - 1) / 50 = 0.
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIMGVIEWPAGER: {
                if ("layout/activity_img_view_pager_0".equals(tag)) {
                    return new ActivityImgViewPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_img_view_pager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINOUT: {
                if ("layout/activity_in_out_0".equals(tag)) {
                    return new ActivityInOutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_out is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINOUTDETAILED: {
                if ("layout/activity_in_out_detailed_0".equals(tag)) {
                    return new ActivityInOutDetailedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_out_detailed is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINVENTORYMANAGE: {
                if ("layout/activity_inventory_manage_0".equals(tag)) {
                    return new ActivityInventoryManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_inventory_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYJOINMATERIAL: {
                if ("layout/activity_join_material_0".equals(tag)) {
                    return new ActivityJoinMaterialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_material is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLAND: {
                if ("layout/activity_land_0".equals(tag)) {
                    return new ActivityLandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_land is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLANDDETAILED: {
                if ("layout/activity_land_detailed_0".equals(tag)) {
                    return new ActivityLandDetailedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_land_detailed is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLANDMANAGE: {
                if ("layout/activity_land_manage_0".equals(tag)) {
                    return new ActivityLandManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_land_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOOKTRACE: {
                if ("layout/activity_look_trace_0".equals(tag)) {
                    return new ActivityLookTraceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_look_trace is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAP: {
                // activity_map is 31. Its tag literal differs from that of activity_web_map, whose
                // case is in the next helper.
                if ("layout/activity_map_0".equals(tag)) {
                    return new ActivityMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMATERIAL: {
                if ("layout/activity_material_0".equals(tag)) {
                    return new ActivityMaterialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_material is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMATERIALLIST: {
                if ("layout/activity_material_list_0".equals(tag)) {
                    return new ActivityMaterialListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_material_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMATERIALSTATISTICS: {
                if ("layout/activity_material_statistics_0".equals(tag)) {
                    return new ActivityMaterialStatisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_material_statistics is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMATERIALWL: {
                if ("layout/activity_material_wl_0".equals(tag)) {
                    return new ActivityMaterialWlBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_material_wl is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGELIST: {
                if ("layout/activity_message_list_0".equals(tag)) {
                    return new ActivityMessageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMONITORLAYOUT: {
                if ("layout/activity_monitor_layout_0".equals(tag)) {
                    return new ActivityMonitorLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_monitor_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPEST: {
                if ("layout/activity_pest_0".equals(tag)) {
                    return new ActivityPestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pest is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPESTINFO: {
                if ("layout/activity_pest_info_0".equals(tag)) {
                    return new ActivityPestInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pest_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPESTLIST: {
                if ("layout/activity_pest_list_0".equals(tag)) {
                    return new ActivityPestListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pest_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPLANTINGEND: {
                if ("layout/activity_planting_end_0".equals(tag)) {
                    return new ActivityPlantingEndBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_planting_end is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRIVACY: {
                if ("layout/activity_privacy_0".equals(tag)) {
                    return new ActivityPrivacyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRODUCTINFO: {
                if ("layout/activity_product_info_0".equals(tag)) {
                    return new ActivityProductInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTCROP: {
                if ("layout/activity_select_crop_0".equals(tag)) {
                    return new ActivitySelectCropBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_crop is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTUSER: {
                if ("layout/activity_select_user_0".equals(tag)) {
                    return new ActivitySelectUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_user is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIGNIN: {
                if ("layout/activity_sign_in_0".equals(tag)) {
                    return new ActivitySignInBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPECS: {
                if ("layout/activity_specs_0".equals(tag)) {
                    return new ActivitySpecsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_specs is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTEST: {
                // activity_test is 49, one before the block edge, and its tag check is independent
                // of the activity_test_report case below it.
                if ("layout/activity_test_0".equals(tag)) {
                    return new ActivityTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
            }
            // The last case of block 0 (number 50). A layout numbered 51 or higher placed in this
            // switch would never be reached through getDataBinder, because its block computes to 1
            // or more.
            case  LAYOUT_ACTIVITYTESTREPORT: {
                if ("layout/activity_test_report_0".equals(tag)) {
                    return new ActivityTestReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test_report is invalid. Received: " + tag);
            }
        }
        // Java requires a return after the switch. Numbers 1 to 50 each have a case above, so
        // through getDataBinder this line is reached only if a constant and its case are moved
        // apart.
        return null;
    }

    /**
     * Handles local numbers 51 to 100 with the same pattern as helper 0. Each case either
     * constructs the binding for a matching tag or throws IllegalArgumentException naming the
     * layout and the received tag.
     */
    private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // activity_trace_list is 51, the first number that (n - 1) / 50 sends to this helper.
            case  LAYOUT_ACTIVITYTRACELIST: {
                if ("layout/activity_trace_list_0".equals(tag)) {
                    return new ActivityTraceListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_trace_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUPDATEMOBILE: {
                // The literal carries the resource name as spelled, activity_up_date_mobile, and
                // the root's tag must match it exactly.
                if ("layout/activity_up_date_mobile_0".equals(tag)) {
                    return new ActivityUpDateMobileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_up_date_mobile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSER: {
                if ("layout/activity_user_0".equals(tag)) {
                    return new ActivityUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSERAGREEMENT: {
                if ("layout/activity_user_agreement_0".equals(tag)) {
                    return new ActivityUserAgreementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEOVIEW: {
                if ("layout/activity_video_view_0".equals(tag)) {
                    return new ActivityVideoViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEATHER: {
                if ("layout/activity_weather_0".equals(tag)) {
                    return new ActivityWeatherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEBMAP: {
                if ("layout/activity_web_map_0".equals(tag)) {
                    return new ActivityWebMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_map is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWORKER: {
                if ("layout/activity_worker_0".equals(tag)) {
                    return new ActivityWorkerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_worker is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYYIELDSTATISTICS: {
                if ("layout/activity_yield_statistics_0".equals(tag)) {
                    return new ActivityYieldStatisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_yield_statistics is invalid. Received: " + tag);
            }
            // app_bar_layout is 60. Its tag 'layout/app_bar_layout_0' must be on the root of that
            // layout for the binding to be built.
            case  LAYOUT_APPBARLAYOUT: {
                if ("layout/app_bar_layout_0".equals(tag)) {
                    return new AppBarLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_AREASTATISTICSITEM: {
                if ("layout/area_statistics_item_0".equals(tag)) {
                    return new AreaStatisticsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for area_statistics_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CERTITEM: {
                if ("layout/cert_item_0".equals(tag)) {
                    return new CertItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cert_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CROPSNAMEITEM: {
                if ("layout/crops_name_item_0".equals(tag)) {
                    return new CropsNameItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for crops_name_item is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITFARMINGITEM: {
                if ("layout/edit_farming_item_0".equals(tag)) {
                    return new EditFarmingItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for edit_farming_item is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITREPORTITEM: {
                if ("layout/edit_report_item_0".equals(tag)) {
                    return new EditReportItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for edit_report_item is invalid. Received: " + tag);
            }
            // empty_layout resolves like the other layouts. Only a root with the tag
            // 'layout/empty_layout_0' passes, and a root without a tag never gets here because
            // getDataBinder rejects it first.
            case  LAYOUT_EMPTYLAYOUT: {
                if ("layout/empty_layout_0".equals(tag)) {
                    return new EmptyLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_FARMITEM: {
                if ("layout/farm_item_0".equals(tag)) {
                    return new FarmItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for farm_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FARMINGIMGITEM: {
                if ("layout/farming_img_item_0".equals(tag)) {
                    return new FarmingImgItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for farming_img_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FARMINGITEM: {
                if ("layout/farming_item_0".equals(tag)) {
                    return new FarmingItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for farming_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FARMINGLANDSELECTITEM: {
                if ("layout/farming_land_select_item_0".equals(tag)) {
                    return new FarmingLandSelectItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for farming_land_select_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FARMINGMATERIALITME: {
                // The literal keeps the resource's spelling, farming_material_itme. A tag written
                // with any other spelling fails and throws.
                if ("layout/farming_material_itme_0".equals(tag)) {
                    return new FarmingMaterialItmeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for farming_material_itme is invalid. Received: " + tag);
            }
            case  LAYOUT_FARMINGTYPEITEM: {
                if ("layout/farming_type_item_0".equals(tag)) {
                    return new FarmingTypeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for farming_type_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBASEINFO: {
                if ("layout/fragment_base_info_0".equals(tag)) {
                    return new FragmentBaseInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDATASTATISTICS: {
                if ("layout/fragment_data_statistics_0".equals(tag)) {
                    return new FragmentDataStatisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_data_statistics is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTENTERPRISEFARM: {
                if ("layout/fragment_enterprise_farm_0".equals(tag)) {
                    return new FragmentEnterpriseFarmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_enterprise_farm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFARMPROFILE: {
                if ("layout/fragment_farm_profile_0".equals(tag)) {
                    return new FragmentFarmProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_farm_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFARMING: {
                if ("layout/fragment_farming_0".equals(tag)) {
                    return new FragmentFarmingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_farming is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFARMINGLIST: {
                if ("layout/fragment_farming_list_0".equals(tag)) {
                    return new FragmentFarmingListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_farming_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFARMINGRECORDS: {
                if ("layout/fragment_farming_records_0".equals(tag)) {
                    return new FragmentFarmingRecordsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_farming_records is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTIMG: {
                if ("layout/fragment_img_0".equals(tag)) {
                    return new FragmentImgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_img is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINDIVIDUALFARM: {
                if ("layout/fragment_individual_farm_0".equals(tag)) {
                    return new FragmentIndividualFarmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_individual_farm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINE: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMONITOR1: {
                // fragment_monitor1 and fragment_monitor2 are separate cases. A root tagged for
                // one throws if handed in under the other's layout id.
                if ("layout/fragment_monitor1_0".equals(tag)) {
                    return new FragmentMonitor1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_monitor1 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMONITOR2: {
                if ("layout/fragment_monitor2_0".equals(tag)) {
                    return new FragmentMonitor2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_monitor2 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPEST: {
                if ("layout/fragment_pest_0".equals(tag)) {
                    return new FragmentPestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pest is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPICKINGRECORDS: {
                if ("layout/fragment_picking_records_0".equals(tag)) {
                    return new FragmentPickingRecordsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_picking_records is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTESTREPORT: {
                if ("layout/fragment_test_report_0".equals(tag)) {
                    return new FragmentTestReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_test_report is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVARIETY: {
                if ("layout/fragment_variety_0".equals(tag)) {
                    return new FragmentVarietyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_variety is invalid. Received: " + tag);
            }
            case  LAYOUT_IMGITEM: {
                if ("layout/img_item_0".equals(tag)) {
                    return new ImgItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for img_item is invalid. Received: " + tag);
            }
            case  LAYOUT_INOUTITEN: {
                // in_out_iten is matched as spelled. This literal and the key in
                // InnerLayoutIdLookup must stay identical for getLayoutId and getDataBinder to
                // agree.
                if ("layout/in_out_iten_0".equals(tag)) {
                    return new InOutItenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for in_out_iten is invalid. Received: " + tag);
            }
            case  LAYOUT_INVENTORYITEM: {
                if ("layout/inventory_item_0".equals(tag)) {
                    return new InventoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for inventory_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LANDCROPSITEM: {
                if ("layout/land_crops_item_0".equals(tag)) {
                    return new LandCropsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for land_crops_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LANDMANAGEITEM: {
                if ("layout/land_manage_item_0".equals(tag)) {
                    return new LandManageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for land_manage_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LANDSELECTITEM: {
                if ("layout/land_select_item_0".equals(tag)) {
                    return new LandSelectItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for land_select_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LOOKFARMINGITEM: {
                if ("layout/look_farming_item_0".equals(tag)) {
                    return new LookFarmingItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for look_farming_item is invalid. Received: " + tag);
            }
            case  LAYOUT_MATERIALITEM: {
                if ("layout/material_item_0".equals(tag)) {
                    return new MaterialItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for material_item is invalid. Received: " + tag);
            }
            case  LAYOUT_MATERIALMLDIALOG: {
                if ("layout/material_ml_dialog_0".equals(tag)) {
                    return new MaterialMlDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for material_ml_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_MATERIALSTATISTICSITEM: {
                if ("layout/material_statistics_item_0".equals(tag)) {
                    return new MaterialStatisticsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for material_statistics_item is invalid. Received: " + tag);
            }
            // The last case of block 1 (number 100). (100 - 1) / 50 = 1 keeps it here rather than
            // in helper 2.
            case  LAYOUT_MESSAGEITEM: {
                if ("layout/message_item_0".equals(tag)) {
                    return new MessageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
            }
        }
        // Reached only for a number in 51 to 100 without a case above. As listed, every number in
        // that range has one.
        return null;
    }

    /**
     * Handles local numbers 101 to 119. This block has room up to 150 before getDataBinder needs
     * another helper.
     */
    private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // pest_crop_item is 101, the first number routed here, since (101 - 1) / 50 = 2.
            case  LAYOUT_PESTCROPITEM: {
                if ("layout/pest_crop_item_0".equals(tag)) {
                    return new PestCropItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pest_crop_item is invalid. Received: " + tag);
            }
            case  LAYOUT_PESTITEM: {
                if ("layout/pest_item_0".equals(tag)) {
                    return new PestItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pest_item is invalid. Received: " + tag);
            }
            case  LAYOUT_PESTTABITEM: {
                if ("layout/pest_tab_item_0".equals(tag)) {
                    return new PestTabItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pest_tab_item is invalid. Received: " + tag);
            }
            case  LAYOUT_PICKINGRECORDSITEM: {
                if ("layout/picking_records_item_0".equals(tag)) {
                    return new PickingRecordsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for picking_records_item is invalid. Received: " + tag);
            }
            case  LAYOUT_REPORTITEM: {
                if ("layout/report_item_0".equals(tag)) {
                    return new ReportItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for report_item is invalid. Received: " + tag);
            }
            case  LAYOUT_REPORTTYPEITEM: {
                if ("layout/report_type_item_0".equals(tag)) {
                    return new ReportTypeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for report_type_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SELECTCROPSITEM: {
                if ("layout/select_crops_item_0".equals(tag)) {
                    return new SelectCropsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for select_crops_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SELECTMATERIALITEM: {
                if ("layout/select_material_item_0".equals(tag)) {
                    return new SelectMaterialItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for select_material_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SELECTUSERITEM: {
                if ("layout/select_user_item_0".equals(tag)) {
                    return new SelectUserItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for select_user_item is invalid. Received: " + tag);
            }
            case  LAYOUT_TESTREPORTITEM: {
                if ("layout/test_report_item_0".equals(tag)) {
                    return new TestReportItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for test_report_item is invalid. Received: " + tag);
            }
            case  LAYOUT_TRACECROPITEM: {
                if ("layout/trace_crop_item_0".equals(tag)) {
                    return new TraceCropItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for trace_crop_item is invalid. Received: " + tag);
            }
            case  LAYOUT_TRACELISTITEM: {
                if ("layout/trace_list_item_0".equals(tag)) {
                    return new TraceListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for trace_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_USEMATERIALITEM: {
                if ("layout/use_material_item_0".equals(tag)) {
                    return new UseMaterialItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for use_material_item is invalid. Received: " + tag);
            }
            case  LAYOUT_USEMATERIALWLITEM: {
                if ("layout/use_material_wl_item_0".equals(tag)) {
                    return new UseMaterialWlItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for use_material_wl_item is invalid. Received: " + tag);
            }
            case  LAYOUT_USERITEM: {
                if ("layout/user_item_0".equals(tag)) {
                    return new UserItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_item is invalid. Received: " + tag);
            }
            case  LAYOUT_VARIETYITEM: {
                if ("layout/variety_item_0".equals(tag)) {
                    return new VarietyItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for variety_item is invalid. Received: " + tag);
            }
            case  LAYOUT_VOICEPLAYBACKLAYOUT: {
                if ("layout/voice_playback_layout_0".equals(tag)) {
                    return new VoicePlaybackLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for voice_playback_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_WEATHERFORECASTITEM: {
                if ("layout/weather_forecast_item_0".equals(tag)) {
                    return new WeatherForecastItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for weather_forecast_item is invalid. Received: " + tag);
            }
            // yield_statistics_item is 119, the last local number. Its tag check follows the same
            // accept-or-throw rule as the cases above.
            case  LAYOUT_YIELDSTATISTICSITEM: {
                if ("layout/yield_statistics_item_0".equals(tag)) {
                    return new YieldStatisticsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for yield_statistics_item is invalid. Received: " + tag);
            }
        }
        // Reached for a number in 101 to 150 that has no case here, which as listed means 120 to
        // 150.
        return null;
    }

    /**
     * A holder class: it is initialised, and its table filled, only when convertBrIdToString first
     * reads sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 1 matches the single entry below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the only variable id this table knows. Lookups of any other id return null
            // from SparseArray.get.
            sKeys.put(0, "_all");
        }
    }

    /**
     * A holder class for getLayoutId. Java initialises it on the first read of sKeys, so its map
     * is built only when a non-null tag is looked up. Its keys must equal, character for
     * character, the literals the helpers check, or a layout could be built from a tag that
     * getLayoutId does not resolve.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity argument only sizes the initial table. The HashMap grows as needed, so the
         * 119 puts below fit whatever value is given.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

        static {
            // The key is the same string that the activity_about case in helper 0 accepts, and the
            // value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to local number 1.
            // Following both tables takes 'layout/activity_about_0' to 1 and then to
            // ActivityAboutBindingImpl.
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
            sKeys.put("layout/activity_about_enterprise_0", R.layout.activity_about_enterprise);
            sKeys.put("layout/activity_about_farm_0", R.layout.activity_about_farm);
            sKeys.put("layout/activity_add_crop_0", R.layout.activity_add_crop);
            sKeys.put("layout/activity_add_crops_0", R.layout.activity_add_crops);
            sKeys.put("layout/activity_add_land_0", R.layout.activity_add_land);
            sKeys.put("layout/activity_add_material_0", R.layout.activity_add_material);
            sKeys.put("layout/activity_add_test_report_0", R.layout.activity_add_test_report);
            sKeys.put("layout/activity_add_user_0", R.layout.activity_add_user);
            sKeys.put("layout/activity_area_statistics_0", R.layout.activity_area_statistics);
            sKeys.put("layout/activity_base_info_0", R.layout.activity_base_info);
            sKeys.put("layout/activity_create_farm_0", R.layout.activity_create_farm);
            sKeys.put("layout/activity_draw_land_0", R.layout.activity_draw_land);
            sKeys.put("layout/activity_edit_farm_0", R.layout.activity_edit_farm);
            sKeys.put("layout/activity_edit_farming_0", R.layout.activity_edit_farming);
            sKeys.put("layout/activity_edit_test_report_0", R.layout.activity_edit_test_report);
            sKeys.put("layout/activity_farming_0", R.layout.activity_farming);
            sKeys.put("layout/activity_farming_detailed_0", R.layout.activity_farming_detailed);
            sKeys.put("layout/activity_farming_type_0", R.layout.activity_farming_type);
            sKeys.put("layout/activity_harvest_0", R.layout.activity_harvest);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_img_view_pager_0", R.layout.activity_img_view_pager);
            sKeys.put("layout/activity_in_out_0", R.layout.activity_in_out);
            sKeys.put("layout/activity_in_out_detailed_0", R.layout.activity_in_out_detailed);
            sKeys.put("layout/activity_inventory_manage_0", R.layout.activity_inventory_manage);
            sKeys.put("layout/activity_join_material_0", R.layout.activity_join_material);
            sKeys.put("layout/activity_land_0", R.layout.activity_land);
            sKeys.put("layout/activity_land_detailed_0", R.layout.activity_land_detailed);
            sKeys.put("layout/activity_land_manage_0", R.layout.activity_land_manage);
            sKeys.put("layout/activity_look_trace_0", R.layout.activity_look_trace);
            sKeys.put("layout/activity_map_0", R.layout.activity_map);
            sKeys.put("layout/activity_material_0", R.layout.activity_material);
            sKeys.put("layout/activity_material_list_0", R.layout.activity_material_list);
            sKeys.put("layout/activity_material_statistics_0", R.layout.activity_material_statistics);
            sKeys.put("layout/activity_material_wl_0", R.layout.activity_material_wl);
            sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
            sKeys.put("layout/activity_monitor_layout_0", R.layout.activity_monitor_layout);
            sKeys.put("layout/activity_pest_0", R.layout.activity_pest);
            sKeys.put("layout/activity_pest_info_0", R.layout.activity_pest_info);
            sKeys.put("layout/activity_pest_list_0", R.layout.activity_pest_list);
            sKeys.put("layout/activity_planting_end_0", R.layout.activity_planting_end);
            sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
            sKeys.put("layout/activity_product_info_0", R.layout.activity_product_info);
            sKeys.put("layout/activity_select_crop_0", R.layout.activity_select_crop);
            sKeys.put("layout/activity_select_user_0", R.layout.activity_select_user);
            sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
            sKeys.put("layout/activity_specs_0", R.layout.activity_specs);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_test_0", R.layout.activity_test);
            // Key for local number 50 in the other table, so the tag
            // 'layout/activity_test_report_0' leads through getLayoutId and getDataBinder to
            // helper 0.
            sKeys.put("layout/activity_test_report_0", R.layout.activity_test_report);
            // Key for local number 51, the first layout of block 1.
            sKeys.put("layout/activity_trace_list_0", R.layout.activity_trace_list);
            sKeys.put("layout/activity_up_date_mobile_0", R.layout.activity_up_date_mobile);
            sKeys.put("layout/activity_user_0", R.layout.activity_user);
            sKeys.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
            sKeys.put("layout/activity_video_view_0", R.layout.activity_video_view);
            sKeys.put("layout/activity_weather_0", R.layout.activity_weather);
            sKeys.put("layout/activity_web_map_0", R.layout.activity_web_map);
            sKeys.put("layout/activity_worker_0", R.layout.activity_worker);
            sKeys.put("layout/activity_yield_statistics_0", R.layout.activity_yield_statistics);
            sKeys.put("layout/app_bar_layout_0", R.layout.app_bar_layout);
            sKeys.put("layout/area_statistics_item_0", R.layout.area_statistics_item);
            sKeys.put("layout/cert_item_0", R.layout.cert_item);
            sKeys.put("layout/crops_name_item_0", R.layout.crops_name_item);
            sKeys.put("layout/edit_farming_item_0", R.layout.edit_farming_item);
            sKeys.put("layout/edit_report_item_0", R.layout.edit_report_item);
            sKeys.put("layout/empty_layout_0", R.layout.empty_layout);
            sKeys.put("layout/farm_item_0", R.layout.farm_item);
            sKeys.put("layout/farming_img_item_0", R.layout.farming_img_item);
            sKeys.put("layout/farming_item_0", R.layout.farming_item);
            sKeys.put("layout/farming_land_select_item_0", R.layout.farming_land_select_item);
            // The key keeps the resource's spelling, farming_material_itme, to match the tag
            // literal in helper 1.
            sKeys.put("layout/farming_material_itme_0", R.layout.farming_material_itme);
            sKeys.put("layout/farming_type_item_0", R.layout.farming_type_item);
            sKeys.put("layout/fragment_base_info_0", R.layout.fragment_base_info);
            sKeys.put("layout/fragment_data_statistics_0", R.layout.fragment_data_statistics);
            sKeys.put("layout/fragment_enterprise_farm_0", R.layout.fragment_enterprise_farm);
            sKeys.put("layout/fragment_farm_profile_0", R.layout.fragment_farm_profile);
            sKeys.put("layout/fragment_farming_0", R.layout.fragment_farming);
            sKeys.put("layout/fragment_farming_list_0", R.layout.fragment_farming_list);
            sKeys.put("layout/fragment_farming_records_0", R.layout.fragment_farming_records);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_img_0", R.layout.fragment_img);
            sKeys.put("layout/fragment_individual_farm_0", R.layout.fragment_individual_farm);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_monitor1_0", R.layout.fragment_monitor1);
            sKeys.put("layout/fragment_monitor2_0", R.layout.fragment_monitor2);
            sKeys.put("layout/fragment_pest_0", R.layout.fragment_pest);
            sKeys.put("layout/fragment_picking_records_0", R.layout.fragment_picking_records);
            sKeys.put("layout/fragment_test_report_0", R.layout.fragment_test_report);
            sKeys.put("layout/fragment_variety_0", R.layout.fragment_variety);
            sKeys.put("layout/img_item_0", R.layout.img_item);
            // The key keeps the spelling in_out_iten, to match the tag literal in helper 1 and the
            // resource name.
            sKeys.put("layout/in_out_iten_0", R.layout.in_out_iten);
            sKeys.put("layout/inventory_item_0", R.layout.inventory_item);
            sKeys.put("layout/land_crops_item_0", R.layout.land_crops_item);
            sKeys.put("layout/land_manage_item_0", R.layout.land_manage_item);
            sKeys.put("layout/land_select_item_0", R.layout.land_select_item);
            sKeys.put("layout/look_farming_item_0", R.layout.look_farming_item);
            sKeys.put("layout/material_item_0", R.layout.material_item);
            sKeys.put("layout/material_ml_dialog_0", R.layout.material_ml_dialog);
            sKeys.put("layout/material_statistics_item_0", R.layout.material_statistics_item);
            // message_item is number 100, the last layout of block 1.
            sKeys.put("layout/message_item_0", R.layout.message_item);
            // pest_crop_item is number 101, the first layout of block 2.
            sKeys.put("layout/pest_crop_item_0", R.layout.pest_crop_item);
            sKeys.put("layout/pest_item_0", R.layout.pest_item);
            sKeys.put("layout/pest_tab_item_0", R.layout.pest_tab_item);
            sKeys.put("layout/picking_records_item_0", R.layout.picking_records_item);
            sKeys.put("layout/report_item_0", R.layout.report_item);
            sKeys.put("layout/report_type_item_0", R.layout.report_type_item);
            sKeys.put("layout/select_crops_item_0", R.layout.select_crops_item);
            sKeys.put("layout/select_material_item_0", R.layout.select_material_item);
            sKeys.put("layout/select_user_item_0", R.layout.select_user_item);
            sKeys.put("layout/test_report_item_0", R.layout.test_report_item);
            sKeys.put("layout/trace_crop_item_0", R.layout.trace_crop_item);
            sKeys.put("layout/trace_list_item_0", R.layout.trace_list_item);
            sKeys.put("layout/use_material_item_0", R.layout.use_material_item);
            sKeys.put("layout/use_material_wl_item_0", R.layout.use_material_wl_item);
            sKeys.put("layout/user_item_0", R.layout.user_item);
            sKeys.put("layout/variety_item_0", R.layout.variety_item);
            sKeys.put("layout/voice_playback_layout_0", R.layout.voice_playback_layout);
            sKeys.put("layout/weather_forecast_item_0", R.layout.weather_forecast_item);
            // The last of the 119 keys. Tag 'layout/yield_statistics_item_0' gives
            // R.layout.yield_statistics_item, which INTERNAL_LAYOUT_ID_LOOKUP maps to 119 and
            // getDataBinder sends to helper 2.
            sKeys.put("layout/yield_statistics_item_0", R.layout.yield_statistics_item);
        }
    }
}
