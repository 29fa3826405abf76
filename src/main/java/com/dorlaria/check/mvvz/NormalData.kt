/*
 * Pairs one LocalDataBean with an Int type; both are mutable and default to an empty entry and 0.
 */
package com.dorlaria.check.mvvz

data class NormalData(
    var data: LocalDataBean = LocalDataBean(),
    var type: Int = 0
)
