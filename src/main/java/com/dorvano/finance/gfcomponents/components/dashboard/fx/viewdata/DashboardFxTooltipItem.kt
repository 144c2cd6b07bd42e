/*
 * Holds a tooltip's text and its optional background and text colours, stored as ARGB ints.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata

import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DashboardFxTooltipItem(
    val text: TextWrapper?,
    @ColorInt val backgroundColorInt: Int?,
    @ColorInt val textColorInt: Int?
) : Parcelable {

    /**
     * A getter with no backing field, so Parcelize writes only the ints. Null stays null, and each
     * read builds a new Compose Color from the int.
     */
    val backgroundColor: Color?
        get() = backgroundColorInt?.let { Color(it) }

    val textColor: Color?
        get() = textColorInt?.let { Color(it) }
}
