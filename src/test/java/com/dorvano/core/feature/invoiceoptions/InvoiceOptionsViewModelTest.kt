package com.dorvano.core.feature.invoiceoptions

import android.os.Looper
import com.dorvano.common.util.ErrorMapper
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.core.domain.usecase.invoice.GetInvoiceOptionsUseCase
import com.dorvano.core.domain.usecase.invoice.SetSelectedInvoiceUseCase
import com.dorvano.core.feature.invoiceoptions.event.InvoiceOptionsErrorEvent
import com.dorvano.core.feature.invoiceoptions.event.InvoiceOptionsUiState
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.market.api.datastore.APIDataStore
import com.dorvano.market.repository.InvoiceRepositoryImpl
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class InvoiceOptionsViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T = fakeOf(T::class.java, answer)

    @Suppress("UNCHECKED_CAST")
    private fun <T> fakeOf(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T

    /** The shared screen dependencies: the given ones, and a do-nothing fake for every other one. */
    private fun provider(vararg given: Any): CoreDependencyProvider {
        val constructor = CoreDependencyProvider::class.java.constructors.single()
        return constructor.newInstance(*constructor.parameterTypes.map { type ->
            given.firstOrNull { type.isInstance(it) } ?: fakeOf(type)
        }.toTypedArray()) as CoreDependencyProvider
    }

    private fun viewModel(): InvoiceOptionsViewModel {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val repository = InvoiceRepositoryImpl(retrofit.create(APIDataStore::class.java), retrofit.create(ClientAPIGatewayCoreDataStore::class.java))
        val resources = fake<ResourceHelper>()
        val provider = provider(resources, ErrorMapper(resources))
        val io = Dispatchers.Unconfined
        return InvoiceOptionsViewModel(provider, GetInvoiceOptionsUseCase(io, repository), SetSelectedInvoiceUseCase(io, repository))
    }

    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(read())) return read()
            Thread.sleep(20)
        }
        return read()
    }

    private val listJson = """{"result":{"code":0},"data":{"invoiceInfoList":[{"id":"a","name":"Home"},{"id":"b","name":"Work","isSelected":true}]}}"""

    @Test
    fun theSavedInvoicesAreLoadedWhenTheScreenOpens() {
        server.enqueue(MockResponse().setBody(listJson))
        val vm = viewModel()

        val state = await({ vm.uiState.value }) { it is InvoiceOptionsUiState.GotAllInvoiceInfoList } as InvoiceOptionsUiState.GotAllInvoiceInfoList

        assertEquals(listOf("a" to "Home", "b" to "Work"), state.invoiceBOS.map { it.id to it.name })
        assertEquals("/client/invoice-info", server.takeRequest().path)
    }

    @Test
    fun choosingAnInvoiceSendsItsIdAndChoosingNoneSendsNoId() {
        server.enqueue(MockResponse().setBody(listJson))
        server.enqueue(MockResponse().setBody("""{"result":{"code":0}}"""))
        server.enqueue(MockResponse().setBody("""{"result":{"code":0}}"""))
        val vm = viewModel()
        await({ vm.uiState.value }) { it is InvoiceOptionsUiState.GotAllInvoiceInfoList }
        server.takeRequest()

        vm.setSelectedInvoiceOption(InvoiceBO(id = "b"))
        assertEquals(InvoiceOptionsUiState.OnSelectedInfoUpdated, await({ vm.uiState.value }) { it == InvoiceOptionsUiState.OnSelectedInfoUpdated })
        val chosen = server.takeRequest()
        assertEquals("/client/set-selected-invoice-info", chosen.path)
        assertEquals("b", JsonParser.parseString(chosen.body.readUtf8()).asJsonObject["invoiceInfoId"].asString)

        vm.setSelectedInvoiceOption(null)
        assertFalse(JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject.has("invoiceInfoId"))
    }

    @Test
    fun aRefusedLoadOrSelectionIsReportedWithTheServersCodeAndKeepsTheList() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":12,"errorAction":3}}"""))
        val vm = viewModel()
        val loadError = await({ vm.errorEvents.replayCache.firstOrNull() }) { it != null } as InvoiceOptionsErrorEvent.Error
        assertEquals(12, loadError.getirPrompt?.errorCode)
        assertEquals(InvoiceOptionsUiState.Idle, vm.uiState.value)

        server.enqueue(MockResponse().setBody(listJson))
        vm.loadInvoiceOptions()
        await({ vm.uiState.value }) { it is InvoiceOptionsUiState.GotAllInvoiceInfoList }
        server.enqueue(MockResponse().setBody("""{"result":{"code":44}}"""))
        vm.setSelectedInvoiceOption(InvoiceBO(id = "a"))

        val selectError = await({ vm.errorEvents.replayCache.firstOrNull() }) { (it as? InvoiceOptionsErrorEvent.Error)?.getirPrompt?.errorCode == 44 }
        assertEquals(44, (selectError as InvoiceOptionsErrorEvent.Error).getirPrompt?.errorCode)
        assert(vm.uiState.value is InvoiceOptionsUiState.GotAllInvoiceInfoList)
    }
}
