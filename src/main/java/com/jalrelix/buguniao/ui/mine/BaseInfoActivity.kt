/*
 * Basic-information screen that sets its title, closes on back, and opens the enterprise and farm
 * detail screens.
 */
package com.jalrelix.buguniao.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.databinding.ActivityBaseInfoBinding

class BaseInfoActivity : AppCompatActivity() {
    private lateinit var binding : ActivityBaseInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before the listeners below use its views.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_base_info)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "基本资料"

        // Each tap starts a new screen instance while this one stays underneath, so pressing back
        // returns here.
        binding.enterprise.setOnClickListener { startActivity(Intent(this,AboutEnterpriseActivity::class.java)) }
        binding.farm.setOnClickListener { startActivity(Intent(this,AboutFarmActivity::class.java)) }

    }
}
