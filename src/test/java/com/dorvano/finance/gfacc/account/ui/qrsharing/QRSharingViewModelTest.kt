package com.dorvano.finance.gfacc.account.ui.qrsharing

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dorvano.finance.gfacc.account.data.api.AccountQRCreationApi
import com.dorvano.finance.gfacc.account.data.datasource.AccountQRCreationDataSource
import com.dorvano.finance.gfacc.account.data.repository.AccountQRCreationRepositoryImpl
import com.dorvano.finance.gfacc.account.domain.usecase.AccountQRCreationUseCase
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
class QRSharingViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun loaded(answer: String): QRSharingViewModel {
        server.enqueue(MockResponse().setBody(answer))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(AccountQRCreationApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val vm = QRSharingViewModel(
            SavedStateHandle(mapOf("iban" to "TR330006100519786457841326", "currencyCode" to "TRY")),
            AccountQRCreationUseCase(Dispatchers.IO, AccountQRCreationRepositoryImpl(AccountQRCreationDataSource(api, dispatchers)))
        )
        val end = System.currentTimeMillis() + 5000
        while (vm.stateFlow.value !is GFUIState.Success && vm.stateFlow.value !is GFUIState.Error && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm
    }

    @Test
    fun theQrOfTheAccountsIbanIsLoadedWithTheCustomerName() {
        val vm = loaded("""{"success":true,"data":{"qrCode":"PAY:TR33|TRY","name":"Ayse Yilmaz"}}""")
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/account-bff/account-qr/create-qr-code", request.path)
        assertEquals("TR330006100519786457841326", JSONObject(request.body.readUtf8()).getString("iban"))
        assertEquals("PAY:TR33|TRY" to "Ayse Yilmaz", vm.uiState.qrCode!!.qrCode to vm.uiState.qrCode!!.customerName)
        // the analytics payload is the account's currency
        assertEquals("TRY", vm.getQRPayload())
    }

    @Test
    fun theSharedImageIsTheQrWithMarginsAndANameBand() {
        val vm = loaded("""{"success":true,"data":{"qrCode":"PAY:TR33|TRY","name":"Ayse Yilmaz"}}""")
        val bitmap = vm.generateQrBitmap(ApplicationProvider.getApplicationContext())
        // a 600 px code, 150 px of side margins and a 100 px band under it
        assertEquals(750 to 700, bitmap.width to bitmap.height)
        assertTrue(vm.toPngBytes(bitmap)!!.isNotEmpty())
        assertEquals(0, vm.toPngBytes(null)!!.size)
    }

    @Test
    fun aRefusedQrLeavesNothingToShare() {
        val vm = loaded("""{"success":false,"messageBoxes":[{"title":"No QR"}]}""")
        assertTrue(vm.stateFlow.value is GFUIState.Error)
        assertNull(vm.uiState.qrCode)
    }
}
