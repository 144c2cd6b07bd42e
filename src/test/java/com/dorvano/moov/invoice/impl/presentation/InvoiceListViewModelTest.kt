@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.moov.invoice.impl.presentation

import android.os.Looper
import com.dorvano.moov.core.api.base.ToastException
import com.dorvano.moov.core.ui.ViewEvent
import com.dorvano.moov.core.ui.ViewState
import com.dorvano.moov.invoice.impl.data.remote.api.InvoiceApiService
import com.dorvano.moov.invoice.impl.data.remote.datasource.InvoiceRemoteDataSourceImpl
import com.dorvano.moov.invoice.impl.data.remote.repository.InvoiceRepositoryImpl
import com.dorvano.moov.invoice.impl.di.MoovInvoiceProviderImpl
import com.dorvano.moov.invoice.impl.domain.model.ToastUiModel
import com.dorvano.moov.invoice.impl.domain.usecase.DeleteAddressUseCaseImpl
import com.dorvano.moov.invoice.impl.domain.usecase.GetAddressesUseCaseImpl
import com.dorvano.moov.invoice.shared.model.AddressState
import com.dorvano.moov.invoice.shared.model.CorporateInvoiceUiModel
import com.dorvano.moov.invoice.shared.model.LocationType
import com.dorvano.moov.invoice.shared.model.LocationUiModel
import com.dorvano.moov.invoice.shared.model.TaxNo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class InvoiceListViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val repository = InvoiceRepositoryImpl(
        InvoiceRemoteDataSourceImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                .build().create(InvoiceApiService::class.java)
        )
    )
    private val getAddresses = GetAddressesUseCaseImpl(repository, Dispatchers.IO)
    private val provider = MoovInvoiceProviderImpl(getAddresses)
    private val viewModel = InvoiceListViewModel(DeleteAddressUseCaseImpl(repository, Dispatchers.IO), getAddresses, provider)
    private val screen = CoroutineScope(Dispatchers.Main)
    private val toasts = mutableListOf<ViewEvent<ToastUiModel>>()
    private var loading = false

    @After
    fun tearDown() {
        screen.cancel()
        server.shutdown()
    }

    private fun call(code: Int, body: String, action: () -> Unit) {
        val before = server.requestCount
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        action()
        // the loading flag is raised before the call goes out
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(loading)
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (server.requestCount == before + 1 && !loading) break
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(loading)
    }

    private fun openScreen() {
        screen.launch { viewModel.toasts.collect { toasts += it } }
        screen.launch { viewModel.loading.collect { loading = it } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addressesBecomeFormStatesAndTheWarningIsKeptForTheForm() {
        openScreen()
        call(200, """{"data":{"addressWarningMessage":"Check your tax office","addresses":[
            {"id":"a1","addressTitle":"Office","taxNo":"10000000146","maskedTaxNo":"100******46","companyTitle":"Acme",
             "taxOffice":"Moda","cityID":34,"city":"Istanbul","townshipID":5,"township":"Kadikoy","address":"Main St"},null]}}""") {
            viewModel.loadAddresses()
        }
        assertEquals("GET /account/address", server.takeRequest().let { "${it.method} ${it.path}" })
        val list = (viewModel.viewState.value as ViewState.Success).data
        assertEquals("Check your tax office", viewModel.selectedId.value)
        val office = list.addresses.single()
        assertEquals(listOf("a1", "Office", "Acme", "Moda", "Main St", "100******46"),
            listOf(office.id, office.addressName, office.companyName, office.taxOffice, office.street, office.maskedTaxNo))
        assertEquals(TaxNo("10000000146"), office.taxNo)
        assertEquals(LocationUiModel(34, "Istanbul", LocationType.City), office.city)
        assertEquals(LocationUiModel(5, "Kadikoy", LocationType.Township), office.township)
        // no district in the answer: an unpicked district
        assertEquals(LocationUiModel(Int.MIN_VALUE, "", LocationType.District), office.district)
    }

    @Test
    fun noAddressDataKeepsTheListIdleButAServerErrorFailsIt() {
        openScreen()
        call(200, """{"data":null}""") { viewModel.loadAddresses() }
        assertEquals(ViewState.Idle, viewModel.viewState.value)

        call(400, """{"result":{"message":"Session over","toasts":[{"title":"Sorry"}]}}""") { viewModel.loadAddresses() }
        assertTrue((viewModel.viewState.value as ViewState.Failure).throwable is ToastException)
    }

    @Test
    fun deletingTheChosenAddressClearsTheChoiceButDeletingAnotherDoesNot() {
        openScreen()
        val chosen = AddressState.Corporate(CorporateInvoiceUiModel("a1", "Office"))
        provider.updateState(chosen)

        call(200, """{"data":{"toastMessage":{"message":"Deleted","iconUrl":"icon"}}}""") { viewModel.deleteAddress("a2") }
        assertEquals("DELETE /account/address/a2", server.takeRequest().let { "${it.method} ${it.path}" })
        assertEquals(listOf(ViewEvent.Success(ToastUiModel("Deleted", "icon"))), toasts)
        assertEquals(chosen, provider.getAddressState().value)

        call(200, """{"data":{"toastMessage":{}}}""") { viewModel.deleteAddress("a1") }
        assertEquals(ViewEvent.Success(ToastUiModel("", "")), toasts[1])
        assertEquals(AddressState.Empty, provider.getAddressState().value)

        // a delete without a toast says nothing, a failed one reports the error
        call(200, """{"data":{}}""") { viewModel.deleteAddress("a3") }
        assertEquals(2, toasts.size)
        call(200, """{"result":{"message":"Address in use","code":9}}""") { viewModel.deleteAddress("a4") }
        assertEquals("Address in use", ((toasts[2] as ViewEvent.Failure).throwable).message)
    }
}
