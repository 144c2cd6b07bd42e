/*
 * Mutable, parcelable name-value pair for a product spec; both start null, allowing a no-argument
 * constructor.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplaySpecUIModel(
    var name: String? = null,
    var value: String? = null
) : UIModel, Parcelable
