/*
 * Wraps a Fragment as a no-argument function returning that same instance on each call.
 */
package com.yt.hjsk.aext.ui.djhistory

import androidx.fragment.app.Fragment

/** 支持[Fragment]的[androidx.lifecycle.ViewModel]委托 */
class FragmentProvider(private val thisViewModels: Fragment) :
        () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }

}
