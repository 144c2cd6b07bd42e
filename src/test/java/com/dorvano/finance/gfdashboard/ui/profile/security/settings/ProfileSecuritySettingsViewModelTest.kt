package com.dorvano.finance.gfdashboard.ui.profile.security.settings

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.impl.manager.AutoRefreshManagerImpl
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.security.settings.ProfileSecuritySettingsRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.security.update.ProfileSecuritySettingsSwitchUpdateRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.security.update.ProfileSecuritySettingsUpdateRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.security.settings.ProfileSecuritySettingItemResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.security.settings.ProfileSecuritySettingToggleSwitchItemResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.security.settings.ProfileSecuritySettingsResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.security.update.ProfileSecuritySettingsUpdateResponse
import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileSecuritySettingsDataSource
import com.dorvano.finance.gfdashboard.data.repository.profile.ProfileSecuritySettingsRepositoryImpl
import com.dorvano.finance.gfdashboard.domain.usecase.profile.security.settings.ProfileSecuritySettingsUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.security.update.ProfileSecuritySettingsUpdateUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileSecuritySettingsViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    /** A text pack that knows no keys. */
    private val textManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GFTextManager::class.java)) { _, method, _ ->
        when (method.returnType) { java.lang.Boolean.TYPE -> false; String::class.java -> ""; else -> null }
    } as GFTextManager

    private val sent = mutableListOf<Any?>()

    private fun item(key: String?, value: Boolean?) = ProfileSecuritySettingItemResponse(
        "KEY_$key", null, null, null, null, null, null, key?.let { ProfileSecuritySettingToggleSwitchItemResponse(it, value) })

    /** The Retrofit service; the update answers with [redirect] as its deeplink. */
    private fun api(redirect: Deeplink?) =
        Proxy.newProxyInstance(ProfileApi::class.java.classLoader, arrayOf(ProfileApi::class.java)) { _, method, args ->
            sent.add(args?.firstOrNull { it !is Continuation<*> })
            when (method.name) {
                "securitySettings" -> BaseResponse(success = true, data = ProfileSecuritySettingsResponse(
                    listOf(item("SMS_OTP", false), item("BIOMETRY", true), item(null, null))))
                "updateSecuritySettings" -> BaseResponse(success = true, data = ProfileSecuritySettingsUpdateResponse(redirect))
                else -> error("unexpected call ${method.name}")
            }
        } as ProfileApi

    private fun openedScreen(redirect: Deeplink? = null): ProfileSecuritySettingsViewModel {
        val repository = ProfileSecuritySettingsRepositoryImpl(ProfileSecuritySettingsDataSource(api(redirect), dispatchers))
        return ProfileSecuritySettingsViewModel(
            SavedStateHandle(mapOf("menuType" to "SECURITY")),
            textManager,
            ProfileSecuritySettingsUseCase(Unconfined, repository),
            ProfileSecuritySettingsUpdateUseCase(Unconfined, repository),
            AutoRefreshManagerImpl(),
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun ProfileSecuritySettingsViewModel.switches() =
        (state.value as GFUIState.Success).data.items!!.map { it.switchItem?.key to it.switchItem?.value }

    @Test
    fun theSettingsOfTheMenuLoadAndAFlippedSwitchIsSentAndShownOnItsOwnRow() {
        val vm = openedScreen()
        assertEquals(ProfileSecuritySettingsRequest("SECURITY"), sent.first())
        assertEquals(listOf("SMS_OTP" to false, "BIOMETRY" to true, null to null), vm.switches())

        vm.updateToggle("SMS_OTP", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ProfileSecuritySettingsUpdateRequest(source = "PROFILE", switchItem = ProfileSecuritySettingsSwitchUpdateRequest("SMS_OTP", "true")), sent.last())
        assertEquals(listOf("SMS_OTP" to true, "BIOMETRY" to true, null to null), vm.switches())
    }

    @Test
    fun anUpdateThatRedirectsLeavesTheSwitchesAsTheyWere() {
        val vm = openedScreen(redirect = Deeplink(FunctionCodes.PROFILE_SECURITY_SETTINGS))
        vm.updateToggle("BIOMETRY", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull((vm.updateState.value as GFUIState.Success).data.deeplink)
        assertEquals(listOf("SMS_OTP" to false, "BIOMETRY" to true, null to null), vm.switches())
    }
}
