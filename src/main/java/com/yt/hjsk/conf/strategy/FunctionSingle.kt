/*
 * A lazily created singleton that holds one FunProduct as the app's Product strategy. The holder
 * object builds the instance on first access.
 */
package com.yt.hjsk.conf.strategy

/**
 * 创建单例类
 */
class FunctionSingle private constructor() {
    private var single: Product? = FunProduct()

    private object SingleHolder {
        val instance = FunctionSingle()
    }

    @get:JvmName("functionValue") val function: Product get() = getFunction()
    fun getFunction(): Product {
        // This rebuilds the FunProduct only if the field has been cleared to null.
        if (single == null) {
            single = FunProduct()
        }
        return single!!
    }

    companion object {
        val instance: FunctionSingle
            get() = SingleHolder.instance
        @JvmName("instanceValue") fun getInstance() = instance
    }
}
