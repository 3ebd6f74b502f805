/*
 * Singleton LiveData holder for crops, two strings and an area, reset together by setNull.
 */
package com.jalrelix.buguniao.viewmodoels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalrelix.buguniao.bean.CropsBean

object LandViewModel: ViewModel() {

    var crops: MutableLiveData<List<CropsBean>> = MutableLiveData()

    val bitmap: MutableLiveData<String> = MutableLiveData()

    val fence: MutableLiveData<String> = MutableLiveData()

    val area: MutableLiveData<Double> = MutableLiveData()

    /**
     * Posted nulls arrive later; an immediate read of value may still return the old one.
     */
    fun setNull(){
        crops.postValue(null)
        bitmap.postValue(null)
        fence.postValue(null)
        area.postValue(null)
    }

}
