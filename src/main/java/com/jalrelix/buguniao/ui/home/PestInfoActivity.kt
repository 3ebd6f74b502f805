/*
 * Shows the details of one pest record. onCreate reads a PestBean from the launching intent's
 * "data" extra and passes its id to getData. getData posts a JSON request for the full record
 * inside lifecycleScope, so the work is tied to this activity's lifecycle. The response then fills
 * an image banner and the text views. The binding must be set before getData runs, because the
 * collect block writes into it.
 */
package com.jalrelix.buguniao.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.bean.PestBean
import com.jalrelix.buguniao.databinding.ActivityPestInfoBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.network.Url
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class PestInfoActivity : AppCompatActivity() {

    lateinit var binding: ActivityPestInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pest_info)

        binding.appBar.back.setOnClickListener { finish() }
        // When the "data" extra is absent, nothing is requested and the views keep their layout
        // defaults; if the extra is present but its id is null, the !! throws.
        intent?.getParcelableExtra<PestBean>("data")?.let { getData(it.id!!) }
    }

    private fun getData(id: String) {
        lifecycleScope.launch {
            val await = RxHttp.postJson("/ia/pests/get/$id")
                .toParser(object : ResponseParser<PestBean>() {})
            // Calling await() inside the flow lets any request or parse exception reach the catch
            // operator instead of failing the coroutine.
            flow { emit(await.await()) }
                .catch {
                    PopTip.show("获取失败")
                    // Both the failure branch and the success branch dismiss the WaitDialog.
                    WaitDialog.dismiss()
                }.collect {
                    WaitDialog.dismiss()

                    binding.banner
                        .setAdapter(object : BannerImageAdapter<ImgBean>(it.picListFile) {
                            override fun onBindView(
                                holder: BannerImageHolder?,
                                data: ImgBean?,
                                position: Int,
                                size: Int
                            ) {
                                // The image URL is Url.fileUrl followed directly by the entry's
                                // path, with no separator added.
                                Glide.with(this@PestInfoActivity)
                                    .load(Url.fileUrl + data?.path)
                                    .into(holder!!.imageView)
                            }
                        })
                        .addBannerLifecycleObserver(this@PestInfoActivity)
                        .setIndicator(CircleIndicator(this@PestInfoActivity))

                    binding.appBar.title.text = it.name

                    binding.name.text = it.name
                    // Alias and source get a fixed label prefix, while the remaining fields are
                    // shown as returned.
                    binding.alias.text = "别名:  " + it.alias
                    binding.source.text = "来源:  " + it.source
                    binding.symptom.text = it.symptom
                    binding.preventionCure.text = it.preventionCure
                    binding.happenReason.text = it.happenReason
                    binding.touch.text = it.touch
                }
        }
    }
}
