@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.moov.invoice.impl.presentation

import android.os.Looper
import com.dorvano.moov.core.api.base.GenericNetworkException
import com.dorvano.moov.core.ui.ViewState
import com.dorvano.moov.invoice.impl.data.remote.api.InvoiceApiService
import com.dorvano.moov.invoice.impl.data.remote.datasource.InvoiceRemoteDataSourceImpl
import com.dorvano.moov.invoice.impl.data.remote.repository.InvoiceRepositoryImpl
import com.dorvano.moov.invoice.impl.di.MoovInvoiceProviderImpl
import com.dorvano.moov.invoice.impl.domain.model.ToastUiModel
import com.dorvano.moov.invoice.impl.domain.usecase.CreateAddressUseCaseImpl
import com.dorvano.moov.invoice.impl.domain.usecase.GetAddressesUseCaseImpl
import com.dorvano.moov.invoice.impl.domain.usecase.GetCitiesUseCaseImpl
import com.dorvano.moov.invoice.impl.domain.usecase.GetDistrictsUseCaseImpl
import com.dorvano.moov.invoice.impl.domain.usecase.GetTownshipsUseCaseImpl
import com.dorvano.moov.invoice.impl.domain.usecase.UpdateAddressUseCaseImpl
import com.dorvano.moov.invoice.impl.presentation.event.CorporateInvoiceEvent
import com.dorvano.moov.invoice.impl.presentation.state.ButtonState
import com.dorvano.moov.invoice.impl.presentation.state.InvoiceCompleteEvent
import com.dorvano.moov.invoice.shared.model.AddressState
import com.dorvano.moov.invoice.shared.model.CorporateInvoiceUiModel
import com.dorvano.moov.invoice.shared.model.InvoiceUiState
import com.dorvano.moov.invoice.shared.model.LocationType
import com.dorvano.moov.invoice.shared.model.LocationUiModel
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class UpsertInvoiceViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val repository = InvoiceRepositoryImpl(
        InvoiceRemoteDataSourceImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                .build().create(InvoiceApiService::class.java)
        )
    )
    private val provider = MoovInvoiceProviderImpl(GetAddressesUseCaseImpl(repository, Dispatchers.IO))
    private val viewModel = UpsertInvoiceViewModel(
        CreateAddressUseCaseImpl(repository, Dispatchers.IO),
        UpdateAddressUseCaseImpl(repository, Dispatchers.IO),
        GetDistrictsUseCaseImpl(repository, Dispatchers.IO),
        GetTownshipsUseCaseImpl(repository, Dispatchers.IO),
        GetCitiesUseCaseImpl(repository, Dispatchers.IO),
        provider
    )
    private val screen = CoroutineScope(Dispatchers.Main)
    private val events = mutableListOf<InvoiceCompleteEvent>()

    private val city = LocationUiModel(34, "Istanbul", LocationType.City)
    private val township = LocationUiModel(5, "Kadikoy", LocationType.Township)
    private val district = LocationUiModel(7, "Moda", LocationType.District)

    @Before
    fun openScreen() {
        screen.launch { viewModel.getCompleteEvents().collect { events += it } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        screen.cancel()
        server.shutdown()
    }

    private fun respond(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    // waits until the given number of calls went out and the screen stopped loading
    private fun awaitCalls(count: Int) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (server.requestCount == count && !viewModel.loadingState.value) break
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(count, server.requestCount)
        assertFalse(viewModel.loadingState.value)
    }

    private fun fillForm() = listOf(
        CorporateInvoiceEvent.LocationEvent.OnCityChange(city),
        CorporateInvoiceEvent.LocationEvent.OnDistrictChange(township),
        CorporateInvoiceEvent.LocationEvent.OnNeighbourhoodChange(district),
        CorporateInvoiceEvent.InputEvent.OnAddressNameChange(" Office\n"),
        CorporateInvoiceEvent.InputEvent.OnTaxNoChange("10000000146"),
        CorporateInvoiceEvent.InputEvent.OnCompanyNameChange("Acme"),
        CorporateInvoiceEvent.InputEvent.OnTaxOfficeChange("Moda"),
        CorporateInvoiceEvent.InputEvent.OnStreetChange("Main\tStreet 1"),
    ).forEach { viewModel.onEvent(it) }

    @Test
    fun aCleanedFormIsCreatedWithItsLocationIdsAndTheToastComesBack() {
        fillForm()
        viewModel.onEvent(CorporateInvoiceEvent.CleanInputs)
        respond(200, """{"data":{"address":{"id":"a1","addressTitle":"Office"},"toastMessage":{"message":"Saved"}}}""")
        viewModel.onEvent(CorporateInvoiceEvent.OnCreate)
        awaitCalls(1)

        val request = server.takeRequest()
        assertEquals("POST /account/address", "${request.method} ${request.path}")
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("Office", body["addressTitle"].asString)
        assertEquals("Main Street 1", body["address"].asString)
        assertEquals(listOf(34, 5, 7), listOf("cityID", "townshipID", "districtID").map { body[it].asInt })
        assertEquals(
            listOf(InvoiceCompleteEvent.OnSuccessfulToast(ToastUiModel("Saved", ""), CorporateInvoiceUiModel("a1", "Office"))),
            events
        )
    }

    @Test
    fun anUpdateRenamesTheChosenAddressAndAServerErrorIsReported() {
        provider.updateState(AddressState.Corporate(CorporateInvoiceUiModel("a1", "Old")))
        viewModel.onEvent(CorporateInvoiceEvent.OnLoadExistingInvoice(InvoiceUiState(id = "a1", addressName = "New", isEditScreen = true)))
        assertTrue(viewModel.isCorporateInvoice())

        respond(200, """{"data":{"address":{"id":"a1","addressTitle":"New"}}}""")
        viewModel.onEvent(CorporateInvoiceEvent.OnUpdate)
        awaitCalls(1)
        assertEquals("PUT /account/address/a1", server.takeRequest().let { "${it.method} ${it.path}" })
        assertEquals("New", provider.getAddressState().value.corporateModel?.addressTitle)

        // an answer without data shows nothing, an error result fails and leaves the name alone
        respond(200, """{}""")
        viewModel.onEvent(CorporateInvoiceEvent.OnUpdate)
        awaitCalls(2)
        assertEquals(1, events.size)

        respond(400, """{"result":{"message":"Tax number taken","code":4}}""")
        viewModel.onEvent(CorporateInvoiceEvent.OnLoadExistingInvoice(InvoiceUiState(id = "a1", addressName = "Other")))
        viewModel.onEvent(CorporateInvoiceEvent.OnUpdate)
        awaitCalls(3)
        assertEquals(InvoiceCompleteEvent.Failure(GenericNetworkException("Tax number taken", true, 0, 4)), events[1])
        assertEquals("New", provider.getAddressState().value.corporateModel?.addressTitle)
    }

    @Test
    fun aNewCityClearsTheLowerLevelsAndDisablesTheButton() {
        val buttons = mutableListOf<ButtonState>()
        screen.launch { viewModel.getButtonState().collect { buttons += it } }
        fillForm()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(buttons.last() is ButtonState.Enabled)

        viewModel.onEvent(CorporateInvoiceEvent.LocationEvent.OnCityChange(LocationUiModel(6, "Ankara", LocationType.City)))
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.getInvoiceState().value
        assertEquals(LocationUiModel.createEmpty(), state.township)
        assertEquals(LocationUiModel.createEmpty(), state.district)
        assertEquals(6, viewModel.cityId)
        assertTrue(buttons.last() is ButtonState.Disabled)
    }

    @Test
    fun locationListsNeedTheirParentsAndOnlyARealErrorShowsAFailure() {
        // no township list without a city
        viewModel.selectLocationType(LocationType.Township, Int.MIN_VALUE, Int.MIN_VALUE)
        assertEquals(LocationType.Township, viewModel.getLocationType())
        assertEquals(0, server.requestCount)

        respond(200, """{"data":{"districts":[{"id":7,"name":"Moda"},null,{"name":"Nameless"}]}}""")
        viewModel.selectLocationType(LocationType.District, 34, 5)
        awaitCalls(1)
        assertEquals("/core/districts?townshipID=5&cityID=34", server.takeRequest().path)
        val districts = listOf(district, LocationUiModel(Int.MIN_VALUE, "Nameless", LocationType.District))
        assertEquals(ViewState.Success(districts), viewModel.getLocations().value)

        // a missing township list keeps what is shown
        respond(200, """{"data":null}""")
        viewModel.selectLocationType(LocationType.Township, 34, Int.MIN_VALUE)
        awaitCalls(2)
        assertEquals("/core/townships?cityID=34", server.takeRequest().path)
        assertEquals(ViewState.Success(districts), viewModel.getLocations().value)

        respond(500, """{"result":{"message":"Down"}}""")
        viewModel.selectLocationType(LocationType.City, 0, 0)
        awaitCalls(3)
        assertEquals(ViewState.Failure(GenericNetworkException("Down", true, 0, 0)), viewModel.getLocations().value)
    }
}
