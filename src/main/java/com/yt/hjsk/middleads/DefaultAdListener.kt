package com.yt.hjsk.middleads

/**
 * The drama pages' logging ad listener, written in DJDetailFragment.
 */
typealias DefaultAdListener = com.yt.hjsk.aext.ui.djdetail.DJDetailFragment.DefaultAdListener
