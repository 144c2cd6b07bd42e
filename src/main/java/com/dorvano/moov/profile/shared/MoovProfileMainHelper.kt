/*
 * Supplies a profile screen with its data and navigation targets: the user profile and menu items,
 * display strings such as GSM, version and language name, the Locale, activity classes and Intents
 * to launch, and logout handling. An edited profile is read back from a result Intent through
 * extractUserProfileFromResult, which may yield null.
 */
package com.dorvano.moov.profile.shared

import android.content.Context
import android.content.Intent
import com.dorvano.moov.common.MoovLogoutEvent
import com.dorvano.moov.common.MoovUserProfile
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

interface MoovProfileMainHelper {

    /**
     * Nullable, so callers must handle the case of no profile.
     */
    fun getUserProfile(): MoovUserProfile?
    fun getMenuItems(): List<Any>
    val formattedGsmForProfileScreen: String
    val versionLabel: String
    val applicationVersion: String
    val isGsmUpdateEnabled: Boolean
    val currentLanguageDisplayName: String
    fun getAddressListActivityClass(): Class<*>
    val addressListActivityActionReturnAddressResultKey: String
    fun getAppName(): String
    fun getSupportUrl(): String
    val locale: Locale

    fun logoutHelperLogout()
    fun logoutEvents(
        viewModelScope: CoroutineScope, events: (MoovLogoutEvent) -> Unit
    )

    fun getUpdateClientInfoActivityEditClientEmailIntent(
        context: Context
    ): Intent
    fun getUpdateClientInfoActivityEditClientNameIntent(
        context: Context
    ): Intent
    fun getUpdateClientInfoActivityEditClientGSMIntent(
        context: Context
    ): Intent
    fun getSplashActivityClass(): Class<*>
    fun getMainActivityClass(): Class<*>
    fun getLanguagePopUpActivityClass(): Class<*>
    fun extractUserProfileFromResult(data: Intent?): MoovUserProfile?
    fun getCommunicationPermissionsActivityClass(): Class<*>

}
