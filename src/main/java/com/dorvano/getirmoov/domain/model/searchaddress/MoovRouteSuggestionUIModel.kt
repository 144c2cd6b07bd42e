/*
 * Carries a route suggestion for display: optional sticky, bottom-sheet and popup parts, plus two
 * drop-zone flags.
 */
package com.dorvano.getirmoov.domain.model.searchaddress

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization requires every property type here to be serializable too.
 */
@Serializable
data class MoovRouteSuggestionUIModel(
    val sticky: MoovRouteSuggestionStickyUIModel?,
    val bottomSheet: MoovRouteSuggestionBottomSheetUIModel?,
    val popup: MoovAlertUIModel?,
    val insideDropZone: Boolean,
    val insideExtraFeeDropZone: Boolean
) : UIModel
