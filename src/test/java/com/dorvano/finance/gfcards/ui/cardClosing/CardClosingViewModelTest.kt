package com.dorvano.finance.gfcards.ui.cardClosing

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.CardsModule
import com.dorvano.finance.gfcards.data.api.CardsApi
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingRequest
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingSummaryResponse
import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.dorvano.finance.gfcards.data.datasource.CardsDataSource
import com.dorvano.finance.gfcards.domain.usecase.cardClosing.CardClosingCheckClosingReasonUseCase
import com.dorvano.finance.gfcards.domain.usecase.cardClosing.CardClosingCloseUseCase
import com.dorvano.finance.gfcards.domain.usecase.cardClosing.CardClosingSummaryUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardClosingViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val sent = mutableListOf<Any?>()

    /** The Retrofit service; [getirMoneyBox] in the summary lets the card be closed. */
    private fun api(getirMoneyBox: MessageBoxResponse?) =
        Proxy.newProxyInstance(CardsApi::class.java.classLoader, arrayOf(CardsApi::class.java)) { _, method, args ->
            sent.add(args?.firstOrNull { it !is Continuation<*> })
            when (method.name) {
                "cardClosingSummary" -> BaseResponse(success = true, data = CardClosingSummaryResponse(
                    null, listOf(SummaryDrawerItemResponse("Card", "**** 1234", null, null, null, null)), getirMoneyBox, null))
                "cardClosingClose" -> BaseResponse(success = true, data = "closed")
                else -> error("unexpected call ${method.name}")
            }
        } as CardsApi

    /** Opens the bottom sheet with the arguments it puts in its bundle. */
    private fun openedSheet(getirMoneyBox: MessageBoxResponse?): CardClosingViewModel {
        val repository = CardsModule.provideCardsRepository(CardsDataSource(api(getirMoneyBox), dispatchers))
        return CardClosingViewModel(
            CardClosingSummaryUseCase(Unconfined, repository),
            CardClosingCheckClosingReasonUseCase(Unconfined, repository),
            CardClosingCloseUseCase(Unconfined, repository),
            SavedStateHandle(mapOf("key_card_type" to "VIRTUAL", "key_shadow_card_number" to "SH-55"))
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aCardThatMayBeClosedListsTheChosenReasonAndClosesWithIt() {
        val vm = openedSheet(MessageBoxResponse(message = "Your balance moves to your account"))
        assertEquals(CardClosingSummaryRequest("VIRTUAL", "SH-55"), sent.first())
        assertTrue(vm.canClose.value)
        assertFalse(vm.showError.value)

        vm.addInformationRow("Reason", "Not using it")
        assertEquals(listOf("Card" to "**** 1234", "Reason" to "Not using it"), vm.informationRows.map { it.title to it.value })

        vm.closeCard("NOT_USED")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CardClosingRequest("VIRTUAL", "SH-55", "NOT_USED"), sent.last())
        assertEquals(GFUIState.Success("closed"), vm.closeState.value)
    }

    @Test
    fun aSummaryWithoutItsMessageBoxShowsTheErrorAndKeepsClosingOff() {
        val vm = openedSheet(null)
        assertFalse(vm.canClose.value)
        assertTrue(vm.showError.value)
    }
}
