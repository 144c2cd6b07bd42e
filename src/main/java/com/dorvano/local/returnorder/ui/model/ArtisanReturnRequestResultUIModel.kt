/*
 * Carries the result shown after a return request is created. Only returnCode is required and
 * every text defaults to null, and Parcelize lets it travel in a Bundle.
 */
package com.dorvano.local.returnorder.ui.model

import android.os.Parcelable

import com.dorvano.commonlibrary.domain.model.UIModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtisanReturnRequestResultUIModel(
    val returnCode: String,
    val returnCodeText: String? = null,
    val addressText: String? = null,
    val timeSlotTitle: String? = null,
    val timeSlotText: String? = null,
    val infoText: String? = null,
    val codeDescriptionText: String? = null,
    val lastDeliverDate: String? = null
) : UIModel, Parcelable
