/*
 * Shows the details of a finished farm work record passed in as a FarmingBean under "data": title,
 * land, crops, date range, materials, executor, photos, voice memo and remark. Tapping a photo
 * opens a full-screen pager at that position. The voice memo is prepared from its server file URL,
 * and playback is paused when the screen is destroyed.
 */
package com.jalrelix.buguniao.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.FarmingMaterialAdapter
import com.jalrelix.buguniao.adapter.ImgAdapter
import com.jalrelix.buguniao.bean.FarmingBean
import com.jalrelix.buguniao.databinding.ActivityFarmingDetailedBinding
import com.jalrelix.buguniao.network.Url
import com.jalrelix.buguniao.ui.ImgViewPagerActivity
import com.jalrelix.buguniao.utils.AudioUtil

import java.util.ArrayList

class FarmingDetailedActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFarmingDetailedBinding
    private val materialAdapter = FarmingMaterialAdapter()
    private val imgAdapter = ImgAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_farming_detailed)

        binding.appBar.back.setOnClickListener {
            finish()
        }

        // Without the extra, nothing is filled in and the layout keeps its defaults.
        intent?.getParcelableExtra<FarmingBean>("data")?.let {
            binding.appBar.title.text = it.itemName
            binding.landName.text = "地块名称 : ${it.landName}"
            var crops = "种植作物 :"
            // cropName is comma-separated, e.g. "rice,wheat" gives "种植作物 : rice wheat"; a null
            // name leaves only the label.
            it.cropName?.split(",")?.forEach { str ->
                crops += " $str"
            }
            binding.crops.text = crops
            binding.time.text = "${it.stime} 至 ${it.etime}"
            binding.materialRV.layoutManager = LinearLayoutManager(this)
            binding.materialRV.adapter = materialAdapter
            materialAdapter.setList(it.resources)
            binding.user.text = it.userName
            binding.imgRV.layoutManager = GridLayoutManager(this, 3)
            binding.imgRV.adapter = imgAdapter
            imgAdapter.setList(it.picFiles)
            imgAdapter.setOnItemClickListener { _, _, position ->
                val intent = Intent(this, ImgViewPagerActivity::class.java)
                // The whole image list is copied into an ArrayList so the pager can page through
                // all of the images, starting at the tapped one.
                intent.putParcelableArrayListExtra("data", ArrayList(imgAdapter.data))
                intent.putExtra("position", position)
                startActivity(intent)
            }
            // The player view is made visible only when a voice path exists; the path is prefixed
            // with Url.fileUrl to form the file address.
            it.voice?.let { voice ->
                binding.voicePlay.root.visibility = View.VISIBLE
                AudioUtil.audioPrepare(Url.fileUrl + voice, binding.voicePlay, lifecycleScope)
            }

            binding.remark.text = it.memo
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        AudioUtil.audioPause()
    }
}
