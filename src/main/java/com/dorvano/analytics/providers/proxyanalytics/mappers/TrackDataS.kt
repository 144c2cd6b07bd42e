/*
 * Same inputs as TrackData, but the extra values are keyed by plain strings.
 */
package com.dorvano.analytics.providers.proxyanalytics.mappers

import com.dorvano.analytics.providers.proxyanalytics.screens.BaseScreens

data class TrackDataS(
    val screen: BaseScreens? = null,
    val sourceName: String? = null,
    val serviceIdentifier: Int? = 0,
    val data: HashMap<String, Any?>? = null
)
