/*
 * Three fixed list states held as singleton objects: default, refresh and load.
 */
package com.dorlaria.check.sealed

sealed interface HomeListState {
    object Default: HomeListState
    object Refresh: HomeListState
    object Load: HomeListState
}
