/*
 * A regular ViewModel exposing read-only LiveData that only setTest changes.
 */
package com.jalrelix.buguniao.viewmodoels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TestViewModel: ViewModel(){
    private val _test = MutableLiveData("")
    val test: LiveData<String> = _test

    fun setTest(test: String){
        // Setting value requires the main thread.
        _test.value = test
    }

}
