package com.dorvano.finance.gfcards.ui.digitalSlip

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.CardsModule
import com.dorvano.finance.gfcards.data.api.DigitalSlipApi
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipCompleteRequest
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipInitRequest
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipInitResponse
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipOption
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import com.dorvano.finance.gfcards.data.datasource.DigitalSlipDataSource
import com.dorvano.finance.gfcards.domain.usecase.DigitalSlipCompleteUseCase
import com.dorvano.finance.gfcards.domain.usecase.DigitalSlipInitUseCase
import com.dorvano.finance.gfcards.domain.usecase.DigitalSlipViewUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DigitalSlipViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val sent = mutableListOf<Any?>()

    /** The Retrofit service, offering [options]. */
    private fun api(options: List<DigitalSlipOption>?) =
        Proxy.newProxyInstance(DigitalSlipApi::class.java.classLoader, arrayOf(DigitalSlipApi::class.java)) { _, method, args ->
            sent.add(args?.firstOrNull { it !is Continuation<*> })
            when (method.name) {
                "digitalSlipInit" -> BaseResponse(success = true, data = DigitalSlipInitResponse(options, "Paper slips stop", null))
                "digitalSlipComplete" -> BaseResponse(success = true, data = SuccessPageResponse(MessageBoxResponse(message = "Saved"), null))
                else -> error("unexpected call ${method.name}")
            }
        } as DigitalSlipApi

    private fun openedScreen(options: List<DigitalSlipOption>?): DigitalSlipViewModel {
        val repository = CardsModule.provideDigitalSlipRepository(DigitalSlipDataSource(api(options), dispatchers))
        return DigitalSlipViewModel(
            DigitalSlipInitUseCase(Unconfined, repository),
            DigitalSlipCompleteUseCase(Unconfined, repository),
            DigitalSlipViewUseCase(Unconfined, repository),
            SavedStateHandle(mapOf("cardId" to "C-3", "cardType" to "CREDIT")),
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private val options = listOf(
        DigitalSlipOption("PAPER", "Paper", false),
        DigitalSlipOption("SMS", "By SMS", true),
        DigitalSlipOption("MAIL", "By e-mail", true),
    )

    @Test
    fun theServersDefinedOptionIsPreselectedAndTheUsersChoiceIsSaved() {
        val vm = openedScreen(options)
        assertEquals(DigitalSlipInitRequest("C-3", "CREDIT"), sent.first())
        assertEquals("SMS", vm.uiStateFlow.value.selectedOption?.digitalSlipType)
        assertEquals("Paper slips stop", vm.uiStateFlow.value.digitalSlipInitModel?.warningMessage)

        vm.selectOption(vm.uiStateFlow.value.digitalSlipInitModel!!.options!!.last())
        vm.completeDigitalSlip()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DigitalSlipCompleteRequest("MAIL", "CREDIT"), sent.last())
        assertTrue(vm.completeStateFlow.value is GFUIState.Success)
    }

    @Test
    fun withoutADefinedOptionNothingIsSelectedAndCompletingSendsNoType() {
        val vm = openedScreen(listOf(DigitalSlipOption("PAPER", "Paper", null)))
        assertNull(vm.uiStateFlow.value.selectedOption)
        vm.completeDigitalSlip()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DigitalSlipCompleteRequest(null, "CREDIT"), sent.last())

        assertNull(openedScreen(null).uiStateFlow.value.selectedOption)
    }
}
