/*
 * Builds the "mine" profile screen from the shared Utils.userBean and an optional referral code
 * passed to the constructor. onCreateView inflates the binding, and onViewCreated fills the name,
 * phone, organisation and code fields. It then wires each row to its screen. The about row goes
 * through the result launcher so a RESULT_OK can close the host activity. Logout asks for
 * confirmation, clears stored data through ShareUtil and finishes the host activity.
 */
package com.jalrelix.buguniao.ui.home

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.kongzue.dialogx.dialogs.MessageDialog
import com.jalrelix.buguniao.databinding.FragmentMineBinding
import com.jalrelix.buguniao.ui.mine.AboutFarmActivity
import com.jalrelix.buguniao.ui.mine.BaseInfoActivity
import com.jalrelix.buguniao.ui.mine.LandManageActivity
import com.jalrelix.buguniao.ui.mine.TestReportActivity
import com.jalrelix.buguniao.ui.mine.UserActivity
import com.jalrelix.buguniao.utils.ShareUtil
import com.jalrelix.buguniao.utils.Utils

/**
 * mCode is only read once, in onViewCreated, to fill the code label.
 */
class MineFragment(private var mCode: String? = null) : Fragment() {

    private var binding: FragmentMineBinding? = null

    // Closes the host activity when the about screen reports success
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                requireActivity().finish()
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMineBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.name.text = Utils.userBean.name
        binding!!.phone.text = Utils.userBean.mobile
        // The three leading spaces are part of the displayed text, not padding from the layout.
        binding!!.farm.text = "   " + Utils.userBean.orgName
        // The code is skipped when it is null or the literal text "null", so a stringified null
        // never shows as "推荐码:null".
        if (mCode != null && mCode != "null") binding!!.code.text = "推荐码:" + mCode

        binding!!.farm.setOnClickListener {
            // Only a unitType of exactly "1" opens BaseInfoActivity. Any other value, including
            // null, opens AboutFarmActivity.
            if (Utils.userBean.unitType == "1") startActivity(Intent(requireActivity(), BaseInfoActivity::class.java))
            else startActivity(Intent(requireActivity(), AboutFarmActivity::class.java))
        }

        binding!!.report.setOnClickListener {
            startActivity(Intent(requireActivity(),TestReportActivity::class.java))
        }
        binding!!.land.setOnClickListener {
            startActivity(Intent(requireActivity(),LandManageActivity::class.java))
        }

        binding!!.user.setOnClickListener {
            // The "mine" extra carries an empty string, so only its presence distinguishes this
            // launch.
            startActivity(Intent(requireActivity(),UserActivity::class.java).apply { putExtra("mine","") })
        }

        binding!!.about.setOnClickListener {
            // This must use launcher rather than startActivity, or the RESULT_OK sent back from
            // AboutActivity would never reach the callback above.
            launcher.launch(Intent(requireActivity(), AboutActivity::class.java))
        }

        binding!!.quit.setOnClickListener {
            MessageDialog.show("提示", "是否退出登录", "确认", "取消")
                .setOkButtonClickListener { _, _ ->
                    ShareUtil.clear(requireActivity())
                    // Stored data is cleared before the host activity finishes, so the next start
                    // finds no saved session.
                    requireActivity().finish()
                    false
                }
        }
    }
}
