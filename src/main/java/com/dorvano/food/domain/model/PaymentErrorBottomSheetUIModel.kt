/*
 * Packs payment options, the selected option, delivery type and error-sheet details into one
 * Parcelable value.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.PaymentErrorBottomSheetBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so an instance built with no arguments is valid.
 */
@Parcelize
data class PaymentErrorBottomSheetUIModel(
    val paymentOptions: ArrayList<PaymentOptionBO>? = null,
    val selectedOption: PaymentOptionBO? = null,
    val deliveryType: Int? = null,
    val paymentErrorBottomSheetInfo: PaymentErrorBottomSheetBO? = null
) : Parcelable
