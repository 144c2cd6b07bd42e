/*
 * Supplies the damage module with the app locale and splash activity from the bridge, a fixed flow
 * name, and the header and host-selection interceptors. All values are getters, so each read
 * re-queries the bridge or builds new objects.
 */
package com.dorvano.getirmoov.feature.damage

import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovHeaderInterceptor
import com.dorvano.getirmoov.data.remote.api.MoovHostSelectionInterceptor
import com.dorvano.moov.damage.shared.MoovDamageMainHelper
import java.util.Locale
import javax.inject.Inject

class MoovDamageMainHelperImpl @Inject constructor(
    private val moovLocalDataSource: MoovLocalDataSource,
    private val bridge: MoovAppTempBridge,
) : MoovDamageMainHelper {
    override val flowName: String
        get() = "https://app.example"
    override val locale: Locale
        get() = bridge.getLocale()
    override val splashActivityClass: Class<*>
        get() = bridge.getSplashActivityClass()
    /**
     * Each read creates a new list holding fresh interceptor instances that share one local data
     * source; the list is typed as Any, so callers must cast its elements.
     */
    override val damageSteps: List<Any>
        get() = arrayListOf(
        MoovHeaderInterceptor(moovLocalDataSource),
        MoovHostSelectionInterceptor(moovLocalDataSource),
    )
}
