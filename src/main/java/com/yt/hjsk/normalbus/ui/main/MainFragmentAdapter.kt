/*
 * Passes its host fragment and page fragments straight to BaseViewpage2Adapter and adds nothing of
 * its own.
 */
package com.yt.hjsk.normalbus.ui.main

import androidx.fragment.app.Fragment
import com.android.base.bus.base.BaseViewpage2Adapter

class MainFragmentAdapter(fragment: Fragment,fragments: List<Fragment>) : BaseViewpage2Adapter(fragment,fragments) {

}
