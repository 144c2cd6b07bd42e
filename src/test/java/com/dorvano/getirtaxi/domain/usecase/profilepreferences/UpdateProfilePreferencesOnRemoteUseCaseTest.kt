package com.dorvano.getirtaxi.domain.usecase.profilepreferences

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSourceImpl
import com.dorvano.getirtaxi.data.model.request.UpdateProfilePreferencesBody
import com.dorvano.getirtaxi.data.model.response.ProfilePreferencesResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.preference.PreferenceProviderImpl
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSourceImpl
import com.dorvano.getirtaxi.data.repository.UserRepositoryImpl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateProfilePreferencesOnRemoteUseCaseTest {

    private var answer: NetworkResponse<BaseResponse<ProfilePreferencesResponse>>? = null
    private val sent = mutableListOf<Pair<Boolean, UpdateProfilePreferencesBody>>()

    /** The taxi API (a suspend call that does not suspend returns its value). */
    private val api = java.lang.reflect.Proxy.newProxyInstance(
        TaxiApiService::class.java.classLoader, arrayOf(TaxiApiService::class.java)
    ) { _, method, args ->
        check(method.name == "updateProfilePreferences") { "unexpected call ${method.name}" }
        sent += (args[0] as Boolean) to (args[1] as UpdateProfilePreferencesBody)
        answer
    } as TaxiApiService

    private val useCase = UpdateProfilePreferencesOnRemoteUseCase(
        UserRepositoryImpl(
            LocalDataSourceImpl(PreferenceProviderImpl(ApplicationProvider.getApplicationContext<Context>())),
            RemoteDataSourceImpl(api)
        ),
        Dispatchers.Unconfined
    )

    private val preferencesJson = """{"data":{"groups":[
        {"title":"Accessibility","description":"Tell the driver","items":[
            {"key":"isVisuallyImpaired","value":true},{"key":"isHearingImpaired","text":"Hearing","value":false}]},
        {"title":"Trip","items":[{"key":"hasPet","value":true},{"key":"preTip","value":false},{"key":"new","value":true}]},
        {"title":"Empty","items":null}]},"result":{"code":0}}"""

    @Test
    fun theChosenPreferencesAreSentAndTheServersGroupsShownBack() {
        answer = NetworkResponse.Success(
            Gson().fromJson(preferencesJson, object : TypeToken<BaseResponse<ProfilePreferencesResponse>>() {}.type)
        )
        val result = runBlocking {
            useCase.execute(
                UpdateProfilePreferencesOnRemoteUseCase.Param(
                    visuallyImpaired = true, hearingImpaired = false, hasPet = true,
                    taximeterOnCome = null, preTip = false, preTipAmount = "15", fromHome = true
                )
            )
        } as Resource.Success

        assertEquals(
            listOf(true to UpdateProfilePreferencesBody(true, false, true, null, false, "15")),
            sent
        )
        val detail = result.data.data!!
        assertEquals(true, detail.visuallyImpaired?.value)
        assertEquals("Hearing", detail.hearingImpaired?.text)
        assertEquals("Accessibility", detail.disabilityTitle)
        assertEquals("Tell the driver", detail.disabilityDescription)
        assertEquals("Trip", detail.tripTitle)
        assertEquals(false, detail.preTip?.value)
        assertEquals(null, detail.taximeterOnCome)
    }

    @Test
    fun onlyAnExplicitFromHomeIsSentAsTrueAndAFailureKeepsTheServersError() {
        answer = NetworkResponse.Failure(Error(code = 422, message = "invalid tip", errorType = ErrorType.General))
        val failure = runBlocking {
            useCase.execute(UpdateProfilePreferencesOnRemoteUseCase.Param(preTipAmount = "abc", fromHome = null))
        } as Resource.Failure

        assertEquals(false, sent.single().first)
        assertEquals(422, failure.error.code)
        assertEquals("invalid tip", failure.error.message)
    }
}
