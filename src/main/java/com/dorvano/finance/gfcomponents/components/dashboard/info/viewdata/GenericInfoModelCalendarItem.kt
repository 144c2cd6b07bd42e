/*
 * Describes a calendar tile with month and day texts as a Parcelable, Compose-stable value; the
 * month text, day text and background each take an optional packed ARGB int that a matching getter
 * turns into a Compose Color.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata

import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class GenericInfoModelCalendarItem(
    val month: TextWrapper?,
    @ColorInt
    val monthTextColorInt: Int?,
    @ColorInt
    val backgroundColorInt: Int?,
    val day: TextWrapper?,
    @ColorInt
    val dayTextColorInt: Int?
) : Parcelable {

    /**
     * Derived on every read from the constructor int, so it is never parcelled; a null int yields
     * null rather than a default color.
     */
    val backgroundColor: Color?
        get() = backgroundColorInt?.let {
            Color(backgroundColorInt)
        }

    val dayTextColor: Color?
        get() = dayTextColorInt?.let {
            Color(dayTextColorInt)
        }

    val monthTextColor: Color?
        get() = monthTextColorInt?.let {
            Color(monthTextColorInt)
        }
}
