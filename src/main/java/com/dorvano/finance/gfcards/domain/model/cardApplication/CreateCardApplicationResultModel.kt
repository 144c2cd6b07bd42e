/*
 * Outcome shown after a card application is created; every field is nullable and defaults to null.
 */
package com.dorvano.finance.gfcards.domain.model.cardApplication

import android.os.Parcelable
import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so ImageWrapper and ButtonActionModel must be
 * parcelable as well.
 */
@Parcelize
data class CreateCardApplicationResultModel(
    val lottieAsset: ImageWrapper? = null,
    val imageUrl: ImageWrapper? = null,
    val message: String? = null,
    val subtitle: String? = null,
    val estimatedDeliveryTime: String? = null,
    val buttons: List<ButtonActionModel>? = null,
    val warningText: String? = null,
    val flow: String? = null,) : Parcelable
