/*
 * Groups four optional success-page strings; each defaults to null, so callers may set any subset.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuccessPageTexts(
    val notification: String? = null,
    val phone: String? = null,
    val successPageDiscountText: String? = null,
    val url: String? = null,
) : Parcelable
