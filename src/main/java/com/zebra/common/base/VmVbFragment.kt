/*
 * Fragment base that replaces layout inflation with a ViewBinding built by the subclass and
 * returns its root as the fragment view. layoutId returns -1 because the base inflate path is
 * overridden.
 */
package com.zebra.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class VmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    lateinit var mBinding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = initViewBinding()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun layoutId(): Int = -1
    abstract fun initViewBinding(): VB

}
