/*
 * Shows the pest control screen for one crop, which arrives as a PestCropBean under the "data"
 * extra. The crop's picture is drawn in a circle above its name. Below them, two tabs each hold a
 * PestFragment built from the tab index and the crop's id, so each list is filtered by this crop.
 * The tab labels in tabTexts set both the page count and the tab titles.
 */
package com.jalrelix.buguniao.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.PestCropBean
import com.jalrelix.buguniao.databinding.ActivityPestBinding
import com.jalrelix.buguniao.network.Url

class PestActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPestBinding
    val tabTexts = arrayOf("病害", "虫害")

    /**
     * Starts as an empty bean and is replaced by the extra when one is present. The pager reads
     * its id later, whenever it creates a page.
     */
    var data = PestCropBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pest)

        binding.appBar.back.setOnClickListener {
            finish()
        }

        binding.appBar.title.text = "病虫害防治"


        if (intent != null) {
            val intentData = intent.getParcelableExtra<PestCropBean>("data")
            if (intentData != null) {
                data = intentData

                // The picture path is appended to Url.fileUrl, and CircleCrop clips the loaded
                // image to a circle.
                Glide.with(this).load(Url.fileUrl + data.pic).apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.img)
                binding.name.text = data.name
            }
        }



        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTexts.size
            }

            override fun createFragment(position: Int): Fragment {
                // Both pages get the same crop id and differ only by the tab index.
                return PestFragment(position, data.id!!)
            }
        }

        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setText(tabTexts[position])
        }.attach()
    }


}
