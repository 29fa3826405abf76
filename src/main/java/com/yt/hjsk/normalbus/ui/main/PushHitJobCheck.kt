package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.room.push.DjHitDatabase
import com.yt.hjsk.normalbus.storage.UserData

/**
 * Looks up the row for the current user id, djId and djNumber.
 */
private fun pushHitJobCheck(djId: String, djNumber: Int) = DjHitDatabase.database.djHitDao().getDjHitData(UserData.userIdLong(), djId, djNumber)
