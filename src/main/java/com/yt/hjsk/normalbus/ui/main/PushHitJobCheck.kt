/*
 * Looks up the stored hit record for the current user id, djId and djNumber, the check that
 * pushHit relies on.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.room.push.DjHitDatabase
import com.yt.hjsk.normalbus.storage.UserData

internal fun pushHitJobCheck(djId: String, djNumber: Int) = DjHitDatabase.getDatabase().djHitDao().getDjHitData(UserData.userIdLong(), djId, djNumber)
