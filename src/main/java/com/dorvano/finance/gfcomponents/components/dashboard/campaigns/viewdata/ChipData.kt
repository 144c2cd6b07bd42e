/*
 * Describes one chip: a tag, a display title and whether it is selected.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The defaults give an unselected chip with no tag.
 */
@Immutable
@Parcelize
data class ChipData(
    val tag: String? = null,
    val title: TextWrapper? = null,
    val selected: Boolean = false
) : Parcelable
