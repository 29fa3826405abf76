package com.android.base.utils.idcard

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar

/** The real-name check: 18-digit number with its check code, a real birth date, the age in years. */
class IDCardTest {

    private fun idBornOn(c: Calendar): String {
        val first17 = "110105" + SimpleDateFormat("yyyyMMdd").format(c.time) + "001"
        return first17 + IDCardValidator.checkCode(first17)
    }

    @Test
    fun checkCodeDecides() {
        val v = IDCardValidator()
        assertTrue(v.isValidate18IdCard("11010519491231002X"))
        assertTrue(v.isValidate18IdCard("11010519491231002x"))
        assertFalse(v.isValidate18IdCard("110105194912310021"))
        assertFalse(v.isValidate18IdCard("1101051949123100"))
        assertFalse(v.isValidate18IdCard("99010519491231002".let { it + IDCardValidator.checkCode(it) }))
    }

    @Test
    fun birthDateMustExistAndBePast() {
        val v = IDCardValidator()
        val feb30 = "11010520010230001".let { it + IDCardValidator.checkCode(it) }
        assertFalse(v.isValidate18IdCard(feb30))
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        assertFalse(v.isValidate18IdCard(idBornOn(tomorrow)))
    }

    @Test
    fun ageCountsWholeYears() {
        val eighteenToday = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
        assertEquals(18, IDCardInfoExtractor(idBornOn(eighteenToday)).age)
        val eighteenTomorrow = Calendar.getInstance().apply { add(Calendar.YEAR, -18); add(Calendar.DAY_OF_MONTH, 1) }
        assertTrue(IDCardValidator().isValidate18IdCard(idBornOn(eighteenTomorrow)))
        assertEquals(17, IDCardInfoExtractor(idBornOn(eighteenTomorrow)).age)
    }
}
