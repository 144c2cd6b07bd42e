/*
 * Gathers the dev tool entry points for application setup, context lifecycle steps and analytics
 * event tracking; every method here has an empty body, so calls have no effect.
 */
package com.dorvano.finance.gfdevtool.plugin

import android.app.Application
import android.content.Context
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier

object DevToolPlugin {

    fun initApplication(application: Application) {}
    fun attachContext(context: Context) {}
    fun initContext(context: Context) {}
    fun enableContext(context: Context) {}
    fun releaseContext(context: Context) {}
    fun trackAnalyticsEvent(
        provider: AnalyticsIdentifier,
        event: AnalyticsEvent
    ) {
    }
}
