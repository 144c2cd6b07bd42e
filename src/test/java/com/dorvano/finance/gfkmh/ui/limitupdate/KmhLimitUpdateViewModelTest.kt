package com.dorvano.finance.gfkmh.ui.limitupdate

import android.os.Looper
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.common.AmountItemResponse
import com.dorvano.finance.gfkmh.data.api.model.common.BalanceResponse
import com.dorvano.finance.gfkmh.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfkmh.data.api.model.confirmationdialog.LabelResponse
import com.dorvano.finance.gfkmh.data.api.model.limitupdate.confirmation.KmhLimitUpdateConfirmationRequest
import com.dorvano.finance.gfkmh.data.api.model.limitupdate.constants.KmhLimitUpdateConstantsResponse
import com.dorvano.finance.gfkmh.data.api.model.successpage.KmhSuccessPageResponse
import com.dorvano.finance.gfkmh.data.datasource.limitupdate.KmhLimitUpdateDataSource
import com.dorvano.finance.gfkmh.data.repository.limitupdate.KmhLimitUpdateRepositoryImpl
import com.dorvano.finance.gfkmh.domain.usecase.limitupdate.KmhLimitUpdateConfirmationUseCase
import com.dorvano.finance.gfkmh.domain.usecase.limitupdate.KmhLimitUpdateConstantsUseCase
import com.dorvano.finance.gfkmh.domain.usecase.limitupdate.KmhLimitUpdateUseCase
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
class KmhLimitUpdateViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    /** The Retrofit service, recording every body sent. */
    private class FakeKmhApi(private val answers: Map<String, Any>) {
        val bodies = mutableListOf<Any?>()
        val api = Proxy.newProxyInstance(KmhApi::class.java.classLoader, arrayOf(KmhApi::class.java)) { _, method, args ->
            bodies.add(args?.firstOrNull { it !is Continuation<*> })
            answers[method.name] ?: error("unexpected call ${method.name}")
        } as KmhApi
    }

    private fun viewModel(api: KmhApi): KmhLimitUpdateViewModel {
        val repository = KmhLimitUpdateRepositoryImpl(KmhLimitUpdateDataSource(api, dispatchers))
        return KmhLimitUpdateViewModel(
            KmhLimitUpdateConstantsUseCase(Unconfined, repository),
            KmhLimitUpdateConfirmationUseCase(Unconfined, repository),
            KmhLimitUpdateUseCase(Unconfined, repository)
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private val constants = BaseResponse(
        success = true,
        data = KmhLimitUpdateConstantsResponse(
            currencySymbol = "₺", maximumLimit = 20000.0,
            currentLimit = BalanceResponse(integerAmountValue = AmountItemResponse(sizeValue = 30, textValue = "5.000"), valueValue = 5000.0)
        )
    )
    private val confirmation = BaseResponse(
        success = true,
        data = ConfirmationDialogResponse(titleLabel = "Confirm", labels = listOf(LabelResponse(key = "New limit", value = "7.500 ₺")))
    )

    @Test
    fun theScreenLoadsItsLimitsAndConfirmsTheAmountTheUserTyped() {
        val fake = FakeKmhApi(mapOf("postLimitUpdateConstants" to constants, "postLimitUpdateConfirmation" to confirmation))
        val vm = viewModel(fake.api)

        val loaded = (vm.constantsUiState.value as GFUIState.Success).data
        assertEquals(20000.0, loaded.maxCreditAmount!!, 0.0)
        // the current limit's integer part is drawn at size 14 whatever the server sends
        assertEquals("5.000", loaded.currentLimit!!.amount!!.amount.amount)
        assertEquals(14, loaded.currentLimit!!.amount!!.amount.size)

        vm.updateLimitAmount(7500.0)
        vm.getConfirmation()
        shadowOf(Looper.getMainLooper()).idle()
        vm.getConfirmation(0.0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(null, KmhLimitUpdateConfirmationRequest(7500.0), KmhLimitUpdateConfirmationRequest(0.0)), fake.bodies)
        val dialog = (vm.confirmationUiState.value as GFUIState.Success).data
        assertEquals(TextWrapper.Text("Confirm"), dialog.header)
        assertEquals(TextWrapper.Text("7.500 ₺"), dialog.sectionList!!.single().value)
    }

    @Test
    fun aRefusedUpdateShowsAnErrorAndOnlyAFinishedEditRaisesTheLoader() {
        val fake = FakeKmhApi(mapOf(
            "postLimitUpdateConstants" to constants,
            "postLimitUpdate" to BaseResponse<KmhSuccessPageResponse>(success = false)
        ))
        val vm = viewModel(fake.api)

        vm.performUpdate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.updateUiState.value is GFUIState.Error)

        vm.finishEditing()
        assertFalse(vm.isLoading)
        vm.startEditing()
        vm.finishEditing()
        assertTrue(vm.isLoading)
    }
}
