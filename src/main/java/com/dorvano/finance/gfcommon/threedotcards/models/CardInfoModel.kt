/*
 * Carries one card's image, masked number, product short name, status and deeplinks as a
 * Parcelable value.
 */
package com.dorvano.finance.gfcommon.threedotcards.models

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so callers pass all five, even as null.
 */
@Immutable
@Parcelize
data class CardInfoModel(
    val cardImageUrl: ImageWrapper?,
    val maskedCardNumber: TextWrapper?,
    val productShortName: TextWrapper?,
    val cardStatus: TextWrapper?,
    val deeplink: List<Uri>?
) : Parcelable
