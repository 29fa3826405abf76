package com.android.base.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Str/Arr/Obj rules the app relies on. */
class StrArrObjTest {

    @Test
    fun strEmptinessAndEquality() {
        assertTrue(Str.empty(null) && Str.empty(""))
        assertTrue(Str.notEmpty(" ") && !Str.notBlank(" \t"))
        assertEquals("", Str.safe(null))
        assertEquals("12", Str.safe(12))
        assertTrue(Str.equals(null, null))
        assertFalse(Str.equals("a", null))
        assertTrue(Str.equals(StringBuilder("abc"), "abc"))
        assertFalse(Str.equals("abc", "abd"))
    }

    @Test
    fun arrCountsAndJoinsSkippingNulls() {
        assertFalse(Arr.any(null as List<String>?))
        assertTrue(Arr.empty(emptyList<String>()))
        assertTrue(Arr.any(listOf("x")))
        assertEquals(0, Arr.size(null))
        assertEquals("a,b", Arr.join(",", "a", null, "b"))
        assertEquals("", Arr.join(",", null as String?))
        assertEquals("1、2", Arr.join("、", listOf(1, null, 2)))
    }

    @Test
    fun objEqualityAndQuietClose() {
        assertFalse(Obj.equal(null, null))
        assertTrue(Obj.equalEvenNull(null, null))
        assertTrue(Obj.equal("a", "a"))
        assertFalse(Obj.equalEvenNull("a", null))
        Obj.close(null)
    }
}
