package com.android.base.helper

import org.junit.Assert.assertEquals
import org.junit.Test

/** 10000 units make 1 yuan; amounts are shown with 2 decimals, rounded as asked. */
class HMoneyTest {

    @Test
    fun yuanWithTrailingZerosDropped() {
        assertEquals("1.24", HMoney.baseBigDecimal(12350, true, true))
        assertEquals("1.23", HMoney.baseBigDecimal(12350, false, true))
        assertEquals("1", HMoney.baseBigDecimal(10000, false, true))
        assertEquals("0.5", HMoney.baseBigDecimal(5000, false, true))
        assertEquals("100", HMoney.baseBigDecimal(1000000, false, true))
        assertEquals("0", HMoney.baseBigDecimal(99, false, true))
    }

    @Test
    fun fixedTwoDecimalsAndOtherRatios() {
        assertEquals("1.00", HMoney.baseBigDecimal(10000, false, false))
        assertEquals("0.01", HMoney.baseBigDecimal(199, false, false))
        assertEquals("0.02", HMoney.baseBigDecimal(199, true, false))
        assertEquals("1.5", HMoney.baseBigDecimal(150, 100, false, true))
        assertEquals("-1.24", HMoney.decimalNeedZeros(-12350, 10000, 2, false))
    }
}
