/*
 * Lets the user pick an operation type from a three-column grid or type a custom one, then opens
 * FarmingActivity with the chosen name and type extras. Both paths share one result launcher, so
 * when FarmingActivity returns RESULT_OK, this screen passes RESULT_OK on to its own caller and
 * closes.
 */
package com.jalrelix.buguniao.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.kongzue.dialogx.dialogs.InputDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.FarmingTypeAdapter
import com.jalrelix.buguniao.databinding.ActivityFarmingTypeBinding
import com.jalrelix.buguniao.utils.Utils

class FarmingTypeActivity : AppCompatActivity() {

    private val mAdapter = FarmingTypeAdapter()
    /**
     * Read once at construction, before onCreate, and handed to the adapter unchanged in onCreate.
     */
    private val codeBeans = Utils.getCode("1002")

    private lateinit var binding: ActivityFarmingTypeBinding

    /**
     * Registered as a property initializer so it exists before the activity starts; any result
     * other than RESULT_OK leaves this screen open for another choice.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_farming_type)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "操作内容"

        binding.diy.setOnClickListener {
            InputDialog("操作类型", "", "确定", "取消", "").setCancelable(false).setOkButton { _, _, inputStr ->
                Intent(this, FarmingActivity::class.java).run {
                    putExtra("name", inputStr)
                    // A typed entry carries the input text as name and an empty type, while grid
                    // items pass both values from the clicked adapter item.
                    putExtra("type", "")
                    launcher.launch(this)
                }
                false
            }.show()
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setList(codeBeans)
        mAdapter.setOnItemClickListener { _, _, position ->
            Intent(this, FarmingActivity::class.java).run {
                putExtra("name", mAdapter.data[position].t)
                putExtra("type", mAdapter.data[position].v)
                launcher.launch(this)
            }
        }
    }
}
