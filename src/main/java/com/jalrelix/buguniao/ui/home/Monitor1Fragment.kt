/*
 * Hosts the first monitor page. It only inflates FragmentMonitor1Binding and returns its root
 * view, and no data or listeners are set.
 */
package com.jalrelix.buguniao.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalrelix.buguniao.databinding.FragmentMonitor1Binding

class Monitor1Fragment : Fragment() {
    private var binding: FragmentMonitor1Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMonitor1Binding.inflate(inflater)
        return binding!!.root
    }

    /**
     * Nothing beyond the superclass call runs here, so the layout shows only what its XML defines.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


}
