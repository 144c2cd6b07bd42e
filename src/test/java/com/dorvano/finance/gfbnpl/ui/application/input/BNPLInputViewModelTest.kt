package com.dorvano.finance.gfbnpl.ui.application.input

import android.os.Looper
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbnpl.core.BNPLFlowType
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.application.input.AccountResponse
import com.dorvano.finance.gfbnpl.data.api.model.application.input.InputConstantsRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.input.InputConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.application.input.SaveApplicationInputRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.input.StatementItemResponse
import com.dorvano.finance.gfbnpl.data.api.model.application.input.ToggleItemRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.input.ToggleItemResponse
import com.dorvano.finance.gfbnpl.data.datasource.application.input.InputConstantsDataSource
import com.dorvano.finance.gfbnpl.data.datasource.application.input.SaveApplicationInputDataSource
import com.dorvano.finance.gfbnpl.data.repository.application.input.InputConstantsRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.application.input.SaveApplicationInputRepositoryImpl
import com.dorvano.finance.gfbnpl.domain.usecase.application.input.InputConstantsUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.application.input.SaveApplicationInputUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BNPLInputViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val constants = InputConstantsResponse(
        accounts = listOf(
            AccountResponse(accountNumber = "A-1"),
            AccountResponse(accountNumber = "A-2", isSelected = true)
        ),
        statementDateDays = listOf(StatementItemResponse(key = "5"), StatementItemResponse(key = "15", isSelected = true)),
        toggleItemList = listOf(
            ToggleItemResponse(key = "ACCOUNT_TOGGLE", isEnabled = true),
            ToggleItemResponse(key = "SMS", isEnabled = false)
        )
    )

    /** The Retrofit service, recording every body sent. */
    private val bodies = mutableListOf<Any?>()
    private val api = Proxy.newProxyInstance(BNPLApi::class.java.classLoader, arrayOf(BNPLApi::class.java)) { _, method, args ->
        bodies.add(args?.firstOrNull { it !is Continuation<*> })
        when (method.name) {
            "getApplicationInputConstants" -> BaseResponse(success = true, data = constants)
            "postSaveApplicationInput" -> BaseResponse(success = true, data = true)
            else -> error("unexpected call ${method.name}")
        }
    } as BNPLApi

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the screen as its fragment does: set the flow, then hand the loaded constants back. */
    private fun openedScreen(): BNPLInputViewModel {
        val vm = BNPLInputViewModel(
            InputConstantsUseCase(Unconfined, InputConstantsRepositoryImpl(InputConstantsDataSource(api, dispatchers))),
            SaveApplicationInputUseCase(Unconfined, SaveApplicationInputRepositoryImpl(SaveApplicationInputDataSource(api, dispatchers)))
        )
        vm.setFlowType(BNPLFlowType.SDK)
        idle()
        vm.onInputConstantsLoaded((vm.inputConstantsState.value as GFUIState.Success).data)
        return vm
    }

    @Test
    fun theFormPreselectsFlaggedChoicesAndSavesWithoutTheAccountOnceItsToggleIsOff() {
        val vm = openedScreen()
        assertEquals(InputConstantsRequest("getir_bnpl"), bodies.first())
        assertEquals("A-2", vm.uiState.selectedAccount!!.accountNumber)
        assertEquals("15", vm.uiState.selectedStatementItem!!.key)
        assertTrue(vm.uiState.accountToggle)
        assertTrue(vm.uiState.continueEnabled)

        vm.saveApplicationInput()
        idle()
        assertEquals(
            SaveApplicationInputRequest("A-2", 15, listOf(ToggleItemRequest("ACCOUNT_TOGGLE", true), ToggleItemRequest("SMS", false))),
            bodies.last()
        )

        vm.onToggleChanged("ACCOUNT_TOGGLE", false)
        vm.onToggleChanged("SMS", true)
        vm.saveApplicationInput()
        idle()
        assertEquals(
            SaveApplicationInputRequest(null, 15, listOf(ToggleItemRequest("ACCOUNT_TOGGLE", false), ToggleItemRequest("SMS", true))),
            bodies.last()
        )
        assertEquals(GFUIState.Success(true), vm.switchState.value)
    }

    @Test
    fun withoutAStatementDayContinueIsOffAndADayThatIsNoNumberIsSentAsNone() {
        val vm = openedScreen()

        vm.onStatementItemSelected(null)
        assertFalse(vm.uiState.continueEnabled)
        assertTrue(vm.uiState.loadingState)

        vm.onStatementItemSelected(vm.uiState.inputConstants!!.statementDateDays!![0].copy(key = "end of month"))
        assertTrue(vm.uiState.continueEnabled)
        vm.saveApplicationInput()
        idle()
        assertNull((bodies.last() as SaveApplicationInputRequest).statementDateDay)
    }
}
