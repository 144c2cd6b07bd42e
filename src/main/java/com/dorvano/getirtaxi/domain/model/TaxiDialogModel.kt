package com.dorvano.getirtaxi.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * What a taxi dialog shows: literal texts win over their resource ids when both are set.
 */
@Parcelize
data class TaxiDialogModel(
        val titleText: String? = null,
        val messageText: String? = null,
        val loadingFile: String? = null,
        val iconUrl: String? = null,
        val imageUrl: String? = null,
        val positiveButtonText: String? = null,
        val negativeButtonText: String? = null,
        val errorAction: Int? = null,
        val isEditText: Boolean? = null,
        val isEditTextRequired: Boolean? = null,
        val editTextHint: String? = null,
        val titleTextRes: Int? = null,
        val messageTextRes: Int? = null,
        val positiveButtonTextRes: Int? = null,
        val negativeButtonTextRes: Int? = null,
        val iconRes: Int? = null
) : Parcelable
