/*
 * Carries a button's image, text and list of deeplink URIs, all nullable and defaulting to null,
 * so an empty instance is valid and parcelable.
 */
package com.dorvano.finance.gfcomponents.components.account.successpage

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class QuickActionButton(

    val buttonImageUrl: ImageWrapper? = null,
    val buttonText: TextWrapper? = null,
    val deeplink: List<Uri>? = null

) : Parcelable
