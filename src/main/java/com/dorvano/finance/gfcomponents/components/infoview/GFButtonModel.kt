/*
 * Holds the data for one action button: its label, icon, deep link targets, color strings and
 * flags. The private properties can only be read through the read functions, while deeplink is
 * also public.
 */
package com.dorvano.finance.gfcomponents.components.infoview

import android.net.Uri
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

@Stable
data class GFButtonModel(
    private val label: String?,
    val deeplink: List<Uri>?,
    private val icon: ImageWrapper?,
    private val isEnabled: Boolean? = null,
    private val isTextButton: Boolean = true,
    private val textColor: String? = null,
    private val backgroundColor: String? = null,
    private val name: String? = null
) {
    fun readBackgroundColor() = backgroundColor
    fun readDeeplink() = deeplink
    fun readIcon() = icon
    fun readLabel() = label
    fun readName() = name
    fun readTextColor() = textColor
    /**
     * May return null, because isEnabled defaults to null rather than true or false.
     */
    fun readIsEnabled() = isEnabled
    fun readIsTextButton() = isTextButton
}
