package com.dorvano.finance.gfcore.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class IbanExtensionsKtTest {

    @Test
    fun ibansAreFoundInScannedTextEvenWhenDigitsWereReadAsLetters() {
        assertEquals(
            listOf("TR330006100519786457841326"),
            "Alici IBAN: TR33 0006 1005 1978 6457 8413 26 tesekkurler".extractIbans()
        )
        // the scanner read the zeros of "0006" as letter O
        assertEquals(listOf("TR330006100519786457841326"), "TR33 OOO6 1005 1978 6457 8413 26".extractIbans())
        // several IBANs come back in the order of the country list; a wrong checksum or length is dropped
        assertEquals(
            listOf("DE89370400440532013000", "TR330006100519786457841326"),
            "TR330006100519786457841326 DE89370400440532013000 TR330006100519786457841327 TR33000610051978645784132".extractIbans()
        )
        assertEquals(emptyList<String>(), null.extractIbans())
        assertTrue("tr33 0006-1005 1978 6457 8413 26".isValid())
    }
}
