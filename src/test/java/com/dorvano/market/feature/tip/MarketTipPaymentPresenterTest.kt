package com.dorvano.market.feature.tip

import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class MarketTipPaymentPresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private val screen = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(MarketTipPaymentPresenterOutput::class.java)
    ) { _, method, args -> calls.add(method.name to args.orEmpty().toList()); null } as MarketTipPaymentPresenterOutput

    private val texts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ResourceHelper::class.java)) { _, method, args ->
        if (method.name == "getStringByName") "[${args[0]}]" else null
    } as ResourceHelper

    private val presenter = MarketTipPaymentPresenter(null, WeakReference(null), WeakReference(screen), null, texts, null)

    private fun card(name: String, priority: Int = 0) = PaymentOptionBO(name, "**** 1", 1, priority, false)

    @Suppress("UNCHECKED_CAST")
    private fun shownOptions() = (calls.single { it.first == "showPaymentOptions" }.second[1] as List<PaymentOptionBO>)
        .map { "${it.name}/${it.type}" + if (it.isSelected) "*" else "" }

    private fun show(
        cards: List<PaymentOptionBO>?, bkm: BkmBO? = null, lastMethod: Int = 1, lastCard: String? = null,
        newCardAdded: Boolean = false, addCardText: String? = null,
    ) = presenter.showPaymentMethods(
        1, newCardAdded, cards?.let { ArrayList(it) }, null, bkm, true, lastMethod, lastCard, addCardText
    )

    @Test
    fun theLastUsedCardLeadsTheTipPaymentListFollowedByTheAddCardRows() {
        show(listOf(card("Work"), card("Home")), bkm = BkmBO(isEnable = true), lastCard = "Home")

        assertEquals(
            listOf("Home/1*", "Work/1", "[paymentoptions_itemAddCardText]/-1", "[paymentoptions_itemAddCardWithBkmText]/2"),
            shownOptions()
        )
    }

    @Test
    fun aLinkedExpressAccountStandsBeforeTheAddCardRowAndHigherPriorityComesFirst() {
        show(
            listOf(card("Work"), card("Home")), lastMethod = 2, lastCard = "Home", addCardText = "Add a card",
            bkm = BkmBO(isBKMLinked = true, isEnable = true, maskedPan = "5555", priority = 0)
        )
        assertEquals(
            listOf("Work/1", "Home/1", "[paymentoptions_itemBkmExpressText]/1*", "Add a card/-1"), shownOptions()
        )

        calls.clear()
        show(listOf(card("Work"), card("Gold", priority = 5)), lastCard = "Work")
        assertEquals(listOf("Gold/1", "Work/1*", "[paymentoptions_itemAddCardText]/-1"), shownOptions())
    }

    @Test
    fun aCardJustAddedIsShownAloneAndNoCardsLeaveOnlyTheUnselectedAddRow() {
        val added = card("New")
        show(listOf(added, card("Old")), newCardAdded = true)
        assertEquals("showSelectedPaymentOption" to listOf<Any?>(added), calls.single())

        calls.clear()
        show(null, bkm = BkmBO(isEnable = false))
        assertEquals(listOf("[paymentoptions_itemAddCardText]/-1"), shownOptions())
    }
}
