package com.dorvano.food.feature.checkout.customviews.helper

import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.core.domain.model.business.PaymentOptionBO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PaymentOptionErrorListHelperTest {

    private val online = PaymentOptionBO(cardId = "online", type = 1, paymentOptionViewType = 3)
    private val card = PaymentOptionBO(cardId = "card", type = 2, paymentOptionViewType = 3)
    private val onlineOtherRow = PaymentOptionBO(cardId = "other", type = 1, paymentOptionViewType = 4)
    private val secondOnline = PaymentOptionBO(cardId = "online2", type = 1, paymentOptionViewType = 3)

    @Test
    fun theErrorSheetListsTheCardsOfATypeAndRowInTheirOrder() {
        val helper = PaymentOptionErrorListHelper(listOf(online, card, onlineOtherRow, secondOnline), null)
        assertEquals(listOf(online, secondOnline), helper.filterByTypeAndViewType(1, 3))
        assertEquals(listOf(online, card, secondOnline), helper.filterByViewType(3))
    }

    @Test
    fun theSheetsOwnRowsStandEvenWithoutTheirSection() {
        val helper = PaymentOptionErrorListHelper(emptyList(), null)
        val another = helper.buildSelectAnotherPaymentMethodOption()
        assertEquals(Constants.FoodPaymentOptionViewTypes.viewTypeTwo, another.paymentOptionViewType)
        assertEquals(1, another.type)
        assertNull(another.title)
        assertEquals(Constants.FoodPaymentOptionViewTypes.viewTypeSeven, helper.buildCampaignsInfoOption().paymentOptionViewType)
    }
}
