/*
 * Shows a statistics summary: each time the fragment starts, it posts to the statistics index
 * endpoint and writes the returned total output and total area into two text views. Three cards
 * open the material, yield and area statistics screens. The network result is wrapped in a
 * one-shot flow, so a failed request becomes a tip instead of an exception.
 */
package com.jalrelix.buguniao.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.databinding.FragmentDataStatisticsBinding
import com.jalrelix.buguniao.network.ResponseParser

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class DataStatisticsFragment : Fragment() {

    lateinit var binding: FragmentDataStatisticsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDataStatisticsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.material.setOnClickListener {
            startActivity(Intent(requireActivity(), MaterialStatisticsActivity::class.java))
        }
        binding.yieldCard.setOnClickListener {
            startActivity(Intent(requireActivity(), YieldStatisticsActivity::class.java))
        }
        binding.areaCard.setOnClickListener {
            startActivity(Intent(requireActivity(), AreaStatisticsActivity::class.java))
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the totals refresh whenever the fragment comes back into view.
        // The coroutine is tied to the fragment's lifecycle.
        lifecycleScope.launch {
                val await = RxHttp.postJson("/statistics/index")
                    .toParser(object : ResponseParser<StatisticsData>() {})
                // await() is called inside the flow so that a request failure reaches catch below
                // and only shows a tip; the text views then keep their previous values.
                flow { emit(await.await()) }
                    .catch { PopTip.show("获取产量失败！") }
                    .collect {
                        // Units are fixed suffixes, e.g. a sumOutput of 1200 is shown as "1200
                        // 公斤".
                        binding.yield.text = "${it.sumOutput} 公斤"
                        binding.area.text = "${it.sumArea} 亩"
                    }
        }
    }
}
