/*
 * Takes a Throwable from a zone model flow and emits nothing, so no zone value follows the error.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovZoneUiModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MoovZoneUiModel>.MoovHomeViewModelGetZonesErrorHandler(e: Throwable) {}
