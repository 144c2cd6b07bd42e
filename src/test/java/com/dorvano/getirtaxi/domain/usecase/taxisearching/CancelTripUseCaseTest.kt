package com.dorvano.getirtaxi.domain.usecase.taxisearching

import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.data.model.response.CancelTripResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSourceImpl
import com.dorvano.getirtaxi.data.repository.TaxiRepositoryImpl
import com.dorvano.getirtaxi.domain.model.DialogContentDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rider cancelling a trip, with the fee and the popup the server sends back. */
class CancelTripUseCaseTest {

    private var answer: NetworkResponse<BaseResponse<CancelTripResponse>> = NetworkResponse.Success(BaseResponse(null, null))
    private val cancelled = mutableListOf<Any?>()

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: arrayOf())
        } as T

    private val api = fake<TaxiApiService> { name, args ->
        check(name == "cancelTrip") { name }
        cancelled += args[0]
        answer
    }
    private val useCase = CancelTripUseCase(
        TaxiRepositoryImpl(fake<LocalDataSource> { name, _ -> error(name) }, RemoteDataSourceImpl(api)), Dispatchers.Unconfined
    )

    private fun cancel() = runBlocking { useCase.execute(CancelTripUseCase.Param("trip-42")) }

    @Test
    fun cancellingATripShowsItsFeeAndTheServersPopup() {
        answer = NetworkResponse.Success(BaseResponse(CancelTripResponse(
            "CANCELLED", 2500, "₺25 cancellation fee", DialogContent("fee.png", "Trip cancelled", "A fee applies", null, null)
        ), null))
        val detail = (cancel() as Resource.Success).data

        assertEquals(listOf<Any?>("trip-42"), cancelled)
        assertEquals("CANCELLED", detail.status)
        assertEquals(2500, detail.fee)
        assertEquals("₺25 cancellation fee", detail.feeText)
        assertEquals(DialogContentDetail("fee.png", "Trip cancelled", "A fee applies"), detail.popup)
    }

    @Test
    fun aFailedCancelKeepsTheServersError() {
        answer = NetworkResponse.Failure(Error(code = 451, message = "Driver arrived", errorType = ErrorType.General))
        val failure = cancel() as Resource.Failure
        assertEquals(451, failure.error.code)
        assertEquals("Driver arrived", failure.error.message)
    }
}
