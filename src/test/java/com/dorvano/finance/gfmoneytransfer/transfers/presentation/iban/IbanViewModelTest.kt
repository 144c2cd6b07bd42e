package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban

import android.os.Looper
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.CustomTransferDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.OcrDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.CustomTransferRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.OcrRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyIbanModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferVerifyIbanUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.ocr.OcrUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IbanViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun viewModel(args: Map<String, Any?>): IbanViewModel {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(TransferApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        return IbanViewModel(
            SavedStateHandle(args),
            CustomTransferVerifyIbanUseCase(Dispatchers.IO, CustomTransferRepositoryImpl(CustomTransferDataSource(api, dispatchers))),
            OcrUseCase(Dispatchers.IO, OcrRepositoryImpl(OcrDataSource(api, dispatchers)))
        )
    }

    private fun <T> StateFlow<GFUIState<T>>.settled(): GFUIState<T> {
        val end = System.currentTimeMillis() + 5000
        while (value !is GFUIState.Success && value !is GFUIState.Error && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    @Test
    fun anIbanHandedInIsVerifiedWithItsCountryCodeAndTheReceiverShown() {
        server.enqueue(
            MockResponse().setBody(
                """{"success":true,"data":{"receiverIban":"TR330006100519786457841326","receiverName":"Ada Lovelace","maskedReceiverNameSurname":"A** L***","showMyselfButton":true}}"""
            )
        )
        val vm = viewModel(mapOf("iban" to "330006100519786457841326", "referenceType" to "WITH_OCR"))

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/moneytransfer-bff-service/custom-transfer/verify-iban", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("TR330006100519786457841326" to "WITH_OCR", body.getString("iban") to body.getString("referenceType"))

        val model = (vm.verifyStateFlow.settled() as GFUIState.Success).data
        assertTrue(model.isVerified)
        assertEquals("A** L***", model.maskedReceiverNameSurname)
        // the receiver's name is offered on the "myself" button, the name box stays hidden when not sent
        assertEquals("Ada Lovelace", model.showMyselfButtonText)
        assertTrue(model.hideReceiverNameSurnameTextBox)
    }

    @Test
    fun aReferenceWithoutTypeIsSentAloneAndARejectionBecomesAnError() {
        server.enqueue(MockResponse().setBody("""{"success":false,"messageBoxes":[{"title":"Unknown receiver"}]}"""))
        val vm = viewModel(mapOf("referenceId" to "ref-7", "referenceType" to "NONE"))

        val body = JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals("""{"referenceId":"ref-7"}""", body.toString())
        val error = (vm.verifyStateFlow.settled() as GFUIState.Error).error
        assertEquals(1, error.messageBoxes?.size)
    }

    @Test
    fun editingTheIbanDropsTheVerifiedReceiverButMovingTheCursorDoesNot() {
        val vm = viewModel(emptyMap())
        vm.formatIban(TextFieldValue("tr330006100519786457841326"))
        assertEquals("330006100519786457841326", vm.ibanValue.text)

        vm.updateModel(CustomTransferVerifyIbanModel(receiverIban = "TR330006100519786457841326", receiverName = "Ada", isVerified = true))
        vm.cleanName(TextFieldValue("  Ada \n Lovelace "))
        vm.syncNameFromField()
        assertEquals("Ada Lovelace", vm.ibanModelFlow.value.receiverName)
        vm.formatIban(TextFieldValue(vm.ibanValue.text, TextRange(3)))
        assertTrue(vm.ibanModelFlow.value.isVerified)

        // the model already holds this IBAN, so syncing asks nothing
        vm.syncIbanWithModel()
        assertEquals(0, server.requestCount)

        vm.formatIban(TextFieldValue("33000610051978645784132"))
        assertFalse(vm.ibanModelFlow.value.isVerified)
        assertNull(vm.ibanModelFlow.value.receiverIban)
        assertEquals("", vm.cleanedValue.text)
    }
}
