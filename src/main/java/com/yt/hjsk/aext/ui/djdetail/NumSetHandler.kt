package com.yt.hjsk.aext.ui.djdetail

import com.yt.hjsk.aext.busmodel.NumSetData

import timber.log.Timber

class NumSetHandler(private val fragment: DJDetailFragment) : (NumSetData) -> Unit {
    override fun invoke(it: NumSetData) {
        Timber.d("播放详情=,选择集数=${it.number}")
        // When getLockState is true for the chosen number, fragment.getNewsetNum() is shown instead.
        if (fragment.viewModel.getLockState(it.number)) {
            val i = fragment.getNewsetNum()
            fragment.dpWidget?.setCurrentDramaIndex(i)
        } else {
            fragment.dpWidget?.setCurrentDramaIndex(it.number)
        }
    }
}
