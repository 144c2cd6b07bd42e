package com.dorvano.finance.gfcomponents.base.validator

import com.dorvano.finance.gfcore.wrapper.localise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ValidationsTest {

    private fun cardPassword(pin: String) = InputValidator.validate(pin, Validations.cardPasswordRules)

    @Test
    fun aCardPasswordIsFourDigitsNeitherRepeatedNorInSequence() {
        assertNull(cardPassword("1357"))
        assertEquals(localise("GF_CARD_SET_PASSWORD_FOUR_DIGIT"), cardPassword("135"))
        assertEquals(localise("GF_CARD_PASSWORD_VALIDATION_SAME"), cardPassword("1112"))
        assertEquals(localise("GF_CARD_PASSWORD_VALIDATION_SEQ"), cardPassword("4321"))
        assertNull(cardPassword("1243"))
    }

    @Test
    fun aTurkishIbanIsEnteredWithoutItsCountryCodeAndMustCheckOut() {
        assertNull(InputValidator.validate("330006100519786457841326", Validations.trIbanRules))
        assertEquals(
            localise("GF_MONEYTRANSFER_ERROR_IBAN_VALIDATION"),
            InputValidator.validate("330006100519786457841327", Validations.trIbanRules)
        )
        assertEquals(localise("GF_GENERAL_TCKN_VALIDATION_INFO"), InputValidator.validate("01234567890", Validations.tcknRules))
    }
}
