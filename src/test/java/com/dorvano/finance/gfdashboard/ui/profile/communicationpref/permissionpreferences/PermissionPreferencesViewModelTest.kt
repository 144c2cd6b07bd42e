package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.permissionpreferences

import android.os.Looper
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.UpdatePermissonPreferencesRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.PermissionPreferencesResponse
import com.dorvano.finance.gfdashboard.data.datasource.profile.PermissionPreferencesDataStore
import com.dorvano.finance.gfdashboard.data.repository.profile.PermissionPreferencesRepositoryImpl
import com.dorvano.finance.gfdashboard.domain.usecase.profile.permissionpreferences.GetPermissionPreferencesUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.permissionpreferences.UpdatePermissionPreferencesUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionPreferencesViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val sent = mutableListOf<Any?>()

    /** The Retrofit service: answers the load with [flags]; the update fails when [updateFails]. */
    private fun api(flags: PermissionPreferencesResponse, updateFails: Boolean) =
        Proxy.newProxyInstance(ProfileApi::class.java.classLoader, arrayOf(ProfileApi::class.java)) { _, method, args ->
            sent.add(args?.firstOrNull { it !is Continuation<*> })
            when (method.name) {
                "getPermissionPreferences" -> BaseResponse(success = true, data = flags)
                "updatePermissionPreferences" -> BaseResponse<Any?>(success = !updateFails, data = null)
                else -> error("unexpected call ${method.name}")
            }
        } as ProfileApi

    private fun openedScreen(flags: PermissionPreferencesResponse, updateFails: Boolean = false): PermissionPreferencesViewModel {
        val repository = PermissionPreferencesRepositoryImpl(PermissionPreferencesDataStore(api(flags, updateFails), dispatchers))
        return PermissionPreferencesViewModel(
            GetPermissionPreferencesUseCase(Unconfined, repository),
            UpdatePermissionPreferencesUseCase(Unconfined, repository),
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun PermissionPreferencesViewModel.loaded(): PreferencesViewData = (uiState.value as GFUIState.Success).data

    private fun PreferencesViewData.toggles() = sectionList.single().items.map { it.id to it.active }

    @Test
    fun theThreeTogglesShowTheirOwnFlagsAndATapSendsAllThreeWithTheNewValue() {
        val vm = openedScreen(PermissionPreferencesResponse(confirmKvkk = true, confirmDataSharing = false, confirmCreateGetirCustomer = null))
        assertEquals(listOf("confirmKvkk" to true, "confirmDataSharing" to false, "confirmCreateGetirCustomer" to false), vm.loaded().toggles())

        vm.togglePreference("confirmCreateGetirCustomer", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UpdatePermissonPreferencesRequest(confirmKvkk = true, confirmDataSharing = false, confirmCreateGetirCustomer = true), sent.last())
        assertEquals(listOf("confirmKvkk" to true, "confirmDataSharing" to false, "confirmCreateGetirCustomer" to true), vm.loaded().toggles())
        assertTrue(vm.loaded().anyActive)
    }

    @Test
    fun turningTheLastOneOffClearsAnyActiveAndAFailedUpdateKeepsTheOldValues() {
        val vm = openedScreen(PermissionPreferencesResponse(confirmKvkk = false, confirmDataSharing = true, confirmCreateGetirCustomer = false))
        vm.togglePreference("confirmDataSharing", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UpdatePermissonPreferencesRequest(false, false, false), sent.last())
        assertFalse(vm.loaded().anyActive)

        val failing = openedScreen(PermissionPreferencesResponse(confirmKvkk = true), updateFails = true)
        failing.togglePreference("confirmKvkk", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("confirmKvkk" to true, "confirmDataSharing" to false, "confirmCreateGetirCustomer" to false), failing.loaded().toggles())
    }
}
