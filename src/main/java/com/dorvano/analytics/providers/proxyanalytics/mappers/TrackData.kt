/*
 * Holds one tracking call's inputs: optional screen, source name, service identifier and
 * BaseParams-keyed values.
 */
package com.dorvano.analytics.providers.proxyanalytics.mappers

import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.screens.BaseScreens

data class TrackData(
    val screen: BaseScreens? = null,
    val sourceName: String? = null,
    val serviceIdentifier: Int? = 0,
    val data: HashMap<BaseParams, Any?>? = null
)
