/*
 * Carries the optional title, description and two button labels of a confirmation bottom sheet.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this can be put into a Bundle.
 */
@Parcelize
data class ConfirmationBottomSheet(
    val title: String? = null,
    val description: String? = null,
    val negativeButtonTitle: String? = null,
    val positiveButtonTitle: String? = null
) : Parcelable
