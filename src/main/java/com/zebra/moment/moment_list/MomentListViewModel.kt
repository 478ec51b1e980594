/*
 * Holds a Boolean loading flag as LiveData that observers of this view model can watch.
 */
package com.zebra.moment.moment_list

import androidx.lifecycle.MutableLiveData

import com.zebra.common.base.BaseViewModel

class MomentListViewModel : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()

    fun reset() {

    }
}
