package com.dorvano.getirfood.util

import com.dorvano.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// payment option rows show this logo as the card's icon
@RunWith(RobolectricTestRunner::class)
class FoodHelperImplTest {

    private fun logo(type: Int, cardNo: String? = "4543 1234", brand: String? = "visa") = FoodHelperImpl.resolveCardLogo(type, cardNo, brand)

    @Test
    fun walletAndMealCardTypesHaveTheirOwnLogoWhateverTheCard() {
        assertEquals(
            listOf(R.drawable.bkm_express_logo, R.drawable.multinet_logo, R.drawable.without_credit_card,
                R.drawable.ticket_logo, R.drawable.sodexo_logo, R.drawable.istcart_logo),
            listOf(2, 24, 15, 22, 19, 13).map { logo(it) },
        )
    }

    @Test
    fun aMaskedCardShowsItsBrandsLogo() {
        assertEquals(
            listOf(R.drawable.ic_paymentoption_amex, R.drawable.masterpass_logo, R.drawable.masterpass_logo,
                R.drawable.visa_logo, R.drawable.visa_logo, R.drawable.troy_logo,
                R.drawable.ic_paymentoption_cartebancaire, R.drawable.ic_paymentoption_creditcard),
            listOf("amex", "maestro", "mc", "visa", "electron", "troy", "cartebancaire", "diners").map { logo(1, "**** 4242", it) },
        )
    }

    @Test
    fun aCardWithoutANumberShowsTheGenericCardIcon() {
        assertEquals(R.drawable.ic_paymentoption_creditcard, logo(1, null, "visa"))
        assertEquals(R.drawable.ic_paymentoption_creditcard, logo(1, "", "amex"))
    }
}
