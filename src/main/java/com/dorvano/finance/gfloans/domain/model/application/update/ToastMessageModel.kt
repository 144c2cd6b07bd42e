/*
 * Holds an optional image, message and time interval for a toast.
 */
package com.dorvano.finance.gfloans.domain.model.application.update

import android.os.Parcelable

import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

import kotlinx.parcelize.Parcelize

@Parcelize
data class ToastMessageModel(
    val imageUrl: ImageWrapper? = null,
    val infoMessage: TextWrapper? = null,
    val timeInterval: Int? = null
) : Parcelable
