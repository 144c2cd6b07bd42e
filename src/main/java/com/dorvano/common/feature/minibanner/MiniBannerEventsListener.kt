/*
 * Callback through which mini-banner analytics events are delivered.
 */
package com.dorvano.common.feature.minibanner

interface MiniBannerEventsListener {
    fun onEvent(miniBannerAnalyticsEvent: MiniBannerAnalyticsEvent)
}
