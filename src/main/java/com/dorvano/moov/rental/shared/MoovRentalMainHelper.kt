/*
 * Declares app-level hooks the rental feature needs from its host: package name, navigation items,
 * activity classes, locale and logout handling.
 */
package com.dorvano.moov.rental.shared

import com.dorvano.moov.common.MoovLogoutEvent
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

interface MoovRentalMainHelper {
    fun getAppPackageName() : String
    fun getNavigationItems(): List<Any>
    fun getMainActivityClass(): Class<*>
    fun getLoginActivityClass(): Class<*>
    fun getLocale() : Locale
    fun getSplashActivityClass() : Class<*>

    /**
     * Takes the caller's coroutine scope and a callback that receives MoovLogoutEvent values.
     */
    fun logoutEvents(viewModelScope : CoroutineScope, events :  (MoovLogoutEvent) -> Unit)
    fun logoutHelperLogout()
}
