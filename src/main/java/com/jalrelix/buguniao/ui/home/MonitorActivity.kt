/*
 * Shows a two-tab monitoring screen with a back button that closes the activity and a phone button
 * that opens the dialer with a fixed number. The pager's page count and the tab titles both come
 * from tabTexts, so they always stay the same length. TabLayoutMediator keeps the tabs and the
 * ViewPager2 pages in step.
 */
package com.jalrelix.buguniao.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.databinding.ActivityMonitorLayoutBinding

class MonitorActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMonitorLayoutBinding
    /**
     * Its size is the page count. Index 0 gets Monitor1Fragment and every other index gets
     * Monitor2Fragment.
     */
    val tabTexts = arrayOf("环境检测数据", "自动灌溉系统")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_monitor_layout)

        binding.appBar.back.setOnClickListener {
            finish()
        }
        binding.appBar.title.text = "物联监控"

        binding.phone.setOnClickListener {
            // ACTION_DIAL only fills in the dialer and the user still places the call, so no call
            // permission is needed.
            var intent = Intent(Intent.ACTION_DIAL)
            intent.setData(Uri.parse("tel:10000000000"));
            startActivity(intent)
        }


        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTexts.size
            }

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) Monitor1Fragment()
                else Monitor2Fragment()
            }
        }

        // The mediator reads the adapter for the tab count, so it is attached after the adapter is
        // set.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setText(tabTexts[position])
        }.attach()
    }


}
