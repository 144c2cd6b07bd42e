package com.dorvano.finance.gfkmh.ui.closure

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.application.input.AccountResponse
import com.dorvano.finance.gfkmh.data.api.model.closure.close.KmhClosureCloseRequest
import com.dorvano.finance.gfkmh.data.api.model.closure.confirmation.KmhClosureConfirmationRequest
import com.dorvano.finance.gfkmh.data.api.model.closure.constants.KmhClosureConstantsRequest
import com.dorvano.finance.gfkmh.data.api.model.closure.constants.KmhClosureConstantsResponse
import com.dorvano.finance.gfkmh.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfkmh.data.api.model.successpage.KmhSuccessPageResponse
import com.dorvano.finance.gfkmh.data.datasource.closure.KmhClosureDataSource
import com.dorvano.finance.gfkmh.data.repository.closure.KmhClosureRepositoryImpl
import com.dorvano.finance.gfkmh.domain.usecase.closure.KmhClosureCloseUseCase
import com.dorvano.finance.gfkmh.domain.usecase.closure.KmhClosureConfirmationUseCase
import com.dorvano.finance.gfkmh.domain.usecase.closure.KmhClosureConstantsUseCase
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
class KmhClosureViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    /** Names of the Retrofit calls made, with the body each one sent. */
    private val calls = mutableListOf<Pair<String, Any?>>()

    private fun api(constants: BaseResponse<KmhClosureConstantsResponse>) =
        Proxy.newProxyInstance(KmhApi::class.java.classLoader, arrayOf(KmhApi::class.java)) { _, method, args ->
            calls.add(method.name to args?.firstOrNull { it !is Continuation<*> })
            when (method.name) {
                "postClosureConstant" -> constants
                "postClosureConfirmation" -> BaseResponse(success = true, data = ConfirmationDialogResponse(titleLabel = "Sure?"))
                "postClosureClose" -> BaseResponse(success = true, data = KmhSuccessPageResponse(successMessage = "Closed"))
                else -> error("unexpected call ${method.name}")
            }
        } as KmhApi

    private fun openedScreen(constants: BaseResponse<KmhClosureConstantsResponse>): KmhClosureViewModel {
        val repository = KmhClosureRepositoryImpl(KmhClosureDataSource(api(constants), dispatchers))
        return KmhClosureViewModel(
            SavedStateHandle(mapOf("accountNumber" to "KMH-9")),
            KmhClosureConstantsUseCase(Unconfined, repository),
            KmhClosureConfirmationUseCase(Unconfined, repository),
            KmhClosureCloseUseCase(Unconfined, repository)
        ).also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anAccountWithAnAccountDetailIsConfirmedBeforeItIsClosed() {
        val vm = openedScreen(BaseResponse(success = true, data = KmhClosureConstantsResponse(accountDetail = AccountResponse(accountNumber = "A-1"))))
        assertEquals("postClosureConstant" to KmhClosureConstantsRequest("KMH-9"), calls.single())
        assertEquals(true, (vm.constantsState.value as GFUIState.Success).data.isConfirmationNeeded)

        vm.submitClosure()
        idle()
        assertEquals("postClosureConfirmation" to KmhClosureConfirmationRequest("KMH-9"), calls.last())
        assertTrue(vm.confirmationState.value is GFUIState.Success)
        assertEquals(GFUIState.EMPTY, vm.closeState.value)
    }

    @Test
    fun withoutAnAccountDetailOrWithoutLoadedConstantsTheAccountIsClosedAtOnce() {
        val plain = openedScreen(BaseResponse(success = true, data = KmhClosureConstantsResponse(informationList = listOf("Bye"))))
        plain.submitClosure()
        idle()
        assertEquals("postClosureClose" to KmhClosureCloseRequest("KMH-9"), calls.last())
        assertTrue(plain.closeState.value is GFUIState.Success)

        calls.clear()
        val failed = openedScreen(BaseResponse(success = false))
        assertTrue(failed.constantsState.value is GFUIState.Error)
        failed.submitClosure()
        idle()
        assertEquals(listOf("postClosureConstant", "postClosureClose"), calls.map { it.first })
        assertEquals(GFUIState.EMPTY, failed.confirmationState.value)
    }
}
