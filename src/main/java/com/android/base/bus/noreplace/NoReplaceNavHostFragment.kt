package com.android.base.bus.noreplace

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

/**
 * The navigation host of the app's pages. A page opens over the one below, which is hidden, not
 * replaced: it keeps its view and state, and learns of the change through onHiddenChanged.
 */
open class NoReplaceNavHostFragment : NavHostFragment() {

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> =
        NoReplaceNavigator(requireContext(), childFragmentManager,
            if (id != 0 && id != View.NO_ID) id else androidx.navigation.fragment.R.id.nav_host_fragment_container)

    companion object {
        fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    }
}

/**
 * FragmentNavigator with hide + add in place of replace. Popping a page reverses its transaction,
 * which removes it and shows the page below again. The first page replaces what the container holds.
 */
@Navigator.Name("fragment")
class NoReplaceNavigator(
    private val context: Context,
    private val fm: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, fm, containerId) {

    /** The pages in the order of the navigator's back stack. */
    private val pages = ArrayDeque<Fragment>()

    @Suppress("UNCHECKED_CAST")
    private val backStack: java.util.ArrayDeque<Int>
        get() = FragmentNavigator::class.java.getDeclaredField("mBackStack")
            .apply { isAccessible = true }.get(this) as java.util.ArrayDeque<Int>

    override fun navigate(
        destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        if (fm.isStateSaved) return null
        val className = destination.className.let { if (it[0] == '.') context.packageName + it else it }
        val frag = instantiateFragment(context, fm, className, args).apply { arguments = args }
        val ft = fm.beginTransaction()
        val below = pages.lastOrNull()
        if (backStack.isEmpty() || below == null) {
            ft.replace(containerId, frag)
        } else {
            ft.hide(below).add(containerId, frag).addToBackStack("${backStack.size + 1}-${destination.id}")
        }
        ft.setPrimaryNavigationFragment(frag).setReorderingAllowed(true).commit()
        backStack.add(destination.id)
        pages.add(frag)
        return destination
    }

    override fun popBackStack(): Boolean = super.popBackStack().also { if (it) pages.removeLastOrNull() }
}
