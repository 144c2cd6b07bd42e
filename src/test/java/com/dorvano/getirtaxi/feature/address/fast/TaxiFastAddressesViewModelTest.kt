package com.dorvano.getirtaxi.feature.address.fast

import android.os.Looper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.data.model.Address
import com.dorvano.getirtaxi.data.model.Coordinate
import com.dorvano.getirtaxi.data.model.response.PopularAddressesResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSourceImpl
import com.dorvano.getirtaxi.data.repository.TaxiRepositoryImpl
import com.dorvano.getirtaxi.domain.usecase.address.GetPopularAddressesUseCase
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionClickEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaxiFastAddressesViewModelTest {

    private var popular: NetworkResponse<BaseResponse<PopularAddressesResponse>> = NetworkResponse.Success(BaseResponse(
        PopularAddressesResponse(listOf(Address(Coordinate(41.0, 29.0), "1.2 km", "Airport Rd 1", "Airport", null))), null
    ))
    private val asked = mutableListOf<List<Any?>>()
    private val api = Proxy.newProxyInstance(TaxiApiService::class.java.classLoader, arrayOf(TaxiApiService::class.java)) { _, m, args ->
        check(m.name == "getPopularAddresses") { m.name }
        asked += args.take(2)
        popular
    } as TaxiApiService
    private val local = Proxy.newProxyInstance(LocalDataSource::class.java.classLoader, arrayOf(LocalDataSource::class.java)) { _, m, _ ->
        error("no local call expected: ${m.name}")
    } as LocalDataSource
    private val texts = Proxy.newProxyInstance(ResourceHelper::class.java.classLoader, arrayOf(ResourceHelper::class.java)) { _, m, args ->
        if (m.name == "getStringByName") "<${args[0]}>" else throw UnsupportedOperationException(m.name)
    } as ResourceHelper

    private var client = ClientBO(lat = 40.9, lon = 29.1)
    private val viewModel = TaxiFastAddressesViewModel(
        GetPopularAddressesUseCase(TaxiRepositoryImpl(local, RemoteDataSourceImpl(api)), Dispatchers.Unconfined), texts
    ).apply {
        clientRepository = Proxy.newProxyInstance(ClientRepository::class.java.classLoader, arrayOf(ClientRepository::class.java)) { _, m, _ ->
            if (m.name == "getClient") client else throw UnsupportedOperationException(m.name)
        } as ClientRepository
    }

    private fun shown(action: () -> Unit): TaxiFastAddressListEvent {
        action()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.events.value
    }

    private fun rows(event: TaxiFastAddressListEvent) =
        (event as TaxiFastAddressListEvent.DataLoaded).list!!.map { it.detail!!.let { d -> if (d.rowIsHeader) "# ${d.name}" else "${d.name} (${d.type})" } }

    @Test
    fun theUsersAddressesComeFirstThenThePopularOnesEachUnderItsHeader() {
        client.addressList = arrayListOf(
            AddressBO(name = "Home", address = "Main St 5", lat = 40.0, lon = 28.0, addressType = 2),
            AddressBO(name = "Hidden", address = "x", addressType = 999)
        )
        val event = shown { viewModel.getAllFastAddresses() }

        assertEquals(listOf(listOf<Any?>(40.9, 29.1)), asked)
        assertEquals(listOf("# <gtaddress_user_address_header>", "Home (0)", "# <gtaddress_popular_address_header>", "Airport (1)"), rows(event))
        val airport = (event as TaxiFastAddressListEvent.DataLoaded).list!![3]
        assertEquals(listOf(41.0, 29.0, "Airport Rd 1", "1.2 km"), airport.detail!!.let { listOf(it.location?.lat, it.location?.lon, it.title, it.distanceToCurrentLocation) })

        airport.action!!.invoke(airport.detail!!)
        assertEquals("Airport", (viewModel.selectionEvents.value as TaxiAddressSelectionClickEvent.DataClicked).addressDetail.name)
        viewModel.clearSelection()
        assertEquals(TaxiAddressSelectionClickEvent.Idle, viewModel.selectionEvents.value)
    }

    @Test
    fun aFailedPopularLookupStillShowsTheUsersAddressesButAloneItFails() {
        client.addressList = arrayListOf(AddressBO(name = "Work", address = "Office 1"))
        popular = NetworkResponse.Failure(Error(code = 503, errorType = ErrorType.Server.HandledException))

        val all = shown { viewModel.getAllFastAddresses() } as TaxiFastAddressListEvent.DataLoaded
        assertEquals(listOf("# <gtaddress_user_address_header>", "Work (0)"), rows(all))
        assertEquals(503, all.promptModel?.code)

        val alone = shown { viewModel.getPopularAddresses() } as TaxiFastAddressListEvent.Failure
        assertEquals(503, alone.promptModel.code)
    }

    @Test
    fun withoutSavedAddressesOnlyThePopularSectionIsShown() {
        val event = shown { viewModel.getAllFastAddresses() }
        assertEquals(listOf("# <gtaddress_popular_address_header>", "Airport (1)"), rows(event))
        assertNull((event as TaxiFastAddressListEvent.DataLoaded).promptModel)
    }
}
