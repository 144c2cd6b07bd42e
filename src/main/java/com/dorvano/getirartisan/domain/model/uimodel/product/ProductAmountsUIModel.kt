/*
 * Named, parcelable group of ProductAmountUIModel options; the list defaults to null, which
 * differs from an empty list.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAmountsUIModel(
    var name: String? = null,
    var amountOptions: ArrayList<ProductAmountUIModel>? = null
)  : UIModel, Parcelable
