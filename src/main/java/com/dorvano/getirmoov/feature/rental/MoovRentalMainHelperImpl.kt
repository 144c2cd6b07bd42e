/*
 * Gives the rental feature what it needs from the host app: activity classes for the splash, home
 * and login targets, the locale, a fixed string for getAppPackageName, two request interceptors,
 * and logout handling. The locale, the splash class and both logout methods pass through to
 * MoovAppTempBridge. The home and QR scanner classes are named directly in this file.
 */
package com.dorvano.getirmoov.feature.rental

import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovHeaderInterceptor
import com.dorvano.getirmoov.data.remote.api.MoovHostSelectionInterceptor
import com.dorvano.getirmoov.feature.checkout.qrscanner.MoovQRScannerActivity
import com.dorvano.getirmoov.feature.main.MoovHomeActivity
import com.dorvano.moov.common.MoovLogoutEvent
import com.dorvano.moov.rental.shared.MoovRentalMainHelper
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor

class MoovRentalMainHelperImpl @Inject constructor(
    private val localDataSource: MoovLocalDataSource,
    private val bridge: MoovAppTempBridge
) : MoovRentalMainHelper {

    override fun getLocale(): Locale = bridge.getLocale()

    override fun getSplashActivityClass(): Class<*> = bridge.getSplashActivityClass()

    override fun getMainActivityClass(): Class<*> = MoovHomeActivity::class.java

    override fun getAppPackageName(): String = "https://app.example"

    /**
     * buildList returns a read-only list. Each call holds a fresh header interceptor followed by a
     * fresh host-selection interceptor, both over the same local data source.
     */
    override fun getNavigationItems(): List<Interceptor> {
        return buildList {
            add(MoovHeaderInterceptor(localDataSource))
            add(MoovHostSelectionInterceptor(localDataSource))
        }
    }

    /**
     * The caller's scope and callback go to the bridge unchanged, so how logout events are
     * delivered is decided there.
     */
    override fun logoutEvents(viewModelScope: CoroutineScope, events: (MoovLogoutEvent) -> Unit) {
        bridge.logoutEvents(viewModelScope, events)
    }

    override fun logoutHelperLogout() {
        bridge.logoutHelperLogout()
    }

    /**
     * The class returned under this name is the QR scanner activity, so that is the screen the
     * rental feature opens when it asks for a login activity.
     */
    override fun getLoginActivityClass(): Class<*> = MoovQRScannerActivity::class.java
}
