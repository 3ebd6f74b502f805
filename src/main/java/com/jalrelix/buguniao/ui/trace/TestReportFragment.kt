/*
 * Shows the test reports of the trace record held in LookTraceViewModel.data, with an empty
 * placeholder when there are none. When the record's status is "1", a footer is added, and tapping
 * it opens EditTestReportActivity with the record id and the ids of every listed report. Tapping a
 * report's image opens ImgViewPagerActivity on that single picture.
 */
package com.jalrelix.buguniao.ui.trace

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.TestReportAdapter
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.bean.ReportBean
import com.jalrelix.buguniao.databinding.FragmentTestReportBinding
import com.jalrelix.buguniao.ui.ImgViewPagerActivity
import com.jalrelix.buguniao.viewmodoels.LookTraceViewModel

/**
 * 检测报告
 * */
class TestReportFragment : Fragment() {
    private lateinit var binding: FragmentTestReportBinding
    private val mAdapter = TestReportAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here, so binding may only be used from onViewCreated onward.
        binding = FragmentTestReportBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = mAdapter
        // Inflated once per view and reused by every emission. It only becomes visible in the list
        // once added as the footer below.
        val footView = layoutInflater.inflate(R.layout.to_complete_layout, binding.rv, false)
        // Observes shared data with the view as owner; every emission replaces the list and
        // recomputes the empty state.
        LookTraceViewModel.data.observe(viewLifecycleOwner) {
            mAdapter.setList(it.certList)
            // Checked after setList, so the placeholder matches the list just shown.
            if (mAdapter.data.size > 0) {
                binding.emptyLayout.view.visibility = View.GONE
            } else {
                binding.emptyLayout.view.visibility = View.VISIBLE
            }
            // Only status "1" adds the footer. Other statuses leave the footer state unchanged.
            if (it.status == "1") {
                mAdapter.setFooterView(footView)
            }
        }
        footView.setOnClickListener {
            //跳转编辑页
            startActivity(Intent(requireActivity(), EditTestReportActivity::class.java).apply {
                val list = mutableListOf<String>()
                // The ids are read from the view model when tapped, so they match the latest
                // emitted record, not the one present when the footer was added.
                LookTraceViewModel.data.value!!.certList!!.forEach {
                    list.add(it.id!!)
                }
                putExtra("id", LookTraceViewModel.data.value!!.id)
                // Copied into an ArrayList because that is the type putStringArrayListExtra takes.
                putStringArrayListExtra("ids", ArrayList(list))
            })
        }

        mAdapter.addChildClickViewIds(R.id.img)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val list = mutableListOf<ImgBean>()
            val bean = ImgBean()
            // Only the tapped report's picture goes into the list, so the viewer's start position
            // must be 0.
            bean.path = (mAdapter.data[position] as ReportBean).pic
            list.add(bean)
            val intent = Intent(requireActivity(), ImgViewPagerActivity::class.java)
            intent.putParcelableArrayListExtra("data", ArrayList(list))
            intent.putExtra("position", 0)
            startActivity(intent)

        }
    }
}
