/*
 * Parcelable holder for a quick action's optional image, label and deeplink list, all defaulting
 * to null.
 */
package com.dorvano.finance.gfcards.ui.carddebt.success.screen

import android.net.Uri
import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickActionButton(
    val buttonImageUrl: ImageWrapper? = null,
    val buttonText: String? = null,
    val deeplink: List<Uri>? = null
) : Parcelable
