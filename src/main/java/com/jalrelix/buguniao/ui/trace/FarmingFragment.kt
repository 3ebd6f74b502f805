/*
 * Shows the farming records tab as a list fed by the shared LookTraceViewModel data. Each update
 * replaces the list and toggles the empty placeholder. When the status is "1", it also attaches a
 * footer inflated from to_complete_layout. Tapping the footer opens EditFarmingActivity with the
 * record's land and id, plus the work values of the listed items.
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
import com.jalrelix.buguniao.adapter.LookFarmingAdapter
import com.jalrelix.buguniao.databinding.FragmentFarmingBinding
import com.jalrelix.buguniao.viewmodoels.LookTraceViewModel

class FarmingFragment : Fragment() {

    private lateinit var binding: FragmentFarmingBinding
    /**
     * Held by the fragment instance rather than the view, so the same adapter is reused if the
     * view is recreated.
     */
    private val mAdapter = LookFarmingAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFarmingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = mAdapter
        // Inflated with rv as the parent for layout params but not attached, so it can be handed
        // to the adapter as a footer.
        val footView =
            layoutInflater.inflate(R.layout.to_complete_layout, binding.rv, false)
        LookTraceViewModel.data.observe(viewLifecycleOwner) {
            mAdapter.setList(it.itemList)
            // The count is read after setList, so it reflects the list just supplied.
            if (mAdapter.data.size > 0) {
                binding.emptyLayout.view.visibility = View.GONE
            } else {
                binding.emptyLayout.view.visibility = View.VISIBLE
            }
            // The footer is added only for status "1"; no branch here removes it.
            if (it.status == "1") {
                mAdapter.setFooterView(footView)
            }
        }
        footView.setOnClickListener {
            val intent = Intent(requireActivity(), EditFarmingActivity::class.java)
            val ids = ArrayList<String>()
            // Reads the LiveData value at click time and collects one work value per item, in list
            // order; for example, three items give an ids list of size 3.
            LookTraceViewModel.data.value!!.itemList!!.forEach {
                ids.add(it.work!!)
            }
            intent.putExtra("land",LookTraceViewModel.data.value!!.land)
            intent.putExtra("id",LookTraceViewModel.data.value!!.id)
            intent.putStringArrayListExtra("ids", ids)
            startActivity(intent)
        }
    }


}
