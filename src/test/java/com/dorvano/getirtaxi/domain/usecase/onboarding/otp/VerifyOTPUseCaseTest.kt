package com.dorvano.getirtaxi.domain.usecase.onboarding.otp

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSourceImpl
import com.dorvano.getirtaxi.data.model.request.VerifyOTPBody
import com.dorvano.getirtaxi.data.model.response.VerifyOTPResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.model.response.base.Result
import com.dorvano.getirtaxi.data.preference.PreferenceProviderImpl
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSourceImpl
import com.dorvano.getirtaxi.data.repository.TaxiRepositoryImpl
import com.dorvano.getirtaxi.data.repository.TokenRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerifyOTPUseCaseTest {

    private var answer: NetworkResponse<BaseResponse<VerifyOTPResponse>>? = null
    private val sent = mutableListOf<VerifyOTPBody>()

    /** The taxi API (a suspend call that does not suspend returns its value). */
    private val api = java.lang.reflect.Proxy.newProxyInstance(
        TaxiApiService::class.java.classLoader, arrayOf(TaxiApiService::class.java)
    ) { _, method, args ->
        check(method.name == "verifyOTP") { "unexpected call ${method.name}" }
        sent += args[0] as VerifyOTPBody
        answer
    } as TaxiApiService

    private val local = LocalDataSourceImpl(PreferenceProviderImpl(ApplicationProvider.getApplicationContext<Context>()))
    private val tokens = TokenRepositoryImpl(local)
    private val useCase = VerifyOTPUseCase(TaxiRepositoryImpl(local, RemoteDataSourceImpl(api)), tokens, Dispatchers.Unconfined)

    private fun verify() = runBlocking { useCase.execute(VerifyOTPUseCase.Param("5551234567", "4821")) }

    @Test
    fun theRightCodeSignsTheRiderInWithTheTaxiToken() {
        answer = NetworkResponse.Success(BaseResponse(VerifyOTPResponse("taxi-token-1"), Result(code = 0)))
        val result = verify() as Resource.Success

        assertEquals(listOf(VerifyOTPBody(gsm = "5551234567", otp = "4821")), sent)
        assertEquals(true, result.data.data)
        assertEquals("taxi-token-1", tokens.getRefreshToken())
        // the Getir access token is a different entry and stays untouched
        assertNull(tokens.getAccessToken())
    }

    @Test
    fun aWrongCodeIsNotVerifiedAndAFailedCallKeepsItsError() {
        answer = NetworkResponse.Success(BaseResponse(null, Result(code = 31, message = "Wrong code")))
        val wrong = verify() as Resource.Success
        assertEquals(false, wrong.data.data)
        assertEquals(31, wrong.data.taxiPrompt?.errorCode)
        assertNull(tokens.getRefreshToken())

        answer = NetworkResponse.Failure(Error(code = 429, message = "Too many tries", errorType = ErrorType.General))
        val failure = verify() as Resource.Failure
        assertEquals(429, failure.error.code)
        assertEquals("Too many tries", failure.error.message)
    }
}
