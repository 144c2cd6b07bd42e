/*
 * Carries everything the order completion screen shows across the intent as a Parcelable. When
 * image or colour fields are null, the activity applies its defaults, and imageURL is preferred
 * over imageResId.
 */
package com.dorvano.core.feature.ordercompletion

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dorvano.commonfeatures.model.business.DeeplinkActionButtonBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderCompletionScreenUIModel(
    val imageURL: String?,
    @DrawableRes val imageResId: Int?,
    val headerText: String,
    @ColorRes val headerTextColor: Int?,
    val messageText: String,
    @ColorRes val messageTextColor: Int?,
    val button: DeeplinkActionButtonBO
) : Parcelable
