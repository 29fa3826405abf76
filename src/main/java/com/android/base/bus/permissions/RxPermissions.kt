package com.android.base.bus.permissions

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * 运行时权限：request 发出一个结果，全部授予时为 true。请求经由一个挂在 activity 上的无界面 Fragment，
 * 需在主线程调用。
 */
class RxPermissions(private val activity: Activity) {

    fun isGranted(permission: String): Boolean =
        Build.VERSION.SDK_INT < 23 || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    fun request(vararg permissions: String): Observable<Boolean> {
        if (permissions.all { isGranted(it) }) return Observable.just(true)
        val fragment = fragment() ?: return Observable.just(false)
        val subject = PublishSubject.create<Boolean>()
        fragment.pending = subject
        fragment.requestPermissions(arrayOf(*permissions), REQUEST_CODE)
        return subject
    }

    /**
     * 未授予的权限都会显示说明（没有选"不再询问"）
     */
    fun shouldShowRequestPermissionRationaleImplementation(activity: Activity, vararg permissions: String): Boolean =
        permissions.all { isGranted(it) || activity.shouldShowRequestPermissionRationale(it) }

    @Suppress("DEPRECATION")
    private fun fragment(): PermissionsFragment? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val fm = activity.fragmentManager
        (fm.findFragmentByTag(TAG) as? PermissionsFragment)?.let { return it }
        val fragment = PermissionsFragment()
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
        fm.executePendingTransactions()
        return fragment
    }

    @Suppress("DEPRECATION")
    class PermissionsFragment : android.app.Fragment() {
        internal var pending: PublishSubject<Boolean>? = null

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val subject = pending ?: return
            pending = null
            subject.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            subject.onComplete()
        }
    }

    companion object {
        private const val TAG = "RxPermissions"
        private const val REQUEST_CODE = 42
    }
}
