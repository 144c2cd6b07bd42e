/*
 * Adapts app-side values to the invoice module's shared helper contract. It supplies two
 * interceptors built over the injected local data source, a fixed app name string, and the locale
 * and splash activity class taken from the bridge.
 */
package com.dorvano.getirmoov.feature.invoice

import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovHeaderInterceptor
import com.dorvano.getirmoov.data.remote.api.MoovHostSelectionInterceptor
import com.dorvano.moov.invoice.shared.MoovInvoiceMainHelper
import java.util.Locale
import javax.inject.Inject

class MoovInvoiceMainHelperImpl @Inject constructor(
    private val moovLocalDataSource: MoovLocalDataSource,
    private val bridge: MoovAppTempBridge
) : MoovInvoiceMainHelper {
    /**
     * Each call builds a new list with fresh interceptor instances, header interceptor first and
     * host selection second. Both interceptors share one data source.
     */
    override fun getNavigationItems(): List<Any> = buildList {
            add(MoovHeaderInterceptor(moovLocalDataSource))
            add(MoovHostSelectionInterceptor(moovLocalDataSource))
        }

    override val appName: String
        get() = "https://app.example"

    /**
     * Getter with no stored field, so the bridge is asked again on every read.
     */
    override val locale: Locale
        get() = bridge.getLocale()

    override val splashActivityClass: Class<*>
        get() = bridge.getSplashActivityClass()
}
