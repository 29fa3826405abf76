/*
 * Hands back the same wrapped fragment on every call.
 */
package com.yt.hjsk.aext.ui.djdetail

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
