/*
 * Collects a quantity, a unit, a packaging type and an optional price, then posts them to the
 * shared JoinMaterialViewModel fields and closes the screen. The unit and the packaging type are
 * picked from PopMenu lists. Any packaging choice is written to both pack1 and pack2, so the two
 * always show the same text. Saving is refused while the number field is blank.
 */
package com.jalrelix.buguniao.ui.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.databinding.ActivitySpecsBinding
import com.jalrelix.buguniao.viewmodoels.JoinMaterialViewModel

class SpecsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySpecsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_specs)
        binding.back.setOnClickListener { finish() }
        binding.mu.setOnClickListener { selectMu(it) }
        binding.pack1.setOnClickListener { selectPack() }
        binding.pack2.setOnClickListener { selectPack() }
        binding.save.setOnClickListener {
            // A blank number stops the save with a tip, so no field is posted and the screen stays
            // open.
            if (binding.number.text.isBlank()) {
                PopTip.show("请输入")
                return@setOnClickListener
            }
            JoinMaterialViewModel.number.postValue(binding.number.text.toString())
            JoinMaterialViewModel.mu.postValue(binding.mu.text.toString())
            // Only pack1's text is posted. This is enough because selectPack keeps pack2 identical
            // to pack1.
            JoinMaterialViewModel.pack.postValue(binding.pack1.text.toString())
            // Price is optional. When it is blank, the view model's price is left as it was.
            if (!binding.price.text.isBlank()) {
                JoinMaterialViewModel.price.postValue(binding.price.text.toString())
            }
            finish()
        }
    }

    /**
     * Writes the chosen unit into the clicked view, so that view must be a TextView.
     */
    private fun selectMu(view: View) {
        PopMenu.show(
            listOf(
                "斤",
                "克",
                "公斤",
                "吨",
                "毫升",
                "升",
            )
        ).setOverlayBaseView(true)
            .setOnMenuItemClickListener { _, text, index ->
                (view as TextView).text = text
                false
            }
    }

    private fun selectPack() {
        PopMenu.show(
            listOf(
                "包",
                "瓶",
                "盒",
                "箱",
                "桶",
                "支",
            )
        ).setOverlayBaseView(true)
            .setOnMenuItemClickListener { _, text, index ->
                binding.pack1.text = text
                // Both pack labels get the same value, so either one opens the same menu and shows
                // the result.
                binding.pack2.text = text
                false
            }
    }
}
