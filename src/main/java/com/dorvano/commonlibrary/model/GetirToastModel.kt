/*
 * Toast display data that can be passed through a Bundle or Intent as a Parcelable.
 */
package com.dorvano.commonlibrary.model

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code, and the two var fields also count in equals and
 * hashCode.
 */
@Parcelize
data class GetirToastModel(
    val titleText: String? = null,
    val messageText: String? = null,
    val iconUrl: String? = null,
    @DrawableRes val iconRes: Int? = null,
    var isClickClosed: Boolean = false,
    var displayTime: Long? = null
) : Parcelable
