/*
 * Groups preference rows in list order under an optional section title.
 */
package com.dorvano.finance.gfcomponents.components.preference

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class PreferencesSectionViewData(
    val sectionTitle: TextWrapper?,
    val items: List<PrefItemViewData>,
)
