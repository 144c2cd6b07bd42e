package com.dorvano.finance.gfcards.ui.digitalStatement

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.data.api.DigitalStatementApi
import com.dorvano.finance.gfcards.data.datasource.DigitalStatementDataSource
import com.dorvano.finance.gfcards.data.repository.DigitalStatementRepositoryImpl
import com.dorvano.finance.gfcards.domain.usecase.DigitalStatementAcceptingUseCase
import com.dorvano.finance.gfcards.domain.usecase.DigitalStatementCompleteUseCase
import com.dorvano.finance.gfcards.domain.usecase.DigitalStatementInitializeUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class DigitalStatementViewModelTest {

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

    private fun opened(initialize: String): DigitalStatementViewModel {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":$initialize}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(DigitalStatementApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val repository = DigitalStatementRepositoryImpl(DigitalStatementDataSource(api, dispatchers))
        val vm = DigitalStatementViewModel(
            SavedStateHandle(mapOf("cardId" to "C-1", "cardType" to "CREDIT")),
            DigitalStatementInitializeUseCase(Dispatchers.IO, repository),
            DigitalStatementAcceptingUseCase(Dispatchers.IO, repository),
            DigitalStatementCompleteUseCase(Dispatchers.IO, repository),
        )
        waitUntil { vm.initializeState.value is GFUIState.Success }
        val body = JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals("C-1" to "CREDIT", body.getString("cardId") to body.getString("cardType"))
        return vm
    }

    private fun accept(vm: DigitalStatementViewModel): JSONObject {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"summaryList":[{"key":"E-mail","value":"b@example.com"},{"key":"Status"}]}}"""))
        vm.acceptStatement()
        waitUntil { vm.acceptingState.value is GFUIState.Success }
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/card-bff-service/api/v1/digital-statement/accepting", request.path)
        return JSONObject(request.body.readUtf8())
    }

    @Test
    fun aWishedStatementOpensWithTheAddressTheBankMarked() {
        val vm = opened("""{"requestId":"R-9","wantDigitalStatement":{"title":"Digital","value":true},
            "emailList":[{"title":"a@example.com","selected":false},{"title":"b@example.com","selected":true}]}""")
        assertEquals(true, vm.uiState.value.digitalStatementToggleState)
        assertEquals("b@example.com", vm.uiState.value.selectedEmail?.title)

        val body = accept(vm)
        assertEquals(listOf("R-9", "b@example.com", "OPEN"),
            listOf(body.getString("requestId"), body.getString("selectedEmail"), body.getString("processType")))
        // a row without a value shows an empty one
        assertEquals(listOf("E-mail" to "b@example.com", "Status" to ""),
            (vm.acceptingState.value as GFUIState.Success).data.summaryList!!.map { it.title to it.value })

        server.enqueue(MockResponse().setBody("""{"success":true,"data":{}}"""))
        vm.completeStatement()
        waitUntil { vm.completeState.value is GFUIState.Success }
        assertEquals("R-9", JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()).getString("requestId"))
    }

    @Test
    fun withoutAWishOrAMarkedAddressTheToggleIsOffAndACancelIsSent() {
        val vm = opened("""{"requestId":"R-1","emailList":[{"title":"a@example.com"}]}""")
        assertEquals(false, vm.uiState.value.digitalStatementToggleState)
        assertNull(vm.uiState.value.selectedEmail)

        val body = accept(vm)
        assertEquals("CANCEL", body.getString("processType"))
        assertFalse(body.has("selectedEmail") && !body.isNull("selectedEmail"))

        // the user's own choice is what goes next
        vm.updateToggleState(true)
        vm.updateSelectedEmail(vm.uiState.value.initializeModel!!.emailList!![0])
        val chosen = accept(vm)
        assertEquals("a@example.com" to "OPEN", chosen.getString("selectedEmail") to chosen.getString("processType"))
    }
}
