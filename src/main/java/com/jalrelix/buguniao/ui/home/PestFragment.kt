/*
 * Lists the pests for one crop and one type in a two-column grid, and a tap opens PestInfoActivity
 * with the tapped PestBean. Once the view exists, it attaches the adapter and empty view, then
 * posts the crop id and type in a coroutine tied to the fragment's lifecycle. A wait dialog stays
 * up until the reply or a failure arrives. The arguments bundle is the only store for position and
 * id.
 */
package com.jalrelix.buguniao.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.PestAdapter
import com.jalrelix.buguniao.bean.PestBean
import com.jalrelix.buguniao.databinding.FragmentPestBinding
import com.jalrelix.buguniao.network.ResponseParser
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class PestFragment() : Fragment() {


    /**
     * position is the tab index and id is sent as the "crop" field. Both go into the arguments, so a
     * fragment the system recreates keeps them.
     */
    constructor(position: Int, id: String) : this() {
        arguments = Bundle().apply {
            putInt("position", position)
            putString("id", id)
        }
    }

    private lateinit var binding: FragmentPestBinding

    /**
     * Both values are read from arguments on each access. Without arguments, the tab index is 0
     * and the crop id is empty.
     */
    private val mPosition get() = arguments?.getInt("position") ?: 0
    private val mId get() = arguments?.getString("id") ?: ""

    /**
     * This is a field of the fragment, not of the view, so it outlives a view rebuild and is
     * attached again to each new RecyclerView.
     */
    var mAdapter = PestAdapter()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPestBinding.inflate(inflater)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 2)

        binding.rv.adapter = mAdapter
        // The empty layout shows while the list has no items, including after a failed first load.
        mAdapter.setEmptyView(R.layout.empty_layout)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireActivity(), PestInfoActivity::class.java)
            // The current adapter list is indexed by the tapped position, so PestBean has to match
            // a putExtra overload, such as Parcelable.
            intent.putExtra("data", mAdapter.data[position])
            startActivity(intent)
        }
        // This runs on every view creation, so a rebuilt view reloads the list.
        getData()
    }

    private fun getData() {

        WaitDialog.show("加载中···")

        lifecycleScope.launch() {
            // The JSON body sets crop to mId and type to mPosition + 1, so tab 0 sends type 1 and
            // tab 1 sends type 2. The reply is parsed through ResponseParser into a list of
            // PestBean.
            val await = RxHttp.postJson("/ia/pests/findByCrop")
                .add("crop",mId)
                .add("type", mPosition + 1)
                .toParser(object : ResponseParser<List<PestBean>>() {})
            // Awaiting inside flow lets a failed request reach catch. That path closes the dialog,
            // shows a tip and leaves the list as it was.
            flow { emit(await.await()) }
                .catch {
                    WaitDialog.dismiss()
                    PopTip.show("获取失败")
                }
                .collect {
                    WaitDialog.dismiss()
                    // setList replaces the whole list, so an empty reply shows the empty view.
                    mAdapter.setList(it)
                }
        }
    }


}
