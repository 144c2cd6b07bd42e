/*
 * Connects the profile module's helper interface to the app. Most members forward straight to
 * MoovAppTempBridge, and because they are getters or functions rather than stored values, each
 * access asks the bridge again. A few members return fixed values or build objects here.
 * MoovLocalDataSource is used only to build the interceptors returned by getMenuItems.
 */
package com.dorvano.getirmoov.feature.profiletab

import android.content.Context
import android.content.Intent
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovHeaderInterceptor
import com.dorvano.getirmoov.data.remote.api.MoovHostSelectionInterceptor
import com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovCompleteRegistrationActivity
import com.dorvano.moov.common.MoovLogoutEvent
import com.dorvano.moov.common.MoovUserProfile
import com.dorvano.moov.profile.shared.MoovProfileMainHelper
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor

/**
 * Implementation of [MoovProfileMainHelper] for the profile module.
 * Delegates core logic to [MoovAppTempBridge].
 */
class MoovProfileMainHelperImpl @Inject constructor(
    private val bridge: MoovAppTempBridge,
    private val moovLocalDataSource: MoovLocalDataSource
) : MoovProfileMainHelper {

    /**
     * Read from the bridge on every access, so a locale change shows up without recreating this
     * helper.
     */
    override val locale: Locale get() = bridge.getLocale()
    override val versionLabel: String get() = "KEY_NAVIGATE_TO_VIDEO"
    override fun getAppName(): String = "https://shop.example"

    override val currentLanguageDisplayName: String
        get() = bridge.getCurrentLanguageDisplayName()

    override val applicationVersion: String
        get() = bridge.getApplicationVersion()

    override fun getUserProfile(): MoovUserProfile? = bridge.getUserProfile()

    override val formattedGsmForProfileScreen: String
        get() = bridge.getFormattedGsmForProfileScreen()

    override val isGsmUpdateEnabled: Boolean
        get() = bridge.isGsmUpdateEnabled()

    override fun getAddressListActivityClass(): Class<*> = bridge.getAddressListActivityClass()

    override fun getLanguagePopUpActivityClass(): Class<*> = bridge.getLanguagePopUpActivityClass()

    override fun getCommunicationPermissionsActivityClass(): Class<*> = bridge.getCommunicationPermissionsActivityClass()

    override val addressListActivityActionReturnAddressResultKey: String
        get() = bridge.getAddressListActivityActionReturnAddressResultKey()

    override fun getSplashActivityClass(): Class<*> = bridge.getSplashActivityClass()

    /**
     * Each call builds new interceptor instances and a new list. Callers that need a stable set
     * should read it once and keep it.
     */
    override fun getMenuItems(): List<Interceptor> {
            // The header interceptor is added before the host selection interceptor, and the list
            // keeps that order. Both instances share the same injected data source.
            val interceptors = mutableListOf<Interceptor>()
            interceptors.add(MoovHeaderInterceptor(moovLocalDataSource))
            interceptors.add(MoovHostSelectionInterceptor(moovLocalDataSource))
            // toList returns a read-only copy, so callers cannot change the list that was built
            // here.
            return interceptors.toList()
        }

    override fun getSupportUrl(): String = bridge.getSupportUrl()

    /**
     * This class is resolved here instead of coming from the bridge like the other activity
     * classes.
     */
    override fun getMainActivityClass(): Class<*> = MoovCompleteRegistrationActivity::class.java

    override fun logoutHelperLogout() {
        bridge.logoutHelperLogout()
    }

    /**
     * A null Intent is passed to the bridge as it is, and the result may also be null.
     */
    override fun extractUserProfileFromResult(data: Intent?): MoovUserProfile? {
        return bridge.extractUserProfileFromResult(data)
    }

    /**
     * The bridge builds each of these edit intents from the caller's Context. All three functions
     * forward in the same way.
     */
    override fun getUpdateClientInfoActivityEditClientEmailIntent(context: Context): Intent {
        return bridge.getUpdateClientInfoActivityEditClientEmailIntent(context)
    }

    override fun getUpdateClientInfoActivityEditClientGSMIntent(context: Context): Intent {
        return bridge.getUpdateClientInfoActivityEditClientGSMIntent(context)
    }

    override fun getUpdateClientInfoActivityEditClientNameIntent(context: Context): Intent {
        return bridge.getUpdateClientInfoActivityEditClientNameIntent(context)
    }

    /**
     * The caller's scope and callback are handed to the bridge unchanged.
     */
    override fun logoutEvents(viewModelScope: CoroutineScope, events: (MoovLogoutEvent) -> Unit) {
        bridge.logoutEvents(viewModelScope, events)
    }
}
