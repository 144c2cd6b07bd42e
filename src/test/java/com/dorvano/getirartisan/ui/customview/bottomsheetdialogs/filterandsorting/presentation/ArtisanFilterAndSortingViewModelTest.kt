package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.resourceimpl.ResourceHelperImpl
import com.dorvano.core.repository.AddressRepository
import com.dorvano.getirartisan.api.datastore.ArtisanApiService
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.feature.artisansearch.data.model.request.ArtisanSearchShopRequest
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchShopResultResponse
import com.dorvano.getirartisan.feature.artisansearch.data.repository.ArtisanSearchServiceRepositoryImpl
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.GetArtisanSearchLocationUseCase
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.data.ArtisanFilterExtra
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.data.ArtisanFilterItemRequest
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.domain.usecase.GetFiltersAndShopsUsecase
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.common.model.response.ArtisanClientLocationModel
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArtisanFilterAndSortingViewModelTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: arrayOf())
        } as T

    private val requests = mutableListOf<ArtisanSearchShopRequest>()
    private var answer: NetworkResponse<BaseResponse<ArtisanSearchShopResultResponse>> = shops(
        """{"shops":[{"id":"sh1"},{"id":"sh2"}],
          "filterAndSortingSections":{"title":"Filter","resetButton":"Clear","applyButton":"Show","applyButtonMerchantNumber":2,
           "filters":[
            {"title":"Sort","items":[{"name":"Recommended","filterType":"sort","isSelected":true,"isDefault":true},
                                     {"name":"Rating","filterType":"sort","isSelected":false}]},
            {"title":"Price","isMultiple":true,"items":[{"name":"Cheap","filterType":"price","isSelected":true}]}]}}"""
    )
    private val api = fake<ArtisanApiService> { name, args ->
        check(name == "searchShops") { name }
        requests += args[0] as ArtisanSearchShopRequest
        answer
    }

    private var address: AddressBO? = AddressBO(id = "home", lat = 41.0, lon = 29.0)
    private val events = mutableListOf<String>()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val english = fake<LanguageHelper> { name, _ -> if (name == "getLocale") Locale.ENGLISH else null }
    private val provider = ArtisanRepositoryProvider(
        fake<ClientRepository> { name, _ -> if (name == "getClientLocation") LatLon(40.0, 28.0) else null },
        fake(), fake(),
        fake<AddressRepository> { name, _ -> if (name == "getDestinationAddress") address else null },
        fake<AnalyticsHelper> { name, args -> if (name == "sendEvent") events += args[0].toString(); null },
        ResourceHelperImpl(app, english), fake()
    )
    private val viewModel = ArtisanFilterAndSortingViewModel(
        provider,
        GetFiltersAndShopsUsecase(
            ArtisanSearchServiceRepositoryImpl(api), GetArtisanSearchLocationUseCase(Dispatchers.Unconfined), FilterUIMapper(), Dispatchers.Unconfined
        )
    )

    private fun shops(json: String) =
        NetworkResponse.Success(BaseResponse(Gson().fromJson(json, ArtisanSearchShopResultResponse::class.java), null))

    private fun item(name: String, type: String, selected: Boolean, default: Boolean = false) =
        FilterItemUI(name, "", selected, type, default)

    /** The sheet as the user left it: sort by rating, the sort section open. */
    private fun opened() = FilterAndSortingUIModel(
        currentSearchItem = "kebab",
        sections = listOf(
            FilterSectionUI("Sort", false, false, "", listOf(item("Recommended", "sort", false, true), item("Rating", "sort", true)), "", isExpanded = true)
        )
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun applyingSendsTheChosenFiltersAndKeepsTheUsersChoicesOnTheNewSections() {
        viewModel.filterExtra = ArtisanFilterExtra(verticalIds = listOf(3), cuisineIds = listOf("c1"))
        viewModel.updateUiModel(opened())
        assertEquals(listOf(ArtisanFilterItemRequest("sort", listOf("Rating"))), viewModel.selectedFilters)
        assertTrue(viewModel.anySelected.value)

        viewModel.applyFilters()
        idle()

        val request = requests.single()
        assertEquals(ArtisanClientLocationModel(41.0, 29.0), request.location)
        assertEquals("kebab", request.searchText)
        assertEquals(100, request.shopSize)
        assertEquals("final", request.filterAndSortSectionsRequestType)
        assertEquals(listOf(ArtisanFilterItemRequest("sort", listOf("Rating"))), request.filterAndSortingRequest?.filters)
        assertEquals(listOf(3) to listOf("c1"), request.verticalIds to request.cuisineIds)

        val model = (viewModel.uiState.value as ArtisanUIEvent.Success).uiModel!!
        assertEquals(listOf("Filter", "Clear", "Show"), listOf(model.title, model.resetButton, model.applyButton))
        assertEquals(listOf("sh1", "sh2"), viewModel.getSelectedFilterNames())
        val sort = model.sections[0]
        assertTrue(sort.isExpanded)
        assertEquals(listOf(false, true), sort.items.map { it.isSelected })
        // a section the user has not seen yet keeps the server's choice
        val price = model.sections[1]
        assertEquals(false to listOf(true), price.isExpanded to price.items.map { it.isSelected })
        assertEquals(ArtisanUIEvent.Success(true), viewModel.doneEvent.value)
    }

    @Test
    fun aFailedApplyKeepsTheSheetOpenAndTheSearchResultSourceClosesWithoutAsking() {
        answer = NetworkResponse.Failure(Error(code = 500, error = "Try again", errorType = ErrorType.General))
        viewModel.updateUiModel(opened())
        viewModel.applyFilters()
        idle()

        assertEquals("Try again", (viewModel.uiState.value as ArtisanUIEvent.Failed).error.popup?.message)
        assertEquals(ArtisanUIEvent.Idle, viewModel.doneEvent.value)
        assertEquals(listOf(ArtisanFilterItemRequest("sort", listOf("Rating"))), viewModel.selectedFilters)

        viewModel.trackFilterClicked("Search Result List")
        viewModel.applyFilters()
        idle()
        assertEquals(1, requests.size)
        assertEquals(ArtisanUIEvent.Success(true), viewModel.doneEvent.value)
    }

    @Test
    fun resetChecksOnlyTheDefaultsAndRefreshesWithoutClosing() {
        address = null
        viewModel.updateUiModel(opened())
        viewModel.resetFilters()

        assertEquals(listOf(true, false), viewModel.uiModel.sections[0].items.map { it.isSelected })
        assertFalse(viewModel.anySelected.value)
        idle()
        val request = requests.single()
        // without a delivery address the phone's own location is used
        assertEquals(ArtisanClientLocationModel(40.0, 28.0), request.location)
        assertEquals("initial", request.filterAndSortSectionsRequestType)
        assertEquals(emptyList<ArtisanFilterItemRequest>(), request.filterAndSortingRequest?.filters)
        assertEquals(emptyList<ArtisanFilterItemRequest>(), viewModel.selectedFilters)
        assertEquals(ArtisanUIEvent.Idle, viewModel.doneEvent.value)
        assertEquals(1, events.size)
    }
}
