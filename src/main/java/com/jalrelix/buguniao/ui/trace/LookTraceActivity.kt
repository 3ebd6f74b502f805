/*
 * Screen that shows one trace record passed in the intent, with four tabbed fragments and buttons
 * to delete it, generate or view its code, and share it. On every start, getData fetches the full
 * record by data.id, copies four fields from the intent bean onto it and posts it to
 * LookTraceViewModel.data. Delete and createCode follow one pattern: show a wait dialog, post to a
 * path built from data.id, then on success set RESULT_OK and finish after one second, or on any
 * thrown error dismiss the dialog and show a failure tip.
 */
package com.jalrelix.buguniao.ui.trace

import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayoutMediator
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.TraceBean
import com.jalrelix.buguniao.bean.TraceItemBean
import com.jalrelix.buguniao.databinding.ActivityLookTraceBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.network.Url
import com.jalrelix.buguniao.ui.dialog.QrCodeDialog
import com.jalrelix.buguniao.ui.dialog.ShareDialog
import com.jalrelix.buguniao.utils.Utils
import com.jalrelix.buguniao.viewmodoels.LookTraceViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LookTraceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLookTraceBinding
    /**
     * Its size sets the page count and its entries label the tabs, so it must stay aligned with
     * the positions handled in createFragment.
     */
    val tabTexts = arrayOf("基本信息", "检测报告", "田间生产", "农场简介")
    /**
     * Stays a default bean when no extra arrives, and every request path is then built from that
     * bean's id.
     */
    var data = TraceBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_look_trace)

        binding.back.setOnClickListener {
            finish()
        }

        intent?.getParcelableExtra<TraceBean>("data")?.let {
            data = it

            // Uses the same status test as the code button's click handler, so the label always
            // matches the action that button takes.
            if (it.status == "1") {
                binding.code.text = "生成溯源码"
            } else {
                binding.code.text = "查看溯源码"
            }

        }

        binding.title.text = "查看溯源"
        binding.code.isEnabled = true
        binding.share.isEnabled = true

        binding.delete.setOnClickListener {
            MessageDialog.show(
                "温馨提示", "删除后，该作物溯源内容将全部删除，是否确认删除该溯源吗？", "确认", "取消"
            ).setOkButtonClickListener { _, _ ->
                delete()
                return@setOkButtonClickListener false
            }

        }

        binding.share.setOnClickListener {
            // Sharing needs the WeChat package; the image at Url.fileUrl plus data.pic is loaded
            // as a bitmap and scaled to 100 by 100 before being handed to ShareDialog.
            if (Utils.isAppInstalled("com.tencent.mm", this)) {
                Glide.with(this).asBitmap()
                    .load(Url.fileUrl + data.pic)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            ShareDialog(
                                data,
                                Bitmap.createScaledBitmap(resource, 100, 100, true)
                            )
                        }
                    })
            } else {
                PopTip.show("您还没有安装微信！")
            }

        }

        binding.code.setOnClickListener {
            if (data.status == "1") {
                MessageDialog.show(
                    "温馨提示", "生成溯源码后，该作物溯源内容无法修改，是否确认生成溯源码？", "确认", "取消"
                ).setOkButtonClickListener { _, _ ->
                    createCode()
                    return@setOkButtonClickListener false
                }
            } else {
                QrCodeDialog(this, data)
            }
        }

        // Positions 0 to 2 map to their own fragments and any other position, here only 3, falls
        // to FarmProfileFragment.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTexts.size
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> BaseInfoFragment()
                    1 -> TestReportFragment()
                    2 -> FarmingFragment()
                    else -> FarmProfileFragment()
                }
            }
        }

        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        var tabLayoutMediator = TabLayoutMediator(
            tabLayout, viewPager
        ) { tab, position ->
            tab.text = tabTexts[position]
        }
        // TabLayoutMediator.attach throws if the pager has no adapter, so the adapter assignment
        // above must come first.
        tabLayoutMediator.attach();
    }

    private fun getData() {
        lifecycleScope.launch {
            val await = RxHttp.postJson("/fm/trace/get/${data.id}")
                .toParser(object : ResponseParser<TraceItemBean>() {})
            // The request is sent when await runs inside the flow, so network or parse errors
            // thrown there reach the catch block instead of crashing the coroutine.
            flow { emit(await.await()) }
                .catch {
                    WaitDialog.dismiss()
                    PopTip.show("获取失败！")
                }.collect {
                    WaitDialog.dismiss()
                    // These four values come from the bean passed in the intent, overwriting
                    // whatever the server returned for them.
                    it.pickDate = data.pickDate
                    it.pickWeight = data.pickWeight
                    it.rank = data.rank
                    it.plantStandard = data.plantStandard
                    // postValue hands the item to observers on the main thread, after this
                    // coroutine continues.
                    LookTraceViewModel.data.postValue(it)
                }
        }
    }

    private fun delete() {
        WaitDialog.show("删除中...")
        lifecycleScope.launch {
            val await = RxHttp.postJson("/fm/trace/delete/${data.id}")
                .toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .catch {
                    WaitDialog.dismiss()
                    PopTip.show("删除失败！")
                }.collect {
                    WaitDialog.dismiss()
                    PopTip.show("删除成功！")
                    // The pause leaves the tip visible for a second; if the activity is destroyed
                    // meanwhile, lifecycleScope cancels the coroutine and finish is never reached.
                    delay(1000)
                    setResult(RESULT_OK)
                    finish()
                }
        }
    }

    private fun createCode() {
        WaitDialog.show("生成中...")
        lifecycleScope.launch {
            // Same flow as delete, but posts to the code-generation path for this id.
            val await = RxHttp.postJson("/fm/trace/creatCode/${data.id}")
                .toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .catch {
                    WaitDialog.dismiss()
                    PopTip.show("生成失败！")
                }.collect {
                    WaitDialog.dismiss()
                    PopTip.show("生成成功！")
                    delay(1000)
                    setResult(RESULT_OK)
                    finish()
                }
        }
    }

    /**
     * onStart runs on first display and again each time the screen returns to view, so the record
     * is refetched every time.
     */
    override fun onStart() {
        super.onStart()
        getData()
    }
}
