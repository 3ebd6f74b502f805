/*
 * Adds a labor entry with the entered headcount to FarmingViewModel's shared material list, then
 * closes. The list is fetched once in onCreate, appended to on save and posted back. One
 * TextWatcher on both inputs enables Save only while number and price are both non-blank.
 */
package com.jalrelix.buguniao.ui.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.InventoryBean
import com.jalrelix.buguniao.databinding.ActivityWorkerBinding
import com.jalrelix.buguniao.viewmodoels.FarmingViewModel

class WorkerActivity: AppCompatActivity() {

    private lateinit var binding:ActivityWorkerBinding

    /**
     * Starts empty so a save works when the view model holds no list yet. Otherwise it is replaced
     * by the view model's own list object, since the cast does not copy it.
     */
    private var materials:MutableList<InventoryBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_worker)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "人工"
        if (FarmingViewModel.material.value != null){
            materials = FarmingViewModel.material.value as MutableList<InventoryBean>
        }
        binding.save.setOnClickListener {
            val material = InventoryBean()
            // Type, name and unit are fixed for every entry made here; only the headcount varies.
            material.type = "00"
            material.name = "人工"
            material.mu = "人"
            // Non-integer input yields null and blocks the save: "3" gives 3, but "2.5" or ""
            // gives null.
            val number = binding.number.text.toString().toIntOrNull()
            if (number == null) {
                PopTip.show("请输入人数")
                return@setOnClickListener
            }
            material.selectNumber = number
            materials.add(material)
            FarmingViewModel.material.postValue(materials)
            finish()
        }
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Reads both fields on every change of either one, not just the edited text s.
                binding.save.isEnabled = !(binding.number.text.isBlank() || binding.price.text.isBlank())
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        binding.number.addTextChangedListener(textWatcher)
        binding.price.addTextChangedListener(textWatcher)
    }
}
