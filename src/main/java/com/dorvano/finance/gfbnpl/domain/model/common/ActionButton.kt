/*
 * Describes a button by an optional image, bottom UI style, text and a list of deep link Uris.
 * Every field defaults to null.
 */
package com.dorvano.finance.gfbnpl.domain.model.common

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.BottomUIStyle
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class ActionButton(
    val buttonImageUrl: ImageWrapper? = null,
    val uiStyle: BottomUIStyle? = null,
    val buttonText: TextWrapper? = null,
    val deeplink: List<Uri>? = null) : Parcelable
