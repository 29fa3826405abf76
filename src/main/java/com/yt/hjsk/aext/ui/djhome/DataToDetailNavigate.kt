/*
 * Callback that opens the drama detail screen for a chosen DPDrama. It passes true to searchCall,
 * navigates with key index 1, then sends EVENT_LOAD_FINISH.
 */
package com.yt.hjsk.aext.ui.djhome

import com.android.base.bus.channel.sendTag
import com.android.base.expend.FragmentExp
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama
import com.yt.hjsk.normalbus.ui.main.MainFragmentDirections

class DataToDetailNavigate(
    private val searchCall: (Boolean) -> Unit,
    private val fragment: DJMain2Fragment
) : ((DPDrama) -> Unit) {

    override fun invoke(djData: DPDrama) {
        searchCall(true)

        val toDetail =
            MainFragmentDirections.actionMainFragmentToDJDetailFragment(djData)
        toDetail.setKeyIndex(1)
        // When no nav controller is returned, navigation is skipped, but EVENT_LOAD_FINISH is
        // still sent.
        FragmentExp.findNavControllerSafely(
            fragment,
            fragment.fragmentId()
        )?.navigate(toDetail)
        sendTag("EVENT_LOAD_FINISH")
    }
}
