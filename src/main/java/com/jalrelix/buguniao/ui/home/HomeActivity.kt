/*
 * Hosts the app's four main pages in a ViewPager2 tied to a TabLayout, and swaps each tab's icon
 * between its selected and unselected image as the selection changes. On creation it records
 * today's date in the package-level year, month and day. It also prompts to add a land plot when
 * none exists, offers an update when the launching intent carries a newer AppVersionBean, and
 * fills Utils.codeBean only while it is empty. Values collected from sharedFlow switch the current
 * page, and the back key asks for confirmation before exiting.
 */
package com.jalrelix.buguniao.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.AppVersionBean
import com.jalrelix.buguniao.bean.CodeBean
import com.jalrelix.buguniao.bean.LandBean
import com.jalrelix.buguniao.databinding.ActivityHomeBinding
import com.jalrelix.buguniao.network.PageResponse
import com.jalrelix.buguniao.ui.mine.AddLandActivity
import com.jalrelix.buguniao.utils.GoToScoreUtils
import com.jalrelix.buguniao.utils.Utils
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toFlowResponse

/**
 * Package-wide mutable values. They stay 0 until something assigns them.
 */
// 当前日期，由 HomeActivity.initDate() 设置
var year = 0
/**
 * Stored 1-based: initDate adds 1 to the zero-based Calendar.MONTH, so March is kept as 3, while
 * year and day are copied as they are.
 */
var month = 0
var day = 0

class HomeActivity : AppCompatActivity() {

    lateinit var binding: ActivityHomeBinding

    /**
     * Its size sets the page count, and its order must match the positions used in createFragment
     * and in both icon switches below.
     */
    private val tabTexts = arrayOf("首页", "农事列表", "数据统计", "农场中心")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        initDate()
        getLand()
        checkVersion()
        // Because getType appends with addAll, fetching only while the list is empty stops a
        // second HomeActivity from duplicating the codes; after a failed fetch the list stays
        // empty, so the next creation tries again.
        if (Utils.codeBean.size == 0) {
            getType()
        }
        //viewPager2
        binding.viewPager.adapter = object : FragmentStateAdapter(this@HomeActivity) {
            override fun getItemCount(): Int = tabTexts.size

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> HomeFragment()

                    1 -> FarmingListFragment()

                    2 -> DataStatisticsFragment()

                    else -> MineFragment(intent.getStringExtra("code").toString())
                }
            }
        }
        // Only position 0 gets its selected image here because page 0 is current when the mediator
        // attaches; the listener below handles every later change.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTexts[position]
            //设置图标
            when (position) {
                0 -> {
                    tab.setIcon(R.mipmap.icon_home_ture)
                }

                1 -> {
                    tab.setIcon(R.mipmap.icon_farming_false)
                }

                2 -> {
                    tab.setIcon(R.mipmap.icon_data_false)
                }

                else -> {
                    tab.setIcon(R.mipmap.icon_personal_false)
                }
            }
        }.attach()

        //tabLayout的点击事件 改变图标
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    when (it.position) {
                        0 -> {
                            it.setIcon(R.mipmap.icon_home_ture)
                        }

                        1 -> {
                            it.setIcon(R.mipmap.icon_farming_ture)
                        }

                        2 -> {
                            it.setIcon(R.mipmap.icon_data_ture)
                        }

                        else -> {
                            it.setIcon(R.mipmap.icon_personal_ture)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    when (it.position) {
                        0 -> {
                            it.setIcon(R.mipmap.icon_home_false)
                        }

                        1 -> {
                            it.setIcon(R.mipmap.icon_farming_false)
                        }

                        2 -> {
                            it.setIcon(R.mipmap.icon_data_false)
                        }

                        else -> {
                            it.setIcon(R.mipmap.icon_personal_false)
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Collection stops when the activity is destroyed; each emitted value becomes the page
        // index, so 1 switches to the 农事列表 page and, through the mediator, selects its tab.
        lifecycleScope.launch {
            sharedFlow
                .collect {
                    binding.viewPager.currentItem = it
                }
        }

    }

    /**
     * 检查版本信息
     */
    private fun checkVersion() {
        intent?.apply {
            val versionBean = getParcelableExtra<AppVersionBean>("version")
            versionBean?.let {
                // The dialog appears only when the server's value is strictly greater than the
                // installed versionCode; a missing version extra or an equal value shows nothing.
                if (it.value > packageManager.getPackageInfo(packageName, 0).longVersionCode) {
                    MessageDialog.show(
                        "版本更新", it.memo,
                        "更新", "忽略"
                    ).apply {
                        okButtonClickListener = OnDialogButtonClickListener<MessageDialog> { _, _ ->
                            GoToScoreUtils.goToMarket(this@HomeActivity)
                            false
                        }
                    }
                }
            }
        }
    }

    private fun getType() {
        lifecycleScope.launch {
            // The response body is parsed as a list of CodeBean; on error only the tip is shown
            // and nothing is added.
            RxHttp.postJson("/ia/code/findAll").toFlowResponse<List<CodeBean>>()
                .catch {
                    PopTip.show("获取编码失败")
                }.collect {
                    Utils.codeBean.addAll(it)
                }
        }
    }

    /*
* 监听回退键 , 创建弹窗
* */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // super.onKeyUp is not called, so this dialog replaces the back key's default handling and
        // the activity closes only through the confirm button.
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                MessageDialog.show("提示", "是否退出当前应用", "确认", "取消").apply {
                    okButtonClickListener =
                        OnDialogButtonClickListener<MessageDialog> { _, _ ->
                            finish()
                            false
                        }
                }
                false
            }

            else -> false
        }
    }

    /*
* 初始化时间
* */
    fun initDate() {
        //获取当前的系统时间
        var c = Calendar.getInstance()
        //获取系统当前年份
        year = c[Calendar.YEAR]
        //获取系统当前月份
        month = c[Calendar.MONTH] + 1
        //获取系统当前日
        day = c[Calendar.DAY_OF_MONTH]
    }

    /**
     * 初始化地块信息，保证每次进入是都有一个地块
     */
    private fun getLand() {
        WaitDialog.show("加载中···")
        lifecycleScope.launch(){
            // Requests the first page of up to 30 plots; the result is used only to tell whether
            // any plot exists.
            RxHttp.postJson("/fm/land/page")
                .add("limit", "30")
                .add("offset", "0")
                .toFlow<PageResponse<LandBean>>()
                .catch {
                    // Dismissed on both the error and success paths so a failed request does not
                    // leave the wait dialog covering the screen.
                    WaitDialog.dismiss()
                }
                .collect {
                    WaitDialog.dismiss()
                    // The prompt needs rows to be non-null and empty: a null rows gives null,
                    // which is not equal to 0, so no dialog appears.
                    if (it.rows?.size == 0) {
                        val messageDialog =
                            MessageDialog.show("提示", "您还未添加地块，请先添加地块！", "添加", "取消")
                        messageDialog.okButtonClickListener =
                            OnDialogButtonClickListener<MessageDialog> { _, _ ->
                                //去添加地块
                                startActivity(Intent(this@HomeActivity, AddLandActivity::class.java))
                                false
                            }
                    }
                }
        }
    }
}
