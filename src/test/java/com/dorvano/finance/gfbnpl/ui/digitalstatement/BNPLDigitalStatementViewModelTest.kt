package com.dorvano.finance.gfbnpl.ui.digitalstatement

import android.os.Looper
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.impl.manager.AutoRefreshManagerImpl
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.digitalstatement.confirmation.BNPLDigitalStatementConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.digitalstatement.constants.BNPLDigitalStatementConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.digitalstatement.constants.EmailListItem
import com.dorvano.finance.gfbnpl.data.api.model.settings.update.BNPLSettingsUpdateRequest
import com.dorvano.finance.gfbnpl.data.api.model.successpage.BNPLSuccessPageResponse
import com.dorvano.finance.gfbnpl.data.datasource.digitalstatement.BNPLDigitalStatementDataSource
import com.dorvano.finance.gfbnpl.data.datasource.settings.BNPLSettingsDataSource
import com.dorvano.finance.gfbnpl.data.repository.digitalstatement.BNPLDigitalStatementRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.settings.BNPLSettingsRepositoryImpl
import com.dorvano.finance.gfbnpl.domain.usecase.digitalstatement.BNPLDigitalStatementConfirmationUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.digitalstatement.BNPLDigitalStatementConstantsUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.settings.BNPLSettingsUpdateUseCase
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
class BNPLDigitalStatementViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val calls = mutableListOf<Pair<String, Any?>>()
    private val api = Proxy.newProxyInstance(BNPLApi::class.java.classLoader, arrayOf(BNPLApi::class.java)) { _, method, args ->
        calls.add(method.name to args?.firstOrNull { it !is Continuation<*> })
        when (method.name) {
            "getDigitalStatementConstants" -> BaseResponse(success = true, data = BNPLDigitalStatementConstantsResponse(toggleState = true,
                emailList = listOf(EmailListItem(email = "a@mail.test"), null, EmailListItem(email = "b@mail.test", isSelected = true))))
            "postDigitalStatementConfirmation", "postSettingsUpdate" -> BaseResponse(success = true, data = BNPLSuccessPageResponse(successMessage = "Done"))
            else -> error("unexpected call ${method.name}")
        }
    } as BNPLApi

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openedScreen(): BNPLDigitalStatementViewModel {
        val statements = BNPLDigitalStatementRepositoryImpl(BNPLDigitalStatementDataSource(api, dispatchers))
        return BNPLDigitalStatementViewModel(
            BNPLDigitalStatementConstantsUseCase(Unconfined, statements),
            BNPLDigitalStatementConfirmationUseCase(Unconfined, statements),
            BNPLSettingsUpdateUseCase(Unconfined, BNPLSettingsRepositoryImpl(BNPLSettingsDataSource(api, dispatchers))),
            AutoRefreshManagerImpl()
        ).also { idle() }
    }

    @Test
    fun theFlaggedEmailIsPreselectedAndConfirmedWithTheSwitchTurnedOn() {
        val vm = openedScreen()
        assertEquals("b@mail.test", vm.uiState.getSelectedEmail()!!.email)
        // the switch opens as the server left it
        assertTrue(vm.uiState.getIsOpen())
        assertEquals(listOf("a@mail.test", "b@mail.test"), (vm.statementState.value as GFUIState.Success).data.emailList!!.map { it.email })

        vm.setStatementOpen(true)
        idle()
        assertEquals(1, calls.size)

        vm.confirmStatement()
        idle()
        assertEquals("postDigitalStatementConfirmation" to BNPLDigitalStatementConfirmationRequest(null, true, "b@mail.test"), calls.last())
        assertTrue(vm.confirmationState.value is GFUIState.Success)
    }

    @Test
    fun switchingTheStatementOffIsSavedAtOnce() {
        val vm = openedScreen()
        vm.setStatementOpen(true)
        vm.setStatementOpen(false)
        idle()
        assertEquals("postSettingsUpdate" to BNPLSettingsUpdateRequest(electronicStatement = false), calls.last())
        assertTrue(vm.settingsState.value is GFUIState.Success)
    }
}
