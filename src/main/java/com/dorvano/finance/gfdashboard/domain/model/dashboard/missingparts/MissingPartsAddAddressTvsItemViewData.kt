/*
 * Holds a single key/value text row for the missing-parts address page.
 */
package com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Data equality lets Compose skip unchanged rows.
 */
@Stable
data class MissingPartsAddAddressTvsItemViewData(
    val key: TextWrapper?,
    val value: TextWrapper?
)
