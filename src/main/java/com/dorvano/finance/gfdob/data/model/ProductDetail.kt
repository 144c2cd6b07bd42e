/*
 * Parcelable data for a product detail view: a product type, an optional image, detail items, an
 * information text and button labels. Fields stay private and are read through getter functions.
 * getImageWrapper and getCalculateButtonLabel return null unless those values were set.
 */
package com.dorvano.finance.gfdob.data.model

import android.os.Parcelable
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetail(
    private val type: DOBProductType,
    private val image: ImageWrapper? = null,
    private val items: List<ProductDetailItem>,
    private val information: String,
    private val applyButtonText: String,
    private val calculateButtonText: String? = null,
) : Parcelable {
    fun getProductType() = type

    fun getImageWrapper() = image

    fun getItemList() = items

    fun getInformationText() = information

    fun getApplyButtonLabel() = applyButtonText

    fun getCalculateButtonLabel() = calculateButtonText
}
