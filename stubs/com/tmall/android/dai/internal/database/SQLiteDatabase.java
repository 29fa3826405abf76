// Stand-in for the closed Taobao on-device AI runtime (Walle/DAI): the native SQLite binding.
package com.tmall.android.dai.internal.database;

public class SQLiteDatabase {
}
