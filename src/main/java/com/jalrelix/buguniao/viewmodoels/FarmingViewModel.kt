/*
 * Keeps farming state as LiveData in a singleton object, so all screens share one set of values
 * until setNull clears it.
 */
package com.jalrelix.buguniao.viewmodoels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalrelix.buguniao.bean.InventoryBean
import com.jalrelix.buguniao.bean.LandBean
import com.jalrelix.buguniao.bean.UserBean
import java.util.Date

object FarmingViewModel: ViewModel() {

    val land = MutableLiveData<List<LandBean>>()

    val startTime = MutableLiveData<Date>()

    val endTime = MutableLiveData<Date>()

    val date = MutableLiveData<Date>()

    val user = MutableLiveData<UserBean>()

    val material = MutableLiveData<List<InventoryBean>>()

    /**
     * postValue delivers each null later on the main thread, so observers must accept null.
     */
    fun setNull(){
        land.postValue(null)
        startTime.postValue(null)
        endTime.postValue(null)
        date.postValue(null)
        user.postValue(null)
        material.postValue(null)
    }
}
