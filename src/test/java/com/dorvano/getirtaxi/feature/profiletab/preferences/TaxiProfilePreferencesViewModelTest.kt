package com.dorvano.getirtaxi.feature.profiletab.preferences

import android.os.Looper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.data.model.request.UpdateProfilePreferencesRequest
import com.dorvano.getirtaxi.data.model.response.ProfilePreferencesResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSourceImpl
import com.dorvano.getirtaxi.data.repository.UserRepositoryImpl
import com.dorvano.getirtaxi.domain.usecase.profilepreferences.GetProfilePreferencesFromRemoteUseCase
import com.dorvano.getirtaxi.domain.usecase.profilepreferences.UpdateProfilePreferencesUseCase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaxiProfilePreferencesViewModelTest {

    private var loaded: NetworkResponse<BaseResponse<ProfilePreferencesResponse>>? = null
    private var updated: NetworkResponse<BaseResponse<ProfilePreferencesResponse>>? = null
    private val loads = mutableListOf<List<Any?>>()
    private val updates = mutableListOf<UpdateProfilePreferencesRequest>()
    private val api = Proxy.newProxyInstance(TaxiApiService::class.java.classLoader, arrayOf(TaxiApiService::class.java)) { _, m, args ->
        when (m.name) {
            "getProfilePreferences" -> loaded.also { loads += args.take(3) }
            "updateProfilePreferencesRemote" -> updated.also { updates += args[0] as UpdateProfilePreferencesRequest }
            else -> error(m.name)
        }
    } as TaxiApiService
    private val local = Proxy.newProxyInstance(LocalDataSource::class.java.classLoader, arrayOf(LocalDataSource::class.java)) { _, m, _ ->
        error("no local call expected: ${m.name}")
    } as LocalDataSource
    private val clients = Proxy.newProxyInstance(ClientRepository::class.java.classLoader, arrayOf(ClientRepository::class.java)) { _, m, _ ->
        if (m.name == "getClient") ClientBO(lat = 41.05, lon = 29.01) else null
    } as ClientRepository

    private val viewModel = UserRepositoryImpl(local, RemoteDataSourceImpl(api)).let {
        TaxiProfilePreferencesViewModel(GetProfilePreferencesFromRemoteUseCase(it, Dispatchers.Unconfined), UpdateProfilePreferencesUseCase(it, Dispatchers.Unconfined))
    }.also { it.clientRepository = clients }

    private fun preferences(groupTitle: String, code: Int) = NetworkResponse.Success(
        Gson().fromJson<BaseResponse<ProfilePreferencesResponse>>(
            """{"data":{"groups":[{"title":"$groupTitle","items":[{"key":"hasPet","value":true}]}]},"result":{"code":$code}}""",
            object : TypeToken<BaseResponse<ProfilePreferencesResponse>>() {}.type
        )
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun preferencesAreLoadedForTheRidersLocationAndASavedChangeKeepsThem() {
        loaded = preferences("Trip", 0)
        viewModel.getPreferences()
        idle()
        val shown = viewModel.state.value as TaxiProfilePreferencesEvent.DataLoaded
        assertEquals(listOf(listOf<Any?>(false, 41.05, 29.01)), loads)
        assertEquals("Trip", shown.data?.groups?.single()?.title)
        assertEquals(0, shown.promptModel?.code)

        updated = preferences("Trip", 7)
        viewModel.updatePreferences("hasPet", false)
        idle()
        assertEquals(listOf(UpdateProfilePreferencesRequest("hasPet", false)), updates)
        assertEquals(7, (viewModel.updateState.value as TaxiProfilePreferencesEvent.DataUpdated).promptModel?.code)
        assertTrue(viewModel.state.value === shown)
        assertEquals(1, loads.size)
    }

    @Test
    fun aRefusedChangeShowsTheErrorAndReloadsTheSavedPreferences() {
        updated = NetworkResponse.Failure(Error(code = 422, errorType = ErrorType.Server.HandledException))
        loaded = preferences("Reloaded", 0)
        viewModel.updatePreferences("isVisuallyImpaired", true)
        idle()

        assertEquals(422, (viewModel.updateState.value as TaxiProfilePreferencesEvent.Failure).promptModel?.code)
        assertEquals(1, loads.size)
        assertEquals("Reloaded", (viewModel.state.value as TaxiProfilePreferencesEvent.DataLoaded).data?.groups?.single()?.title)

        loaded = NetworkResponse.Failure(Error(code = 500, errorType = ErrorType.Server.HandledException))
        viewModel.getPreferences()
        idle()
        assertEquals(500, (viewModel.state.value as TaxiProfilePreferencesEvent.Failure).promptModel?.code)
    }
}
