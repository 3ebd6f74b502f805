/*
 * Shows the pick records of one land id in a vertical list with an empty placeholder, loading them
 * by POST once the view is created. Each response replaces the adapter's whole list. The request
 * runs in the fragment's lifecycle scope, so it is cancelled when the fragment is destroyed. Each
 * start reloads again only while isRefresh is set.
 */
package com.jalrelix.buguniao.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.PickingRecordsAdapter
import com.jalrelix.buguniao.bean.PickBean
import com.jalrelix.buguniao.databinding.FragmentPickingRecordsBinding
import com.jalrelix.buguniao.network.ResponseParser
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class PickingRecordsFragment() : Fragment() {
    // The land id is kept in the arguments, which the framework hands back to a recreated fragment.
    private val id: String get() = requireArguments().getString("id")!!

    /**
     * Stores the id in arguments, so a fragment rebuilt through the no-argument constructor still
     * finds it.
     */
    constructor(id: String) : this() {
        arguments = Bundle().apply { putString("id", id) }
    }

    private lateinit var binding: FragmentPickingRecordsBinding
    /**
     * Created with the fragment, so a new view re-attaches the same adapter and keeps its rows.
     */
    val mAdapter: PickingRecordsAdapter = PickingRecordsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPickingRecordsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        // Shown while the list is empty, including before the first response.
        mAdapter.setEmptyView(R.layout.empty_layout)
        getData()
    }

    private fun getData() {
        lifecycleScope.launch {
            // Wrapping the await in a flow lets catch drop the failure instead of crashing the
            // coroutine.
            RxHttp.postJson("/fm/land/findPickLog/$id")
                .toParser(object : ResponseParser<List<PickBean>>() {})
                .let { flow { emit(it.await()) } }
                // request errors are ignored, the current list stays shown
                .catch { }
                .collect { mAdapter.setList(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        // reload when another screen has flagged the land data as changed
        if (isRefresh){
            getData()
            // Cleared right after launching, so later starts skip reloading until the flag is set
            // again.
            isRefresh = false
        }
    }

}
