package com.dorvano.getirartisan.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CommonArtisanUtilsTest {

    private fun label(total: Int, type: String?) =
        CommonArtisanUtils.buildAmountLabel("lt", "ml", "kg", "gr", total, type)

    @Test
    fun weighedProductsShowTheBigUnitFromAThousandWithUpToTwoDecimals() {
        assertEquals("1,25 lt", label(1250, "ml"))
        assertEquals("1,2 kg", label(1200, "gr"))
        assertEquals("1 kg", label(1009, "gr"))
        assertEquals("750 gr", label(750, "gr"))
    }

    @Test
    fun noLabelForNothingOrForAnotherAmountType() {
        assertNull(label(0, "gr"))
        assertNull(label(500, "piece"))
        assertEquals("[1,2]", CommonArtisanUtils.joinRowIndexes(arrayListOf(1, 2)))
    }
}
