/*
 * Exposes the given fragment list as ViewPager2 pages by passing everything to
 * BaseViewpage2Adapter.
 */
package com.dorlaria.check.adapter

import androidx.fragment.app.Fragment
import com.android.base.bus.base.BaseViewpage2Adapter

class MainFragmentAdapter(
    fragment: Fragment,
    fragments: MutableList<out Fragment>
) : BaseViewpage2Adapter(fragment, fragments)
