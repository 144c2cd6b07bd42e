package com.dorvano.getirtaxi.util.mapper.checkout

import com.dorvano.getirtaxi.data.model.checkout.PaymentAmount
import com.dorvano.getirtaxi.data.model.response.CheckoutPromoResponse
import com.dorvano.getirtaxi.domain.model.payment.PaymentAmountDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The taxi checkout's fee rows and campaign card. */
class CheckoutMapperTest {

    @Test
    fun onlyChargedFeesAndTheTotalAreShownAsCheckoutRows() {
        val rows = CheckoutMapper.toCheckoutAmounts(
            listOf(
                PaymentAmount(feeAmount = 4550, feeType = "trip_fee", feeDescription = "Trip", totalAmountText = "45,50"),
                PaymentAmount(feeAmount = 0, feeType = "toll_fee", feeDescription = "Toll"),
                PaymentAmount(feeAmount = null, feeType = "pet_fee"),
                PaymentAmount(feeAmount = 0, feeType = "total_amount", feeDescription = "Total", isHighlighted = true, totalAmountText = "0,00")
            )
        )

        assertEquals(listOf("trip_fee", "total_amount"), rows.map { it.key })
        assertEquals(4550.0, rows[0].amount, 0.0)
        assertEquals("45,50", rows[0].amountText)
        assertEquals("Total", rows[1].text)
        assertEquals(true, rows[1].isHighlighted)
        assertEquals(0, CheckoutMapper.toCheckoutAmounts(null).size)
    }

    @Test
    fun pendingPaymentDetailsDropEveryUnchargedRowIncludingTheTotal() {
        val rows = CheckoutMapper.toCheckoutAmountsFromDetails(
            listOf(
                PaymentAmountDetail(feeAmount = 1200, feeType = "cancel_fee", feeDescription = "Cancellation"),
                PaymentAmountDetail(feeAmount = 0, feeType = "total_amount"),
                PaymentAmountDetail(feeAmount = -5, feeType = "discount")
            )
        )
        assertEquals(listOf("cancel_fee"), rows.map { it.key })
        assertEquals(1200.0, rows.single().amount, 0.0)
    }

    @Test
    fun theCampaignCardIsHiddenForCashAndEmptyWithoutAPromo() {
        val promo = CheckoutPromoResponse("c-1", "RIDE10", 3, "10% off", null, "thumb.png")
        assertNull(CheckoutMapper.toCampaign(promo, "GETIR_CASH"))

        val campaign = CheckoutMapper.toCampaign(promo, "CARD")!!
        assertEquals("c-1", campaign.id)
        assertEquals("RIDE10", campaign.promoCode)
        assertEquals("3", campaign.promoType)
        assertEquals("", campaign.description)

        val placeholder = CheckoutMapper.toCampaign(null, "CARD")!!
        assertNull(placeholder.id)
        assertNull(placeholder.promoCode)
    }
}
