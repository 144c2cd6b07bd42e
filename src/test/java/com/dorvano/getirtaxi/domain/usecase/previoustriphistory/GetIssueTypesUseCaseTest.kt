package com.dorvano.getirtaxi.domain.usecase.previoustriphistory

import androidx.test.core.app.ApplicationProvider
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSourceImpl
import com.dorvano.getirtaxi.data.repository.RouteRepositoryImpl
import com.dorvano.getirtaxi.network.retrofit.NetworkResponseAdapterFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class GetIssueTypesUseCaseTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theIssueTypesOfATripAreAskedByItsIdAndListed() {
        server.enqueue(MockResponse().setBody("""{"data":[{"description":"Late driver"},{"description":"Wrong route"}]}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseAdapterFactory(ApplicationProvider.getApplicationContext()))
            .build().create(TaxiApiService::class.java)
        val local = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalDataSource::class.java)) { _, _, _ -> null } as LocalDataSource

        val result = runBlocking {
            GetIssueTypesUseCase(RouteRepositoryImpl(local, RemoteDataSourceImpl(api)), Dispatchers.Unconfined)
                .execute(GetIssueTypesUseCase.Param("trip-7"))
        }

        assertEquals("/taxi/getTripReportIssues?tripId=trip-7", server.takeRequest().path)
        assertEquals(listOf("Late driver", "Wrong route"), (result as Resource.Success).data.data!!.map { it.description })
    }
}
