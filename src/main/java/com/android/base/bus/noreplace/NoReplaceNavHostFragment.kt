package com.android.base.bus.noreplace

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The navigation host of the app's pages.
 */
open class NoReplaceNavHostFragment : NavHostFragment() {
    companion object {
        fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    }
}
