/*
 * Callback for code that reacts when the main page has been viewed.
 */
package com.dorvano.market.feature.home

interface MainPageViewedEventListener {
    fun onMainPageViewed()
}
