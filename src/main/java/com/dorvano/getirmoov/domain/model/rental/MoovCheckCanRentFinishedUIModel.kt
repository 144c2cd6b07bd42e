/*
 * Bundles the alert popups and events for a finish check; either field may be null.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

data class MoovCheckCanRentFinishedUIModel(
    val popups: List<MoovAlertUIModel>?,
    val events: MoovEventsUiModel?
): UIModel
