package com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer

import android.os.Looper
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.security.update.ProfileSecuritySettingsHourUpdateRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.security.update.ProfileSecuritySettingsUpdateRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.security.update.ProfileSecuritySettingsUpdateResponse
import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileSecuritySettingsDataSource
import com.dorvano.finance.gfdashboard.data.repository.profile.ProfileSecuritySettingsRepositoryImpl
import com.dorvano.finance.gfdashboard.domain.usecase.profile.security.update.ProfileSecuritySettingsUpdateUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileMoneyTransferHourUpdateViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    /** The text pack with the two duration texts. */
    private val pack = mapOf("GF_TRANSFER_TIME_HOUR" to "%@ h ", "GF_TRANSFER_TIME_MINUTE" to "%@ min")
    private val texts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GFTextManager::class.java)) { _, _, args -> pack[args?.get(0)] } as GFTextManager

    private val sent = mutableListOf<Any?>()
    private val api = Proxy.newProxyInstance(ProfileApi::class.java.classLoader, arrayOf(ProfileApi::class.java)) { _, method, args ->
        sent.add(args?.firstOrNull { it !is Continuation<*> })
        when (method.name) {
            "updateSecuritySettings" -> BaseResponse(success = true, data = ProfileSecuritySettingsUpdateResponse(null))
            else -> error("unexpected call ${method.name}")
        }
    } as ProfileApi

    private fun viewModel(startHour: String?, endHour: String?) = ProfileMoneyTransferHourUpdateViewModel(
        ProfileMoneyTransferHourUpdateFragmentArgs("UPDATE", startHour, endHour, "TASKS", "RC-1").toSavedStateHandle(),
        texts,
        ProfileSecuritySettingsUpdateUseCase(
            Unconfined,
            ProfileSecuritySettingsRepositoryImpl(ProfileSecuritySettingsDataSource(api, dispatchers))
        )
    )

    @Test
    fun theChosenWindowShowsItsLengthAcrossMidnightAndWholeDays() {
        val vm = viewModel("22:00", "01:30")
        assertTrue(vm.uiState.value.state.selectionAccepted)
        assertEquals("3 h 30 min", vm.uiState.value.state.hourDifference)

        vm.updateEndTime("23:00")
        assertEquals("1 h ", vm.uiState.value.state.hourDifference)
        vm.updateStartTime("22:15")
        assertEquals("45 min", vm.uiState.value.state.hourDifference)
        vm.updateStartTime("23:00")
        assertEquals("24 h ", vm.uiState.value.state.hourDifference)
        vm.updateStartTime("later")
        assertNull(vm.uiState.value.state.hourDifference)
    }

    @Test
    fun savingSendsTheWindowOnlyWhileTheRestrictionIsOn() {
        val vm = viewModel("09:00", "18:00")
        vm.saveSettings()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            ProfileSecuritySettingsUpdateRequest("PROFILE", "RC-1", null, ProfileSecuritySettingsHourUpdateRequest("09:00", "18:00", "UPDATE"), "TASKS"),
            sent.last()
        )
        assertTrue(vm.explanationFlow.value is GFUIState.Success)

        vm.updateSelectionAccepted(false)
        vm.saveSettings()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ProfileSecuritySettingsHourUpdateRequest(null, null, "UPDATE"), (sent.last() as ProfileSecuritySettingsUpdateRequest).hourItem)
    }
}
