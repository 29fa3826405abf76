/*
 * Reports a hit only when the earlier lookup found no stored record, then inserts a record keyed
 * by the current user id, djId and djNumber, so a later check with the same keys finds it.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.room.push.DjHitData
import com.yt.hjsk.aext.room.push.DjHitDatabase
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.utils.hit.HHit
import kotlinx.coroutines.Deferred
import timber.log.Timber

internal suspend fun MainViewModel.pushHit(
    jobCheck: Deferred<DjHitData?>,
    djId: String,
    djNumber: Int,
    djName: String
) {
    // Suspends until the lookup finishes; a non-null record means the hit was already stored, so
    // nothing happens.
    if (jobCheck.await() == null) {
        Timber.d(TAG, "埋点添加数据库并上报==${djId}__${djNumber}__${djName}")
        HHit.pushDjInfo(djName, djNumber.toString(), djId)
        DjHitDatabase.getDatabase().djHitDao().insertDjHitData(
            DjHitData(
                0L,
                UserData.userIdLong(),
                djId,
                djNumber
            )
        )
    }

}
