/*
 * Shows the app's about screen: the version, links to the privacy and user-agreement pages, a
 * contact sheet, a mobile-number update page and account deletion. onCreate wires every button.
 * The contact sheet copies or dials a number. Deletion posts to the server inside lifecycleScope;
 * on success it clears ShareUtil data, returns RESULT_OK and finishes. copyToClipboard serves the
 * contact sheet's copy button.
 */
package com.jalrelix.buguniao.ui.home

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.OnBindView
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.databinding.ActivityAboutBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.ui.PrivacyActivity
import com.jalrelix.buguniao.ui.UserAgreementActivity
import com.jalrelix.buguniao.utils.ShareUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AboutActivity : AppCompatActivity() {

    /**
     * Assigned once in onCreate through data binding, before any listener can read it.
     */
    private lateinit var binding: ActivityAboutBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        binding.appBar.back.setOnClickListener {
            finish()
        }
        binding.appBar.title.text = "关于布谷鸟"

        // Reads this app's own package with flags 0, so no extra package data is loaded.
        val packInfo = packageManager.getPackageInfo(packageName, 0)
        binding.version.text = "V "+packInfo.versionName;

        binding.privacy.setOnClickListener {
            val intent = Intent(this@AboutActivity, PrivacyActivity::class.java)
            startActivity(intent)
        }
        binding.userAgreement.setOnClickListener {
            val intent = Intent(this@AboutActivity, UserAgreementActivity::class.java)
            startActivity(intent)
        }
        binding.contact.setOnClickListener {
            // The sheet's views are looked up in onBind, and each handler dismisses the sheet
            // after it acts. If a view is not found, its button is left unwired.
            BottomDialog.show(object : OnBindView<BottomDialog?>(R.layout.contact_us_laout) {

                override fun onBind(dialog: BottomDialog?, v: View?) {


                    v?.findViewById<TextView>(R.id.wx)?.setOnClickListener {
                        // Copies the number under the label "wx", then shows a dialog saying it
                        // was copied.
                        this@AboutActivity.copyToClipboard("wx", "10000000000")
                        MessageDialog.show("温馨提示", "客服微信号已复制请到微信粘贴添加好友", "好的")
                            .setOkButtonClickListener { dialog, v -> false }
                        dialog?.dismiss();
                    }
                    v?.findViewById<TextView>(R.id.phone)?.setOnClickListener {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + "10000000000")
                        startActivity(intent)
                        dialog?.dismiss();
                    }
                    v?.findViewById<TextView>(R.id.cancel)?.setOnClickListener {
                        dialog?.dismiss();
                    }


                }
            })
        }
        binding.updateMobile.setOnClickListener {
            val intent = Intent(this@AboutActivity, UpDateMobileActivity::class.java)
            startActivity(intent)
        }
        binding.cancel.setOnClickListener {
            MessageDialog.show("温馨提示", "注销账号后会清空该账号的所有数据和信息，是否确认注销？", "确认", "取消")
                .setOkButtonClickListener { dialog, v ->
                    // Delete the account on the server; on success clear local data and close
                    lifecycleScope.launch {
                        // The request is built here but is only sent when await() runs inside the
                        // flow below.
                        val data = RxHttp.postJson("/ia/unit/delete")
                            .toParser(object : ResponseParser<String>() {})
                        flow { emit(data.await()) }
                            .catch {
                                PopTip.show("注销失败！")
                            }.collect {
                                PopTip.show("注销成功")
                                // Waits one second after the success tip before clearing local
                                // data and closing. Because the coroutine runs in lifecycleScope,
                                // leaving the screen during this wait cancels the remaining steps.
                                delay(1000)
                                ShareUtil.clear(this@AboutActivity)
                                // RESULT_OK lets a caller that started this screen for a result
                                // react to the deletion.
                                this@AboutActivity.setResult(RESULT_OK)
                                this@AboutActivity.finish()
                            }

                    }
                    false
                }
        }

    }

    /**
     * Declared inside the activity, so it can only be called here. If the clipboard service is
     * unavailable, the safe call skips the copy without any error.
     */
    fun Context.copyToClipboard(label: String, data: String) {
        ContextCompat.getSystemService(this, ClipboardManager::class.java)
            ?.setPrimaryClip(
                ClipData.newPlainText(label, data)
            );
    }
}
