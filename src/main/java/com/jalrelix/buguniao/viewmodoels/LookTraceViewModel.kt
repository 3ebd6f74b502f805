/*
 * Shares one TraceItemBean through a singleton LiveData; nothing here clears it, so it keeps the
 * last value set.
 */
package com.jalrelix.buguniao.viewmodoels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalrelix.buguniao.bean.TraceItemBean

object LookTraceViewModel: ViewModel() {
    val data: MutableLiveData<TraceItemBean> = MutableLiveData()

}
