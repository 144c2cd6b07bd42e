/*
 * Forwards the damage module's two tracking callbacks to the app's event helper, passing null
 * sources through unchanged; trackSource logs the report-damage screen view and trackPageView logs
 * a reported damage.
 */
package com.dorvano.getirmoov.feature.damage

import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.damage.shared.MoovDamageEventHelper
import javax.inject.Inject

class MoovDamageEventHelperImpl @Inject constructor(
    private val moovEventHelper: MoovEventHelper,
) : MoovDamageEventHelper {
    override fun trackSource(source: String?) {
        moovEventHelper.trackReportDamageScreenViewed(source)
    }

    override fun trackPageView(pageSource: String?) {
        moovEventHelper.trackDamageReported(pageSource)
    }
}
