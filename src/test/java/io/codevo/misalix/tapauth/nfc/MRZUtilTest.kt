package io.codevo.misalix.tapauth.nfc

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class MRZUtilTest {

    @Test
    fun checkDigitsOfTheChipAccessKeyFollowIcao9303() {
        // document number, date of birth and expiry of the ICAO 9303 specimen passport
        assertEquals('6', MRZUtil.computeCheckDigit("L898902C3"))
        assertEquals('2', MRZUtil.computeCheckDigit("740812"))
        assertEquals('9', MRZUtil.computeCheckDigit("120415"))
        assertEquals('<', MRZUtil.computeCheckDigit("<<", preferFillerOverZero = true))
    }

    @Test(expected = IllegalStateException::class)
    fun aCharacterOutsideTheMrzAlphabetIsRefused() {
        MRZUtil.computeCheckDigit("AB-12")
    }

    @Test
    fun paddingAlwaysAddsAMarkerAndFillsTheBlock() {
        val padded = MRZUtil.padToBlock(ByteArray(10) { 1 }, 2, 8, 8)
        assertEquals(16, padded.size)
        assertArrayEquals(ByteArray(8) { 1 } + 0x80.toByte() + ByteArray(7), padded)
    }
}
