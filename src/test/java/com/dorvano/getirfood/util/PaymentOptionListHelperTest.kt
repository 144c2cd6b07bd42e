package com.dorvano.getirfood.util

import com.dorvano.R
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.MasterpassBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.SodexoBO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirfood.domain.model.business.PaymentOptionHelperBO
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentOptionListHelperTest {

    private val stored = mutableMapOf<String, Any?>()

    // texts come back as "#<resource id>"
    private val helper = PaymentOptionListHelper(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ResourceHelper::class.java)) { _, _, args -> "#${args[0]}" } as ResourceHelper,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueDataStore::class.java)) { _, method, args ->
            when {
                method.name.startsWith("put") -> { stored[args[0] as String] = args[1]; null }
                method.name == "getString" -> stored[args[0]] ?: args.getOrNull(1)
                else -> error("unexpected ${method.name}")
            }
        } as KeyValueDataStore
    )

    private fun text(id: Int) = "#$id"
    private fun rows(options: List<PaymentOptionBO>) = options.map { Triple(it.paymentOptionViewType, it.type, it.isSelected) }

    @Test
    fun thePaymentMethodsScreenListsOnlineMethodsTheirAddCardRowsAndDoorOptionsUnderHeaders() {
        val bo = PaymentOptionHelperBO(
            pageId = 118, selectedPaymentMethod = 3,
            masterPass = MasterpassBO(isEnable = true), userCards = arrayListOf(PaymentOptionBO(name = "Work", isMasterPass = true)),
            bkm = BkmBO(isEnable = true, isBKMLinked = false),
            doorPaymentOptionTitle = "At the door",
            doorPaymentOptions = arrayListOf(PaymentOptionBO(title = "Cash", type = 3, isActive = true), PaymentOptionBO(title = "Card", type = 4)),
        )

        val selected = helper.resolveSelectedPaymentOption(bo)

        // (view type, payment type, selected): header, saved card, BKM and Masterpass add-card rows, header, door options
        assertEquals(
            listOf(Triple(5, 0, false), Triple(4, 1, false), Triple(2, 2, false), Triple(2, 1, false),
                Triple(5, 0, false), Triple(3, 3, true), Triple(3, 4, false)),
            rows(bo.paymentOptions)
        )
        assertEquals(text(R.string.paymentoptions_onlinePaymentMethodsTitle), bo.paymentOptions[0].title)
        assertEquals(text(R.string.paymentoptions_itemAddCardWithBkmText), bo.paymentOptions[2].title)
        assertEquals("At the door", bo.paymentOptions[4].title)
        assertEquals("Cash", selected?.name)
    }

    @Test
    fun checkoutOffersToAddAFilteredMealCardThatIsNotLinkedYet() {
        val bo = PaymentOptionHelperBO(pageId = 113, isFiltered = true, selectedPaymentMethod = 19, isSodexoAllowed = true, sodexo = SodexoBO(isEnable = true))

        assertNull(helper.resolveSelectedPaymentOption(bo))
        val addCard = bo.paymentOptions.single()
        assertEquals(Triple(2, 19, false), rows(bo.paymentOptions).single())
        assertTrue(addCard.isChangeVisible)
        assertEquals(text(R.string.paymentoptions_itemAddCardWithSodexoText), addCard.title)
    }

    @Test
    fun checkoutPicksThePrioritisedCardUnlessTheOptionsChangedThenTheLastUsedOne() {
        stored["last_selected_credit_card_name"] = "Home"
        fun cards() = arrayListOf(
            PaymentOptionBO(name = "Home", isMasterPass = true),
            PaymentOptionBO(name = "Work", isMasterPass = true, isPrioritisedCard = true),
        )
        val prioritised = PaymentOptionHelperBO(pageId = 113, selectedPaymentMethod = 19, masterPass = MasterpassBO(isEnable = true), userCards = cards())
        val picked = helper.resolveSelectedPaymentOption(prioritised)
        assertEquals("Work", picked?.name)
        assertSame(picked, prioritised.paymentOptions.single())
        assertEquals(Triple(6, 1, true), rows(prioritised.paymentOptions).single())

        val changed = PaymentOptionHelperBO(pageId = 113, selectedPaymentMethod = 19, masterPass = MasterpassBO(isEnable = true),
            userCards = cards(), isPaymentOptionChanged = true)
        assertEquals("Home", helper.resolveSelectedPaymentOption(changed)?.name)
        assertFalse(changed.userCards!![1].isPrioritisedCard)
    }

    @Test
    fun checkoutWithNothingUsableShowsOnlyTheAddCardRow() {
        val bo = PaymentOptionHelperBO(pageId = 113, selectedPaymentMethod = 3,
            doorPaymentOptions = arrayListOf(PaymentOptionBO(title = "Cash", type = 3, isActive = false)),
            paymentOptions = arrayListOf(PaymentOptionBO(title = "stale row")))

        assertNull(helper.resolveSelectedPaymentOption(bo))
        assertEquals(listOf(text(R.string.paymentfoodoptions_itemAddCardText)), bo.paymentOptions.map { it.title })
        assertEquals(1, bo.paymentOptions.single().paymentOptionViewType)
    }
}
