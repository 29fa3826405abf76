/*
 * Backs a view pager with a list of fragments, keeping state through FragmentStatePagerAdapter,
 * with optional page titles. The list can be swapped later, and the pager is then told to refresh.
 */
package com.yt.hjsk.aext.ui.djhome.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyFragmentPagerAdapter :
    FragmentStatePagerAdapter {
    private var mFragment: List<*>? = null
    private var mTitleList: List<String>? = null

    constructor(
        fm: FragmentManager?,
        mFragment: List<out Fragment>?
    ) : super(fm!!) {
        this.mFragment = mFragment
    }

    constructor(fm: FragmentManager?, mFragment: List<*>?, mTitleList: List<String>?) : super(fm!!) {
        this.mFragment = mFragment
        this.mTitleList = mTitleList
    }

    override fun getItem(position: Int): Fragment {
        // Each element is cast to Fragment, so a list holding anything else fails here.
        return mFragment!![position] as Fragment
    }

    override fun getCount(): Int {
        return mFragment!!.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Without a title list this returns null. A title list shorter than the fragment list
        // throws for the missing positions.
        return mTitleList?.get(position)
    }

    fun addFragmentList(fragment: List<*>?) {
        // When a different list comes in, the old one is emptied in place if it is an ArrayList,
        // which also clears it for any other code that holds it.
        if (mFragment !== fragment) (mFragment as? ArrayList<*>)?.clear()
        mFragment = null
        mFragment = fragment
        notifyDataSetChanged()
    }
}
