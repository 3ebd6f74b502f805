/*
 * Shows one land, chosen by the intent's "id" extra, and lets the user delete it or redraw its
 * boundary. getData fetches the land and fills the title, area, type and map image, while the
 * three tabs each get a fragment built from the same id. The edit menu either confirms and calls
 * deleteLand, or opens WebMapActivity with the current fence. A successful map result copies the
 * new picture, area and fence into landBean, and save posts the whole bean. Deletion and a
 * successful save both set RESULT_OK for the caller.
 */
package com.jalrelix.buguniao.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.LandBean
import com.jalrelix.buguniao.databinding.ActivityLandDetailedBinding
import com.jalrelix.buguniao.network.Url
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toFlowResponse

var isRefresh = false

class LandDetailedActivity : AppCompatActivity() {
    lateinit var  binding : ActivityLandDetailedBinding

    val tabTexts = arrayOf("种养品种", "农事记录", "采收记录")

    /**
     * Holds only the id until getData replaces it with the server's object, and save serializes
     * all of it, so the posted fields are those last loaded plus the map edits.
     */
    var landBean = LandBean()

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK){
            // A missing extra gives null for map and fence and 0.0 for area. For example, area 2.5
            // is shown as "占地面积 : 2.5 亩".
            landBean.map = it.data?.getStringExtra("pic")
            Glide.with(this).load(Url.fileUrl+landBean.map).into(binding.img)
            landBean.area = it.data?.getDoubleExtra("area", 0.0)
            binding.area.text ="占地面积 : ${landBean.area} 亩"
            landBean.fence = it.data?.getStringExtra("fence")
            // save runs after all three fields are updated, so the posted JSON carries the new
            // map, area and fence together.
            save()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_land_detailed)

        binding.back.setOnClickListener{
            finish()
        }

        // With no "id" extra, toString turns null into the text "null", and that text then goes
        // into every request path and fragment.
        landBean.id = intent?.getStringExtra("id").toString()

        getData()

        binding.edit.setOnClickListener {
            val menu = arrayListOf<String>("删除地块", "重新圈地")
            PopMenu.show(menu as List<CharSequence>) .setOverlayBaseView(true)
                .setOnMenuItemClickListener { dialog, text, index ->
                    if (index == 0) {
                        MessageDialog.show("提示", "确定删除地块吗？", "确认", "取消")
                            .setOkButtonClickListener{dialog, v ->
                                deleteLand()
                                // Returning false lets the confirm dialog close after deleteLand
                                // starts.
                                false
                            }
                    }else{
                        // The current fence goes along as the "fence" extra, and the reply is
                        // handled by launcher.
                        launcher.launch(Intent(this, WebMapActivity::class.java).apply {
                            putExtra("fence",landBean.fence)
                        })
                    }

                    false
                }
        }

        // 设置ViewPager适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTexts.size
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Each fragment takes the id as it stands when the fragment is created;
                    // getData runs before this, so later pages may see the loaded bean's id.
                    0 -> VarietyFragment(landBean.id.toString())
                    1 -> FarmingRecordsFragment(landBean.id.toString())
                    else -> PickingRecordsFragment(landBean.id.toString())
                }
            }
        }

        // 关联TabLayout和ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTexts[position]
        }.attach()


    }

    private fun getData() {
        WaitDialog.show("加载中···")
        lifecycleScope.launch {
            RxHttp.postJson("/fm/land/get/${landBean.id}")
                .toFlowResponse<LandBean>()
                .catch{WaitDialog.dismiss();}
                .collect {
                    WaitDialog.dismiss()
                    // The whole bean is replaced, so later map edits and save start from server
                    // data.
                    landBean = it
                    binding.title.text = landBean.name
                    binding.area.text = "占地面积 : ${landBean.area} 亩"
                    binding.typeName.text = "  ${landBean.typeName}  "
                    Glide.with(this@LandDetailedActivity).load(Url.fileUrl+landBean.map).into(binding.img)
                }
        }
    }

    private fun deleteLand() {
        WaitDialog.show("删除中···")
        lifecycleScope.launch {
            RxHttp.postJson("/fm/land/delete/${landBean.id}")
                .toFlowResponse<String>()
                .catch{WaitDialog.dismiss();}
                .collect {
                    // The dialog opened by deleteLand is left for the closing activity to take
                    // down.
                    PopTip.show("删除成功")
                    setResult(RESULT_OK)
                    // The one-second pause keeps the tip visible before the screen closes.
                    // lifecycleScope cancels it if the activity is destroyed sooner.
                    delay(1000)
                    finish()
                }
        }
    }

    private fun save() {
        lifecycleScope.launch {
            RxHttp.postJson("/fm/land/save")
                .addAll(Gson().toJson(landBean))
                .toFlowResponse<String>()
                .catch{}
                .collect {
                    PopTip.show("修改成功")
                    // The activity stays open, and the caller sees RESULT_OK only when the user
                    // leaves.
                    setResult(RESULT_OK)
                }
        }
    }

}
