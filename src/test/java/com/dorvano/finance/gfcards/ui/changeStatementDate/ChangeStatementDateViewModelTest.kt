package com.dorvano.finance.gfcards.ui.changeStatementDate

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.CardsModule
import com.dorvano.finance.gfcards.data.api.StatementsApi
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.CalculatedStatementPeriodRequest
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.CalculatedStatementPeriodResponse
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.CardStatementPeriodRequest
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.CardStatementPeriodResponse
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.ChangeCreditCardStatementPeriodRequest
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.StatementPeriodResponse
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import com.dorvano.finance.gfcards.data.datasource.StatementsDataSource
import com.dorvano.finance.gfcards.domain.usecase.CalculatedStatementPeriodUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardStatementPeriodUseCase
import com.dorvano.finance.gfcards.domain.usecase.ChangeCreditCardStatementPeriodUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeStatementDateViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val bodies = mutableListOf<Any?>()
    private val api = Proxy.newProxyInstance(StatementsApi::class.java.classLoader, arrayOf(StatementsApi::class.java)) { _, method, args ->
        bodies.add(args?.firstOrNull { it !is Continuation<*> })
        when (method.name) {
            "cardStatementPeriod" -> BaseResponse(success = true, data = CardStatementPeriodResponse(
                "15th of each month", listOf(StatementPeriodResponse("P1", "1st"), StatementPeriodResponse("P2", "20th")), null))
            "calculatedStatementPeriod" -> BaseResponse(success = true, data = CalculatedStatementPeriodResponse(emptyList()))
            "changeCreditCardStatementPeriod" -> BaseResponse(success = true, data = SuccessPageResponse(null, null))
            else -> error("unexpected call ${method.name}")
        }
    } as StatementsApi

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openedScreen(): ChangeStatementDateViewModel {
        val repository = CardsModule.provideStatementsRepository(StatementsDataSource(api, dispatchers))
        return ChangeStatementDateViewModel(
            SavedStateHandle(mapOf("cardId" to "SH-1", "cardType" to "CREDIT")),
            CardStatementPeriodUseCase(Unconfined, repository),
            CalculatedStatementPeriodUseCase(Unconfined, repository),
            ChangeCreditCardStatementPeriodUseCase(Unconfined, repository)
        ).also { idle() }
    }

    @Test
    fun theChosenPeriodIsCalculatedAndSavedForTheCard() {
        val vm = openedScreen()
        assertEquals(CardStatementPeriodRequest("SH-1", "CREDIT"), bodies.single())
        assertEquals("15th of each month", vm.uiState.value.comboBoxText)

        val periods = vm.uiState.value.cardStatementPeriodModel!!.statementPeriodList!!
        assertEquals(listOf("1st", "20th"), periods.map { it.description })
        vm.updateSelectedPeriod(periods[1].data)
        vm.calculateStatementPeriod()
        idle()
        assertEquals(CalculatedStatementPeriodRequest("SH-1", "P2", "CREDIT"), bodies.last())

        vm.submitStatementPeriodChange()
        idle()
        assertEquals(ChangeCreditCardStatementPeriodRequest("SH-1", "P2"), bodies.last())
        assertTrue(vm.successPageState.value is GFUIState.Success)
    }

    @Test
    fun aReloadRestoresTheLoadedDayButKeepsTheChoiceAndAClearedChoiceSendsNoCode() {
        val vm = openedScreen()
        val periods = vm.uiState.value.cardStatementPeriodModel!!.statementPeriodList!!
        vm.updateSelectedPeriod(periods[0].data)
        vm.updateComboBoxText("1st")
        vm.enableSaveButton()

        vm.loadCardStatementPeriod()
        idle()
        assertEquals("15th of each month", vm.uiState.value.comboBoxText)
        assertEquals("P1", vm.uiState.value.selectedPeriodModel!!.statementCode)
        assertTrue(vm.uiState.value.isSaveButtonEnabled)

        vm.updateSelectedPeriod(null)
        vm.submitStatementPeriodChange()
        idle()
        assertEquals(ChangeCreditCardStatementPeriodRequest("SH-1", null), bodies.last())
    }
}
