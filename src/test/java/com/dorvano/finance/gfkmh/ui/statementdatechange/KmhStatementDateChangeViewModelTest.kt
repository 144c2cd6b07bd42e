package com.dorvano.finance.gfkmh.ui.statementdatechange

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfkmh.data.api.model.settings.update.KmhSettingsUpdateRequest
import com.dorvano.finance.gfkmh.data.api.model.statementdatechange.confirmation.KmhStatementDateChangeConfirmationRequest
import com.dorvano.finance.gfkmh.data.api.model.statementdatechange.constants.KmhStatementDateChangeConstantsRequest
import com.dorvano.finance.gfkmh.data.api.model.statementdatechange.constants.KmhStatementDateChangeConstantsResponse
import com.dorvano.finance.gfkmh.data.api.model.successpage.KmhSuccessPageResponse
import com.dorvano.finance.gfkmh.data.datasource.settings.KmhSettingsDataSource
import com.dorvano.finance.gfkmh.data.datasource.statementdatechange.KmhStatementDateChangeDataSource
import com.dorvano.finance.gfkmh.data.repository.settings.KmhSettingsRepositoryImpl
import com.dorvano.finance.gfkmh.data.repository.statementdatechange.KmhStatementDateChangeRepositoryImpl
import com.dorvano.finance.gfkmh.domain.usecase.settings.KmhSettingsUpdateUseCase
import com.dorvano.finance.gfkmh.domain.usecase.statementdatechange.KmhStatementDateChangeConfirmationUseCase
import com.dorvano.finance.gfkmh.domain.usecase.statementdatechange.KmhStatementDateChangeConstantsUseCase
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
class KmhStatementDateChangeViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val bodies = mutableListOf<Any?>()
    private val api = Proxy.newProxyInstance(KmhApi::class.java.classLoader, arrayOf(KmhApi::class.java)) { _, method, args ->
        bodies.add(args?.firstOrNull { it !is Continuation<*> })
        when (method.name) {
            "postStatementDateChangeConstants" -> BaseResponse(success = true, data = KmhStatementDateChangeConstantsResponse(
                statementDateDays = listOf(KeyValuePair("5", "5th"), KeyValuePair("15", "15th"), KeyValuePair("25", "25th"))))
            "postStatementDateChangeConfirmation" -> BaseResponse(success = true, data = ConfirmationDialogResponse(titleLabel = "Change?"))
            "postSettingsUpdate" -> BaseResponse(success = true, data = KmhSuccessPageResponse(successMessage = "Changed"))
            else -> error("unexpected call ${method.name}")
        }
    } as KmhApi

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen as its fragment opens it, for an account whose current statement day is [currentKey]. */
    private fun openedScreen(currentKey: String?): KmhStatementDateChangeViewModel {
        val repository = KmhStatementDateChangeRepositoryImpl(KmhStatementDateChangeDataSource(api, dispatchers))
        return KmhStatementDateChangeViewModel(
            SavedStateHandle(mapOf("accountNumber" to "KMH-1", "selectedItemKey" to currentKey)),
            KmhStatementDateChangeConstantsUseCase(Unconfined, repository),
            KmhStatementDateChangeConfirmationUseCase(Unconfined, repository),
            KmhSettingsUpdateUseCase(Unconfined, KmhSettingsRepositoryImpl(KmhSettingsDataSource(api, dispatchers)))
        ).also { idle() }
    }

    @Test
    fun theCurrentDayIsPreselectedAndOnlyAnotherDayIsConfirmedAndSaved() {
        val vm = openedScreen("15")
        assertEquals(KmhStatementDateChangeConstantsRequest("KMH-1"), bodies.single())
        assertEquals("15", vm.uiState.statementDate!!.key)
        assertEquals("15", vm.uiState.paymentDate!!.key)
        assertFalse(vm.uiState.loading)

        val days = (vm.constants.value as GFUIState.Success).data.statementDateDays!!
        vm.setSelectedDate(days[2])
        assertTrue(vm.uiState.loading)
        vm.requestConfirmation()
        idle()
        assertEquals(KmhStatementDateChangeConfirmationRequest("KMH-1", "25"), bodies.last())
        assertTrue(vm.confirmation.value is GFUIState.Success)

        vm.submitSettings()
        idle()
        assertEquals(KmhSettingsUpdateRequest(accountNumber = "KMH-1", statementDateDay = "25"), bodies.last())
        assertTrue(vm.settings.value is GFUIState.Success)

        vm.setSelectedDate(days[1])
        assertFalse(vm.uiState.loading)
    }

    @Test
    fun anUnknownCurrentDayLeavesNothingSelectedUntilTheUserPicksADay() {
        val vm = openedScreen("31")
        assertEquals(null, vm.uiState.statementDate)
        assertFalse(vm.uiState.loading)

        vm.setSelectedDate((vm.constants.value as GFUIState.Success).data.statementDateDays!![0])
        assertTrue(vm.uiState.loading)
        vm.setSelectedDate(null)
        assertFalse(vm.uiState.loading)
    }
}
