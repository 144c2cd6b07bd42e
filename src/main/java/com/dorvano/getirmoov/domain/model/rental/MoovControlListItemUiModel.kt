/*
 * Describes one control-list row: required text, plus an optional image URL and popup alert.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.moov.core.domain.model.MoovAlertUIModel

data class MoovControlListItemUiModel(
    val imageUrl: String?,
    val popup: MoovAlertUIModel?,
    val text: String,
)
