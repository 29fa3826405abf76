/*
 * Reacts to page numbers from mainViewModel.goPageFlow while MainFragment is on screen: 0 and 1
 * start the game if canUse allows it, and 2, 3 and 5 navigate to the splash, login and ZhuXiao
 * screens. collectLatest suspends until the calling coroutine is cancelled, and it abandons
 * unfinished handling when a newer value arrives.
 */
package com.yt.hjsk.normalbus.ui.main

import com.android.base.expend.FragmentExp
import com.yt.hjsk.R
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

suspend fun MainFragment.collectGoPage() {
    mainViewModel.goPageFlow.collectLatest { it ->
        var desID = FragmentExp.findNavControllerSafely(this, fragmentId())?.currentDestination
        Timber.d("页面监听==${desID?.label}==$it")//当前在首页
        // Events arriving while another destination shows are dropped, so actions defined from
        // mainFragment never run elsewhere. Values other than 0, 1, 2, 3 and 5 are ignored.
        if (desID?.id == R.id.mainFragment) {
            when (it) {//执行跳转页面
                0, 1 -> {
                    if (canUse()) {
                        startGame()
                    }
                }
                2 -> {
                    val action = MainFragmentDirections.actionMainFragmentToSplashFragment()
                    FragmentExp.findNavControllerSafely(this, fragmentId())?.navigate(action)
                }
                3 -> {
                    val action = MainFragmentDirections.actionMainFragmentToLoginFragment()
                        .setFromHome(true)
                    FragmentExp.findNavControllerSafely(this, fragmentId())?.navigate(action)
                }
                5 -> {
                    val action = MainFragmentDirections.actionMainFragmentToZhuXiaoFragment()
                    FragmentExp.findNavControllerSafely(this, fragmentId())?.navigate(action)
                }
            }
        }
    }
}
