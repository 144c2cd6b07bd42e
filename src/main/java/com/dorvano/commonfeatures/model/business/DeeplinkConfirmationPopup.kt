/*
 * Parcelable confirmation popup data: optional icon, image and message, and two buttons, each
 * defaulting to a new ButtonBO.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeeplinkConfirmationPopup(
    val iconUrl: String? = null,
    val imageUrl: String? = null,
    val message: String? = null,
    val positiveButton: ButtonBO = ButtonBO(),
    val negativeButton: ButtonBO = ButtonBO()
) : Parcelable
