package com.dorvano

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class StringRepeatUtilsTest {

    @Test
    fun aNegativeCountIsRejected() {
        try {
            StringRepeatUtils.repeat("ab", -1)
            fail("expected IllegalArgumentException")
        } catch (e: IllegalArgumentException) {
            assertEquals("count is negative: -1", e.message)
        }
    }

    @Test
    fun aZeroCountOrAnEmptyStringGivesEmpty() {
        assertEquals("", StringRepeatUtils.repeat("ab", 0))
        assertEquals("", StringRepeatUtils.repeat("", 5))
    }

    @Test
    fun aCountOfOneReturnsTheSameString() {
        val s = "abc"
        assertSame(s, StringRepeatUtils.repeat(s, 1))
    }

    @Test
    fun theStringIsJoinedCountTimesWithNoSeparator() {
        assertEquals("ababab", StringRepeatUtils.repeat("ab", 3))
        assertEquals("----", StringRepeatUtils.repeat("-", 4))
    }

    @Test
    fun aResultLongerThanIntMaxFailsBeforeAllocating() {
        // 3 chars * (MAX_VALUE / 2) times exceeds Int.MAX_VALUE
        try {
            StringRepeatUtils.repeat("abc", Int.MAX_VALUE / 2)
            fail("expected OutOfMemoryError")
        } catch (e: OutOfMemoryError) {
            assertEquals(true, e.message!!.startsWith("Repeating 3 bytes String"))
        }
    }
}
