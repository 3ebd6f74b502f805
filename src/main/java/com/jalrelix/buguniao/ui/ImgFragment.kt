/*
 * Shows one attachment image, loaded by Glide from the file server address plus a path. Tapping
 * the image closes the host activity. The one-argument constructor puts the path in the arguments,
 * so the no-argument constructor still finds it.
 */
package com.jalrelix.buguniao.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.jalrelix.buguniao.databinding.FragmentImgBinding
import com.jalrelix.buguniao.network.Url

class ImgFragment() : Fragment(){
    private lateinit var binding:FragmentImgBinding
    // kept in the arguments, which the system hands back when it makes the fragment again
    private val path get() = arguments?.getString("path") ?: ""

    constructor(path: String) : this() {
        arguments = Bundle().apply { putString("path", path) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=FragmentImgBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no path was given, it is an empty string, so only the file server address itself is
        // loaded.
        Glide.with(requireContext()).load(Url.fileUrl+path).into(binding.photoView)
        binding.photoView.setOnClickListener {
            activity?.finish()
        }
    }
}
