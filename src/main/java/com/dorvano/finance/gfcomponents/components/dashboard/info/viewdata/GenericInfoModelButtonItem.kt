/*
 * Describes a button as a Parcelable, Compose-stable value: label, name, icon, a list of
 * deeplinks, enabled and hidden flags, an optional action id and two packed ARGB color ints that
 * computed getters turn into Compose Color.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class GenericInfoModelButtonItem(
    val label: TextWrapper?,
    val deeplink: List<Uri?>?,
    val icon: ImageWrapper?,
    val isEnabled: Boolean?,
    @ColorInt
    val textColorInt: Int?,
    @ColorInt
    val backgroundColorInt: Int?,
    val name: TextWrapper?,
    val actionId: String? = null,
    val isHidden: Boolean? = false,
) : Parcelable {


    /**
     * Recomputed on each read and not parcelled, since only constructor properties are; a null int
     * gives null, else Color(Int) reads it as packed ARGB, so 0xFF000000 gives opaque black.
     */
    val backgroundColor: Color?
        get() = backgroundColorInt?.let {
            Color(backgroundColorInt)
        }

    val textColor: Color?
        get() = textColorInt?.let {
            Color(textColorInt)
        }
}
