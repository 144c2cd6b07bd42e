/*
 * Holds an info panel's message, optional icon URL, and colors as strings.
 */
package com.dorvano.moov.clean.shared.domain.model

data class MoovInfoPanelUiModel(
   val message: String,
   val iconUrl: String?,
   val backgroundColor: String,
   val textColor: String
)
