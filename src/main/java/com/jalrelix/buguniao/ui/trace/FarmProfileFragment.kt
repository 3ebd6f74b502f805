/*
 * Fills the farm profile tab from the shared LookTraceViewModel data. Each update sets the video
 * thumbnail, the summary and the banner carousel, or shows their empty placeholders. The update
 * also stores the video path and customer-service phone in fields. The play and phone click
 * handlers read those fields at click time, so they act on the latest update. The complete-info
 * entry opens BaseInfoActivity and is hidden when the status is "3".
 */
package com.jalrelix.buguniao.ui.trace

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.databinding.FragmentFarmProfileBinding
import com.jalrelix.buguniao.network.Url
import com.jalrelix.buguniao.ui.VideoViewActivity
import com.jalrelix.buguniao.ui.mine.BaseInfoActivity
import com.jalrelix.buguniao.viewmodoels.LookTraceViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class FarmProfileFragment : Fragment() {

    private lateinit var binding: FragmentFarmProfileBinding
    /**
     * Starts empty and changes only when csmobile is non-null, so it stays empty until an update
     * supplies a number.
     */
    private var phone = ""
    /**
     * Relative video path, later passed to VideoViewActivity as the "path" extra; stays empty if
     * no update has a video.
     */
    private var path = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFarmProfileBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is the lifecycle owner, so this callback runs while the tab's view is started,
        // and every update of the shared LookTraceViewModel data re-runs it.
        LookTraceViewModel.data.observe(viewLifecycleOwner) {
            // When farmInfo is null, no profile view is touched and the play listener is not set;
            // only the status check below still runs.
            if (it.farmInfo != null) {
                val data = it.farmInfo!!
                if (data.video != null) {
                    path = data.video!!
                    // The full address is Url.fileUrl with the relative video path appended.
                    Glide.with(requireActivity()).load(Url.fileUrl + data.video!!)
                        .into(binding.videoImageView)
                    binding.emptyVideo.view.visibility = View.GONE
                } else {
                    binding.videoLayout.visibility = View.GONE
                    binding.emptyVideo.view.visibility = View.VISIBLE
                }
                binding.summary.text = data.summary
                if (data.summary == null) {
                    binding.summary.visibility = View.GONE
                }
                // A null bannerFiles counts as size 0, so it takes the empty-placeholder branch
                // just like an empty list.
                if ((data.bannerFiles?.size ?: 0) > 0) {
                    binding.banner.visibility = View.VISIBLE
                    binding.emptyBanner.view.visibility = View.GONE
                    // A new adapter holding the current list replaces the old one on every update.
                    binding.banner.setAdapter(object : BannerImageAdapter<ImgBean>(
                        data.bannerFiles!!
                    ) {
                        override fun onBindView(
                            holder: BannerImageHolder?,
                            data: ImgBean?,
                            position: Int,
                            size: Int
                        ) {
                            // Each page loads Url.fileUrl plus that item's path into the holder's
                            // image view.
                            Glide.with(requireActivity()).load(Url.fileUrl + data?.path)
                                .into(holder!!.imageView)
                        }

                    })
                        .addBannerLifecycleObserver(this) // 添加生命周期观察者
                        .setIndicator(CircleIndicator(requireContext()))
                } else {
                    binding.banner.visibility = View.GONE
                    binding.emptyBanner.view.visibility = View.VISIBLE
                }
                if (it.csmobile != null) {
                    phone = it.csmobile!!
                }
                // The listener reads the path field when clicked, not when it is set, so it uses
                // the path stored by the latest update.
                binding.play.setOnClickListener {
                    val intent = Intent(requireActivity(), VideoViewActivity::class.java)
                    intent.putExtra("path", path)
                    startActivity(intent)
                }
            }
            // Checked even when farmInfo is null, so the entry is hidden for status "3" whether or
            // not profile data exists.
            if (it.status == "3") {
                binding.toComplete.visibility = View.GONE
            }
        }
        // Registered once, outside the observer, so it does not depend on any update arriving.
        binding.toComplete.setOnClickListener {
            startActivity(Intent(requireActivity(), BaseInfoActivity::class.java))
        }
        binding.phone.setOnClickListener {
            // isBlank rejects both the initial empty value and a number that is only whitespace.
            if (phone.isBlank()) {
                PopTip.show("暂无客服电话")
                return@setOnClickListener
            }
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            val intent = Intent(Intent.ACTION_DIAL) // 建立打电话的意图
            intent.data = Uri.parse("tel:${phone}") // 设置要拨打的电话号码
            startActivity(intent) // 打开该意图
        }
    }


}
