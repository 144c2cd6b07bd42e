package com.mirovia

import org.junit.Assert.assertEquals
import org.junit.Test

class CardNumberOffsetMappingTest {

    private val mapping = CardNumberOffsetMapping("1234567812345678")

    @Test
    fun theCursorSkipsTheSpaceBetweenGroupsOfFour() {
        // "1234 5678 1234 5678": after the 4th digit the cursor stays before the space, after the 5th it is past it
        assertEquals(4, mapping.originalToTransformed(4))
        assertEquals(6, mapping.originalToTransformed(5))
        assertEquals(19, mapping.originalToTransformed(16))
        assertEquals(4, mapping.transformedToOriginal(5))
        assertEquals(8, mapping.transformedToOriginal(10))
    }

    @Test
    fun aTransformedOffsetNeverPassesTheDigitsTyped() {
        assertEquals(3, CardNumberOffsetMapping("123").transformedToOriginal(9))
        assertEquals(0, mapping.transformedToOriginal(0))
    }
}
