package com.jalrelix.buguniao.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalrelix.buguniao.databinding.FragmentMonitor2Binding

/**
 * 自动灌溉系统: like Monitor1Fragment, an empty page until there is a system to show.
 */
class Monitor2Fragment : Fragment() {
    private var binding: FragmentMonitor2Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMonitor2Binding.inflate(inflater)
        return binding!!.root
    }
}
