/*
 * Holds the display data for a dashboard info card as a parcelable, Compose-stable value in which
 * every field may be null. Colors are kept as packed ARGB ints, and the getters below turn them
 * into Compose colors on each read.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata

import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so the derived Color getters are never
 * parceled.
 */
@Parcelize
@Stable
data class GenericInfoModelViewData(
    val productCode: String?,
    val uuid: String?,
    val title: TextWrapper?,
    val text: TextWrapper?,
    val image: ImageWrapper?,
    @ColorInt val backgroundColorInt: Int?,
    @ColorInt val titleColorInt: Int?,
    @ColorInt val textColorInt: Int?,
    val closeable: Boolean?,
    val buttonModel: GenericInfoModelButtonItem?,
    val calendarModel: GenericInfoModelCalendarItem?,
    @ColorInt val warningColorInt: Int?,
    val animationModel: GenericInfoAnimationItem?
) : Parcelable {

    /**
     * Yields null when the int is null; otherwise wraps it, so 0xFFFF0000 becomes opaque red.
     */
    val titleColor: Color?
        get() = titleColorInt?.let { Color(it) }

    val warningColor: Color?
        get() = warningColorInt?.let { Color(it) }
    val backgroundColor: Color?
        get() = backgroundColorInt?.let { Color(it) }

    val textColor: Color?
        get() = textColorInt?.let { Color(it) }
}
