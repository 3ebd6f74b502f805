/*
 * Pages through a list of images passed in the intent, with one ImgFragment per image, and opens
 * on the page given by the intent's position.
 */
package com.jalrelix.buguniao.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.databinding.ActivityImgViewPagerBinding

class ImgViewPagerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityImgViewPagerBinding
    private var position=0
    var imgs= arrayListOf<ImgBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this,R.layout.activity_img_view_pager)
        // The "data" extra is required; if it is absent, the !! throws here.
        imgs=intent?.getParcelableArrayListExtra("data")!!
        // If "position" is absent, the pager opens on the first page.
        position=intent?.getIntExtra("position",0)!!
        binding.viewPager.adapter=object :FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return imgs.size
            }

            override fun createFragment(position: Int): Fragment {
                // Each image needs a path; a null path throws when its page is built.
                return ImgFragment(imgs[position].path!!)
            }

        }
        // Jumps straight to the starting page without smooth scrolling.
        binding.viewPager.setCurrentItem(position,false)
    }
}
