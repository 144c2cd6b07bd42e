package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi
import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.CreditCardPaymentDataSource
import com.dorvano.finance.gfmoneytransfers.payments.data.repository.CreditCardPaymentRepositoryImpl
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.creditcardpayment.CreditCardPaymentVerifyCardNoUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.Dispatchers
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
class CreditCardPaymentViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun viewModel(): CreditCardPaymentViewModel {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(PaymentApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        return CreditCardPaymentViewModel(
            SavedStateHandle(),
            CreditCardPaymentVerifyCardNoUseCase(Dispatchers.IO, CreditCardPaymentRepositoryImpl(CreditCardPaymentDataSource(api, dispatchers)))
        )
    }

    @Test
    fun aNewCardNumberIsVerifiedAndTheFormThenNeedsTheOwnersName() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"maskedCustomerName":"A** L***","hideReceiverNameSurnameTextBox":false}}"""))
        val vm = viewModel()
        vm.setCardNumber("4543123412341234")
        vm.refreshMask()
        waitUntil { vm.stateFlow.value is GFUIState.Success }

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/moneytransfer-bff-service/credit-card-payment/verify-card-no", request.path)
        assertEquals("4543123412341234", JSONObject(request.body.readUtf8()).getString("cardNo"))
        assertEquals("#### #### #### ####", vm.maskFlow.value.mask)
        val verified = (vm.stateFlow.value as GFUIState.Success).data
        assertTrue(verified.isVerified)
        assertFalse(verified.useRegex)

        vm.updateCardNoModel(verified)
        assertEquals("4543123412341234" to "A** L***", vm.modelFlow.value.cardNumber to vm.modelFlow.value.maskedCustomerName)
        // the name box is shown, so the name is still missing
        assertFalse(vm.modelFlow.value.isFormValid())
        vm.setCardName("  Ada   Lovelace\t\"")
        vm.applyTrimmedCardName()
        assertEquals("Ada Lovelace", vm.modelFlow.value.receiverNameSurname)
        assertTrue(vm.modelFlow.value.isFormValid())

        // the same number again asks nothing
        vm.refreshMask()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aFifteenDigitCardIsMaskedFourSixFiveAndAChangedNumberDropsTheVerification() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{}}"""))
        val vm = viewModel()
        vm.setCardNumber("378282246310005")
        vm.refreshMask()
        waitUntil { vm.stateFlow.value is GFUIState.Success }
        assertEquals("#### ###### #####", vm.maskFlow.value.mask)
        val verified = (vm.stateFlow.value as GFUIState.Success).data
        // without an answer the name box is hidden, so the number alone completes the form
        assertTrue(verified.hideReceiverNameSurnameTextBox)
        vm.updateCardNoModel(verified)
        assertTrue(vm.modelFlow.value.isFormValid())

        vm.setCardNumber("37828224631000")
        val model = vm.modelFlow.value
        assertFalse(model.isVerified || model.hideReceiverNameSurnameTextBox)
        assertNull(model.cardNumber)
        assertFalse(model.isFormValid())
        assertEquals("", vm.cardNameFlow.value)
    }
}
