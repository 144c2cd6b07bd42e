package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list

import android.os.Looper
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.data.model.response.TaxiPreviousHistoryListResponse
import com.dorvano.getirtaxi.data.model.response.TaxiPreviousHistoryResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.model.response.base.Result
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSourceImpl
import com.dorvano.getirtaxi.data.repository.RouteRepositoryImpl
import com.dorvano.getirtaxi.domain.usecase.previoustriphistory.GetPreviousTripHistoryUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaxiPreviousTripListViewModelTest {

    private val pages = mutableMapOf<Int, NetworkResponse<BaseResponse<TaxiPreviousHistoryListResponse>>>()
    private val asked = mutableListOf<Int>()

    /** The taxi API: the trip history endpoint answers per page. */
    private val api = java.lang.reflect.Proxy.newProxyInstance(
        TaxiApiService::class.java.classLoader, arrayOf(TaxiApiService::class.java)
    ) { _, m, args ->
        check(m.name == "getPreviousTripHistory") { m.name }
        val page = args[0] as Int
        asked += page
        pages.getValue(page)
    } as TaxiApiService

    private val local = java.lang.reflect.Proxy.newProxyInstance(
        LocalDataSource::class.java.classLoader, arrayOf(LocalDataSource::class.java)
    ) { _, m, _ -> error("no local call expected: ${m.name}") } as LocalDataSource

    private val viewModel = TaxiPreviousTripListViewModel(
        GetPreviousTripHistoryUseCase(RouteRepositoryImpl(local, RemoteDataSourceImpl(api)), Dispatchers.Unconfined)
    )

    private fun page(vararg ids: String, result: Result? = null) = NetworkResponse.Success(
        BaseResponse(TaxiPreviousHistoryListResponse(ids.map { TaxiPreviousHistoryResponse(it, "55 TL", "Airport", "12.05.2026", null) }), result)
    )

    private fun load(page: Int): TaxiPreviousTripListEvent {
        viewModel.loadTripHistories(page)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.events.value
    }

    private fun shownTrips() = viewModel.historyItems.value.map { it.tripHistoryList?.tripId }

    @Test
    fun laterPagesAppendTripsAndTheFirstPageStartsOver() {
        pages[1] = page("t1", "t2", result = Result(code = 0))
        pages[2] = page("t3")

        val first = load(1) as TaxiPreviousTripListEvent.TaxiPreviousTripList
        assertTrue(first.invalidatePreviousResults)
        assertFalse(first.showEmptyView)
        assertEquals(0, first.promptModel?.code)
        assertEquals(listOf("t1", "t2"), shownTrips())

        val second = load(2) as TaxiPreviousTripListEvent.TaxiPreviousTripList
        assertFalse(second.invalidatePreviousResults)
        assertEquals(listOf("t3"), second.result?.map { it.tripHistoryList?.tripId })
        assertEquals(listOf("t1", "t2", "t3"), shownTrips())
        assertEquals("Airport", viewModel.historyItems.value[2].tripHistoryList?.arrivalAddress)

        load(1)
        assertEquals(listOf("t1", "t2"), shownTrips())
        assertEquals(listOf(1, 2, 1), asked)
    }

    @Test
    fun tappingATripOpensItsDetail() {
        pages[1] = page("t1", "t2")
        load(1)
        val row = viewModel.historyItems.value[1]
        row.itemDetailClickAction!!.invoke(row.tripHistoryList!!)
        assertEquals("t2", (viewModel.clickActions.value as TaxiPreviousTripListClickActionEvent.ItemDetailClicked).previousTripHistory.tripId)
        row.buttonAction!!.invoke(row.tripHistoryList!!)
        assertTrue(viewModel.clickActions.value is TaxiPreviousTripListClickActionEvent.ButtonClicked)
    }

    @Test
    fun onlyAnEmptyFirstPageShowsTheEmptyViewAndAFailureKeepsTheRows() {
        pages[1] = page()
        assertTrue((load(1) as TaxiPreviousTripListEvent.TaxiPreviousTripList).showEmptyView)

        pages[1] = page("t1")
        pages[3] = page()
        load(1)
        val emptyLater = load(3) as TaxiPreviousTripListEvent.TaxiPreviousTripList
        assertFalse(emptyLater.showEmptyView)
        assertEquals(listOf("t1"), shownTrips())

        pages[4] = NetworkResponse.Failure(Error(code = 500, errorType = ErrorType.General))
        assertTrue(load(4) is TaxiPreviousTripListEvent.Failure)
        assertEquals(listOf("t1"), shownTrips())
    }
}
