/*
 * Shows the user agreement page in a WebView under an app bar with a fixed title, and the back
 * button closes the activity.
 */
package com.jalrelix.buguniao.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.databinding.ActivityUserAgreementBinding

class UserAgreementActivity: AppCompatActivity() {

    private lateinit var binding: ActivityUserAgreementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_agreement)

        binding.appBar.back.setOnClickListener {
            finish()
        }

        binding.appBar.title.text = "用户协议"
        // The page is fetched from a fixed remote address rather than a bundled asset, so it
        // depends on network access.
        binding.webView.loadUrl("http://terms.example:6080/userAgreement.html")
    }
}
