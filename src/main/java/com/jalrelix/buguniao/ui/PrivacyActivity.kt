/*
 * Shows the privacy policy in a web view under a title bar whose back button closes the screen.
 */
package com.jalrelix.buguniao.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.databinding.ActivityPrivacyBinding

class PrivacyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrivacyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_privacy)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text="隐私政策"
        // The policy is loaded from a fixed remote address each time the screen opens.
        binding.webView.loadUrl("http://privacy-host.example:6080/privacy.html")
    }
}
