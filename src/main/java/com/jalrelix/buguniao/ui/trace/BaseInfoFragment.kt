/*
 * Fills a trace record's basic details into the bound views each time the shared LiveData in
 * LookTraceViewModel emits. From each record it takes the first fence point and hands it to
 * getLocationName, which fetches an address in a coroutine and writes it into the location field
 * when the request returns. The location click listener captures the same coordinates. binding is
 * assigned in onCreateView, which runs before the observer is registered.
 */
package com.jalrelix.buguniao.ui.trace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.bean.AddressBean
import com.jalrelix.buguniao.databinding.FragmentBaseInfoBinding
import com.jalrelix.buguniao.network.Url
import com.jalrelix.buguniao.ui.dialog.SelectMapDialog
import com.jalrelix.buguniao.viewmodoels.LookTraceViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class BaseInfoFragment :Fragment(){
    lateinit var binding:FragmentBaseInfoBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=FragmentBaseInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so binding
        // is not touched after that.
        LookTraceViewModel.data.observe(viewLifecycleOwner){
            // first point of the fence, taken as "latitude,longitude"
            val fence=it.landInfo?.fence?.split(";")
            // For example, fence "30.1,120.2;30.3,120.4" gives latitude "30.1" and longitude
            // "120.2".
            val point=fence?.get(0)?.split(",")
            val latitude=point?.get(0).toString()
            val longitude=point?.get(1).toString()
            getLocationName(latitude,longitude)
            binding.apply{
                name.text=it.name
                pickDate.text=it.pickDate?:"无"
                // A null weight shows the placeholder; otherwise the kilogram unit is appended.
                pickWeight.text=if(it.pickWeight!=null){
                    "${it.pickWeight} 公斤"
                }else{
                    "无"
                }
                rank.text=it.rank
                plantStandard.text=it.plantStandard
                // The image URL is Url.fileUrl followed directly by the land's map path.
                Glide.with(requireContext()).load(Url.fileUrl+it.landInfo?.map).into(map)
                location.setOnClickListener{v->
                    SelectMapDialog(requireContext(),latitude,longitude)
                }
            }
        }
    }

    // reverse geocodes the point and shows the address in the location field
    private fun getLocationName(latitude: String,longitude: String){
        lifecycleScope.launch {
            // The query sends longitude before latitude, reversing the fence order, and the body
            // is parsed as a raw String.
            val await=RxHttp.get("https://restapi.amap.com/v3/geocode/regeo")
                .add("location","$longitude,$latitude")
                .add("key","YOUR_AMAP_KEY")
                .toParser(object : SimpleParser<String>() {})
            flow { emit(await.await()) }
                .catch{
                    // On failure only a tip with the error message appears, and the location text
                    // keeps its previous value.
                    PopTip.show(it.message)
                }.collect {
                    // Only regeocode's formatted_address from the parsed response is shown.
                    val address=Gson().fromJson<AddressBean>(it,
                        object : TypeToken<AddressBean>() {}.type)
                    binding.location.text="地块位置:${address.regeocode?.formatted_address}"
                }
        }
    }
}
