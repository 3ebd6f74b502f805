/*
 * Shows a screen with a back button, the title 农技学院 and a vertical list backed by MessageAdapter,
 * which displays empty_layout while it holds no items.
 */
package com.jalrelix.buguniao

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrelix.buguniao.adapter.MessageAdapter
import com.jalrelix.buguniao.databinding.ActivityTestBinding

class TestActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTestBinding
    /**
     * Created with the activity and given no data in this class, so the list shows its empty view.
     */
    private var mAdapter: MessageAdapter = MessageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test)
        binding.appBar.back.setOnClickListener {
            finish()
        }
        binding.appBar.title.text = "农技学院"
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_layout)
    }
}
