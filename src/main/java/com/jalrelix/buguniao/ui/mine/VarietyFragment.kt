/*
 * Shows the crops planted on one land and lets the user add or edit a crop, end a planting or
 * record a harvest. The list comes from posting to the findCrops endpoint with the land id, and
 * every child screen is started through one result launcher. A RESULT_OK result from any of those
 * screens reloads the list, so it refreshes only after a child screen reports success. The binding
 * is set in onCreateView, and onViewCreated then wires the adapter and listeners before the first
 * load.
 */
package com.jalrelix.buguniao.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.VarietyAdapter
import com.jalrelix.buguniao.bean.CropsBean
import com.jalrelix.buguniao.databinding.FragmentVarietyBinding
import com.jalrelix.buguniao.network.ResponseParser
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class VarietyFragment() : Fragment() {
    // The land id is kept in the arguments, which the framework hands back to a recreated fragment.
    private val id: String get() = requireArguments().getString("id")!!

    /**
     * Fragments are recreated through the no-argument constructor, so this one only stores the id
     * in the arguments; the id getter throws if the arguments or the "id" entry are missing.
     */
    constructor(id: String) : this() {
        arguments = Bundle().apply { putString("id", id) }
    }

    val mAdapter = VarietyAdapter()
    private lateinit var binding: FragmentVarietyBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned before the root is returned, because onViewCreated reads it
        // straight away.
        return FragmentVarietyBinding.inflate(inflater).apply { binding = this }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_layout)
        // A row tap passes both the crop and the land id to AddCropActivity, while the add button
        // passes only the land id.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireActivity(), AddCropActivity::class.java)
            intent.putExtra("crop",mAdapter.data[position])
            intent.putExtra("land",id)
            launcher.launch(intent)
        }
        // Only these two child view ids are registered, so child clicks reach the listener below
        // only from the end and harvest views.
        mAdapter.addChildClickViewIds(R.id.end,R.id.harvest)
        mAdapter.setOnItemChildClickListener{_,v,position->
            when(v.id){
                R.id.end->{
                    val intent = Intent(requireActivity(), PlantingEndActivity::class.java)
                    intent.putExtra("data",mAdapter.data[position])
                    launcher.launch(intent)
                }
                R.id.harvest->{
                    val intent = Intent(requireActivity(), HarvestActivity::class.java)
                    intent.putExtra("data",mAdapter.data[position])
                    launcher.launch(intent)
                }
            }
        }
        // This is the initial load; later loads come only from the launcher callback.
        getData()
        binding.add.setOnClickListener {
            val intent = Intent(requireActivity(), AddCropActivity::class.java)
            intent.putExtra("land",id)
            launcher.launch(intent)
        }
    }
    /**
     * The launcher is registered as a property initializer, while the fragment is being
     * constructed, which registerForActivityResult needs. A cancelled or other non-OK result
     * leaves the list as it is.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode== Activity.RESULT_OK){
            getData()
        }
    }

    private fun getData(){
        lifecycleScope.launch {
            // The land id from the arguments selects which land's crops are loaded.
            val await = RxHttp.postJson("/fm/land/findCrops/${id}")
                .toParser(object : ResponseParser<List<CropsBean>>() {})
            // Wrapping the await in a flow lets catch handle network or parsing failures with a
            // toast; on failure the list keeps its previous content.
            flow { emit(await.await()) }.catch {
                    PopTip.show("获取失败！")
                }.collect {
                    mAdapter.setList(it)
                }
        }
    }
}
