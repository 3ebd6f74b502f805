/*
 * Shows the organisation name from Utils.userBean as the title and wires each home-screen button
 * to open its own screen through one shared result launcher. Every time the fragment starts, it
 * refreshes a count of trace products from the server.
 */
package com.jalrelix.buguniao.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.TestActivity
import com.jalrelix.buguniao.databinding.FragmentHomeBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.ui.trace.TraceListActivity
import com.jalrelix.buguniao.utils.Utils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class HomeFragment : Fragment() {

    /**
     * Assigned in onCreateView; onViewCreated and the count collector in onStart both depend on it
     * being set first.
     */
    lateinit var binding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read when the view is created, so the title shows whatever Utils.userBean holds at that
        // moment.
        binding.title.text = Utils.userBean.orgName
        binding.message.setOnClickListener {
            launcher.launch(Intent(requireContext(), MessageListActivity::class.java))
        }
        binding.weather.setOnClickListener {
            launcher.launch(Intent(requireContext(), WeatherActivity::class.java))
        }
        binding.pest.setOnClickListener {
            launcher.launch(Intent(requireContext(), PestListActivity::class.java))
        }
        binding.farming.setOnClickListener {
            launcher.launch(Intent(requireActivity(), FarmingTypeActivity::class.java))
        }
        binding.trace.setOnClickListener {
            launcher.launch(Intent(requireActivity(), TraceListActivity::class.java))
        }
        binding.inventory.setOnClickListener {
            launcher.launch(Intent(requireActivity(), InventoryManageActivity::class.java))
        }
        binding.monitor.setOnClickListener {
            launcher.launch(Intent(requireActivity(), MonitorActivity::class.java))
        }
        binding.test.setOnClickListener {
            launcher.launch(Intent(requireContext(), TestActivity::class.java))
        }
    }

    /**
     * onStart runs again on returning from any screen opened here, so the count is re-requested
     * each time rather than only once.
     */
    override fun onStart() {
        super.onStart()
        lifecycleScope.launch {
            // toParser only builds the request, and await() inside flow performs it, so catch can
            // turn a failed request into a tip holding the exception's message.
            val await = RxHttp.postJson("/fm/trace/countByFarm").toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .catch { PopTip.show(it.message) }
                .collect { binding.num.text = "您目前有${it}个溯源产品" }
        }
    }

    // Results from the launched screens are not acted on here.
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
}
