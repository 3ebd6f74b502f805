/*
 * Checks that name and factory are both filled in. It then writes them into
 * JoinMaterialViewModel's shared values and returns RESULT_OK. No request is sent from this
 * screen.
 */
package com.jalrelix.buguniao.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.databinding.ActivityAddMaterialBinding
import com.jalrelix.buguniao.viewmodoels.JoinMaterialViewModel

/**
 * A new material: its name and factory go back through JoinMaterialViewModel, as a picked one does,
 * and /fm/ware/save stores it with its first stock.
 */
class AddMaterialActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddMaterialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_material)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "添加农资"
        binding.save.setOnClickListener {
            // Whitespace-only text counts as blank, so either field left blank keeps the screen
            // open.
            if (binding.name.text.isBlank() || binding.factory.text.isBlank()) {
                PopTip.show("请输入农资名称和生产厂家")
                return@setOnClickListener
            }
            // Both values are set before setResult and finish, so they are already in place when
            // the caller handles RESULT_OK.
            JoinMaterialViewModel.factory.value = binding.factory.text.toString()
            JoinMaterialViewModel.name.value = binding.name.text.toString()
            setResult(RESULT_OK)
            finish()
        }
    }
}
