/*
 * Immutable, Compose-stable pairing of an optional deeplink action with a non-null button label.
 */
package com.dorvano.promotion.model

import androidx.compose.runtime.Stable
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

@Stable
data class ActionButtonUIModel(
    val action: DeeplinkActionBO?,
    val text: String
)
