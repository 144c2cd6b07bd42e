/*
 * Describes one product row in a return selection list, with fixed product details alongside
 * selection state. The vals hold names, prices, image and counts. The vars (isChecked,
 * selectedProductCount, reasonId, returnReason and the event flags) can change in place after
 * creation.
 */
package com.dorvano.local.returnorder.ui.adapter.data

import androidx.annotation.DrawableRes
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.local.common.base.ArtisanBaseAdapterData

/**
 * Every constructor property, vars included, feeds the generated equals and hashCode. Changing
 * isChecked or a count therefore changes equality.
 */
data class ReturnProductSelectAdapterData(
    override val id: String?,
    val isProductReturnable: Boolean,
    val productAvailable: Boolean,
    val productName: String,
    val productExplanationText: String? = null,
    val productInfoText: String?,
    val productAmountText: String? = null,
    var isChecked: Boolean = false,
    val productImageUrl: String,
    val productPriceText: String,
    val productOldPriceText: String? = null,
    val productCount: Int,
    var returnableProductCount: Int,
    var selectedProductCount : Int = 0,
    var selectProductReasonEvent :Boolean = false,
    var reasonId : String? = null,
    var categoryId : String? = null,
    var returnReason : String? = null,
    var selectAllEvent : Boolean = false,
    @DrawableRes var infoIcon : Int? = null,

) : ArtisanBaseAdapterData, UIModel
