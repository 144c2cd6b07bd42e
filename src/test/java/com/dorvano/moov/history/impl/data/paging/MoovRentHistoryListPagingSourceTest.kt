package com.dorvano.moov.history.impl.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.dorvano.moov.history.impl.data.local.datasource.HistoryLocalDataSource
import com.dorvano.moov.history.impl.data.model.response.MoovRentHistoryResponse
import com.dorvano.moov.history.impl.data.remote.api.HistoryApiService
import com.dorvano.moov.history.impl.data.remote.datasource.HistoryRemoteDataSourceImpl
import com.dorvano.moov.history.impl.data.remote.repository.HistoryRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MoovRentHistoryListPagingSourceTest {

    private val server = MockWebServer().apply { start() }

    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(HistoryApiService::class.java)

    private val source = MoovRentHistoryListPagingSource(
        HistoryRepositoryImpl(HistoryRemoteDataSourceImpl(api), object : HistoryLocalDataSource {
            override fun hasHistory() = false
        })
    )

    @After
    fun tearDown() = server.shutdown()

    private fun histories(count: Int) =
        (1..count).joinToString(",", "[", "]") { """{"id":"r$it","title":"Rent $it","hasDebt":false}""" }

    private fun load(params: PagingSource.LoadParams<Int>, body: String, code: Int = 200): LoadResult<Int, MoovRentHistoryResponse> {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        return runBlocking { source.load(params) }
    }

    @Test
    fun pagesAreAskedByOffsetAndAFullPageAsksForTheNext() {
        val first = load(PagingSource.LoadParams.Refresh(null, 30, false), """{"data":{"histories":${histories(10)}}}""")
            as LoadResult.Page
        assertEquals("/rent/histories?skip=0&limit=10", server.takeRequest().path)
        assertEquals(10, first.data.size)
        assertEquals("r1", first.data[0].id)
        assertEquals(1, first.nextKey)
        assertNull(first.prevKey)

        val last = load(PagingSource.LoadParams.Append(2, 10, false), """{"data":{"histories":${histories(4)}}}""")
            as LoadResult.Page
        assertEquals("/rent/histories?skip=20&limit=10", server.takeRequest().path)
        assertEquals(4, last.data.size)
        assertNull(last.nextKey)
    }

    @Test
    fun anEmptyAnswerEndsPagingAndAFailureBecomesALoadError() {
        val empty = load(PagingSource.LoadParams.Append(1, 10, false), """{"data":null}""") as LoadResult.Page
        assertTrue(empty.data.isEmpty())
        assertNull(empty.nextKey)

        // a failed call shows the list's error state instead of escaping the pager
        val failed = load(PagingSource.LoadParams.Refresh(null, 30, false), "", code = 503)
        assertTrue(failed is LoadResult.Error)
    }

    @Test
    fun aRefreshReloadsThePageTheUserIsLookingAt() {
        val first = load(PagingSource.LoadParams.Refresh(null, 10, false), """{"data":{"histories":${histories(10)}}}""")
            as LoadResult.Page
        val second = load(PagingSource.LoadParams.Append(1, 10, false), """{"data":{"histories":${histories(10)}}}""")
            as LoadResult.Page

        assertEquals(0, source.getRefreshKey(PagingState(listOf(first, second), 3, PagingConfig(10), 0)))
        assertEquals(1, source.getRefreshKey(PagingState(listOf(first, second), 13, PagingConfig(10), 0)))
    }
}
