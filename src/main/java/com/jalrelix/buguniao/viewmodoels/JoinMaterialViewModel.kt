/*
 * Keeps a CodeBean and string entry fields as LiveData in one shared singleton; setNull empties
 * them all at once.
 */
package com.jalrelix.buguniao.viewmodoels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalrelix.buguniao.bean.CodeBean

object JoinMaterialViewModel: ViewModel() {

    /**
     * Fields are var, so replacing a LiveData instance leaves existing observers attached to the
     * old one.
     */
    var codeBean: MutableLiveData<CodeBean> = MutableLiveData()

    var name = MutableLiveData<String>()

    var factory = MutableLiveData<String>()

    var number = MutableLiveData<String>()

    var mu = MutableLiveData<String>()

    var pack = MutableLiveData<String>()

    var price = MutableLiveData<String>()

    fun setNull(){
        codeBean.postValue(null)
        name.postValue(null)
        factory.postValue(null)
        number.postValue(null)
        mu.postValue(null)
        pack.postValue(null)
        price.postValue(null)
    }
}
