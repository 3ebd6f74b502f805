/*
 * Shows a land's farming work records in a list and lets the user open any record's pictures in an
 * image pager. onViewCreated attaches the adapter before getData runs, because results are
 * delivered straight into mAdapter. getData posts the WorkPageBean as JSON, sets a flag on every
 * returned row and replaces the adapter's list.
 */
package com.jalrelix.buguniao.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.FarmingAdapter
import com.jalrelix.buguniao.bean.FarmingBean
import com.jalrelix.buguniao.bean.WorkPageBean
import com.jalrelix.buguniao.databinding.FragmentFarmingRecordsBinding
import com.jalrelix.buguniao.network.PageResponse
import com.jalrelix.buguniao.ui.ImgViewPagerActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

class FarmingRecordsFragment() : Fragment() {
    private lateinit var binding: FragmentFarmingRecordsBinding
    val mAdapter = FarmingAdapter()
    /**
     * Request body for the page query; getData writes the land id into it before each post.
     */
    private var workPage: WorkPageBean = WorkPageBean()
    /**
     * Read from the arguments on each access, so it is null when the fragment was built with the
     * no-argument constructor.
     */
    private val mId: String? get() = arguments?.getString("id")
    /**
     * The framework recreates fragments through the no-argument constructor, so the land id goes
     * into the arguments, which it hands back to the recreated fragment.
     */
    constructor(id:String) : this() {
        arguments = Bundle().apply { putString("id", id) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFarmingRecordsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_layout)

        getData()


        // Opens the item's pictures in the image pager, starting at the tapped picture
        mAdapter.setOnItemListener { index, position ->
            startActivity(Intent(requireActivity(), ImgViewPagerActivity::class.java).apply {
                putParcelableArrayListExtra(
                    "data",
                    ArrayList(mAdapter.data[index].picFiles!!)
                )
                putExtra("position", position)
            })
        }
    }

    private fun getData() {
        workPage.land=mId
        // lifecycleScope cancels the collection when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            RxHttp.postJson("/fm/work/page")
                .addAll(Gson().toJson(workPage))
                .toFlow<PageResponse<FarmingBean>>()
                .catch { WaitDialog.dismiss(); PopTip.show("获取失败！") }
                .collect {
                    WaitDialog.dismiss()
                    // rows is asserted non-null; every row gets landOrUser set to true before it
                    // is shown.
                    it.rows!!.forEach { data ->
                        data.landOrUser=true
                    }
                    // setList replaces the whole list rather than appending a page.
                    mAdapter.setList(it.rows)
                }
        }
    }

}
