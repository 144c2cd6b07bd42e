package com.dorvano.getirtaxi.domain.usecase.home

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSourceImpl
import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.data.model.response.TaxiCoreHomeResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.preference.PreferenceProviderImpl
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSourceImpl
import com.dorvano.getirtaxi.data.repository.ConfigRepositoryImpl
import com.dorvano.getirtaxi.data.repository.DialogMessageRepositoryImpl
import com.dorvano.getirtaxi.data.repository.TaxiRepositoryImpl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetTaxiCoreHomeUseCaseTest {

    private var answer: NetworkResponse<BaseResponse<TaxiCoreHomeResponse>>? = null
    private val asked = mutableListOf<List<Any?>>()

    /** The taxi API (a suspend call that does not suspend returns its value). */
    private val api = java.lang.reflect.Proxy.newProxyInstance(
        TaxiApiService::class.java.classLoader, arrayOf(TaxiApiService::class.java)
    ) { _, method, args ->
        check(method.name == "getTaxiCoreHome") { "unexpected call ${method.name}" }
        asked += args.dropLast(1)
        answer
    } as TaxiApiService

    private val local = LocalDataSourceImpl(PreferenceProviderImpl(ApplicationProvider.getApplicationContext<Context>()))
    private val config = ConfigRepositoryImpl(local)
    private val messages = DialogMessageRepositoryImpl(local)
    private val useCase = GetTaxiCoreHomeUseCase(
        TaxiRepositoryImpl(local, RemoteDataSourceImpl(api)), config, messages, Dispatchers.Unconfined
    )

    private fun home(json: String): NetworkResponse<BaseResponse<TaxiCoreHomeResponse>> = NetworkResponse.Success(
        Gson().fromJson(json, object : TypeToken<BaseResponse<TaxiCoreHomeResponse>>() {}.type)
    )

    private fun header(json: String?) = Gson().fromJson(json, DialogContent::class.java).headerText

    @Test
    fun homeKeepsTheServersCancellationRulesAndMessagesForLaterScreens() {
        answer = home(
            """{"data":{"driverContact":"+90 555","noDriverMessage":"No taxi nearby","pullingIntervals":{"getDriver":5,"getLocation":10},
              "unfairCancellation":{"fee":12.5,"minDuration":3},
              "blackTaxiDriverCancellationUnFairMessage":{"headerText":"Black unfair"},
              "taxiNotFoundMessage":{"headerText":"Not found"}},
              "result":{"code":0}}"""
        )
        val details = (runBlocking { useCase.execute(GetTaxiCoreHomeUseCase.Param(41.0, 29.0)) } as Resource.Success).data

        assertEquals(listOf(listOf<Any?>(41.0, 29.0)), asked)
        assertEquals("+90 555", details.data?.driverContact)
        assertEquals(emptyList<Any>(), details.data?.vehicles)
        assertEquals(12.5f, config.getFee(0f))
        assertEquals(3, config.getMinDuration(0))
        assertEquals("Black unfair", header(messages.getDriverCancellationBlackUnfairMessage()))
        assertEquals("Not found", header(messages.getTaxiNotFoundMessage()))
        assertNull(messages.getDriverCancellationLargeUnfairMessage())
    }

    @Test
    fun aFailedHomeCallKeepsItsErrorAndStoresNothing() {
        answer = NetworkResponse.Failure(Error(code = 500, message = "down", errorType = null))
        val failure = runBlocking { useCase.execute(GetTaxiCoreHomeUseCase.Param(41.0, 29.0)) } as Resource.Failure

        assertEquals(500, failure.error.code)
        assertEquals("down", failure.error.message)
        // an error without a type is still shown as a general one
        assertEquals(ErrorType.General, failure.error.errorType)
        assertEquals(-1f, config.getFee(-1f))
    }
}
