package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas

import android.os.Looper
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferVerifyKolasRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer.CustomTransferVerifyKolasResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.CustomTransferDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.CustomTransferRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferVerifyKolasUseCase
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
class KolasViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val sent = mutableListOf<Any?>()
    private val api = Proxy.newProxyInstance(TransferApi::class.java.classLoader, arrayOf(TransferApi::class.java)) { _, _, args ->
        val request = args?.firstOrNull { it !is Continuation<*> }
        sent.add(request)
        when (request) {
            is CustomTransferVerifyKolasRequest -> BaseResponse(
                success = true,
                data = CustomTransferVerifyKolasResponse(maskedReceiverName = "A** L***", maskedIban = "TR** 1234", kolasValue = request.kolasValue ?: "ada@mail.test")
            )
            else -> error("unexpected call $request")
        }
    } as TransferApi

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun viewModel(args: Map<String, Any?>) = KolasViewModel(
        SavedStateHandle(args),
        CustomTransferVerifyKolasUseCase(Unconfined, CustomTransferRepositoryImpl(CustomTransferDataSource(api, dispatchers)))
    ).also { idle() }

    @Test
    fun aSavedReceiverIsLookedUpByItsReferenceAndItsValueFillsTheField() {
        val vm = viewModel(mapOf("kolasType" to "KOLAS_WITH_EMAIL", "referenceId" to "r1", "referenceType" to "WITH_REGISTERED_RECEIVER"))
        assertEquals(listOf<Any?>(CustomTransferVerifyKolasRequest(referenceId = "r1", referenceType = "WITH_REGISTERED_RECEIVER")), sent)
        assertTrue(vm.explanationEdited)

        val found = (vm.uiStateFlow.value as GFUIState.Success).data
        vm.setExplanation(found)
        assertEquals("ada@mail.test", vm.currentTextFieldValue.text)
        assertEquals("A** L***", vm.explanationFlow.value.maskedReceiverName)

        // moving the cursor keeps the receiver; changing the text drops it
        vm.onTextFieldValueChanged(TextFieldValue("ada@mail.test", TextRange(2)))
        assertEquals("TR** 1234", vm.explanationFlow.value.maskedIban)
        vm.onTextFieldValueChanged(TextFieldValue("bob@mail.test"))
        assertNull(vm.explanationFlow.value.maskedIban)
        assertNull(vm.explanationFlow.value.maskedReceiverName)

        vm.syncExplanationText()
        idle()
        assertEquals(CustomTransferVerifyKolasRequest(kolasType = "E", kolasValue = "bob@mail.test"), sent.last())
    }

    @Test
    fun withoutATypeThePhoneIsAskedForAndAnUnchangedOrEmptyTextIsNotSent() {
        val vm = viewModel(emptyMap())
        assertTrue(sent.isEmpty())
        assertFalse(vm.explanationEdited)

        vm.onTextFieldValueChanged(TextFieldValue("5321234567"))
        vm.syncExplanationText()
        idle()
        assertEquals(listOf<Any?>(CustomTransferVerifyKolasRequest(kolasType = "T", kolasValue = "5321234567")), sent)

        vm.syncExplanationText()
        vm.onTextFieldValueChanged(TextFieldValue(""))
        vm.syncExplanationText()
        idle()
        assertEquals(1, sent.size)
        assertEquals("", vm.explanationFlow.value.kolasValue)
    }
}
