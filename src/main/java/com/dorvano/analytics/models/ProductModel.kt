/*
 * Describes one product entry as a Parcelable value, used as the element type of
 * OrderModel.products.
 */
package com.dorvano.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so ProductModel() is valid. The var properties can be set after
 * construction, and each is parcelled with whatever value it holds at that moment.
 */
@Parcelize
class ProductModel(
    val id: String? = null,
    val name: String? = null,
    val category: String? = null,
    val subCategory: String? = null,
    val orderCount: Int? = null,
    val price: Double? = null,
    val type: Int? = null,
    var serviceType: Int? = null,
    val quantity: Int? = null,
    val selectedAmountId: String? = null,
    val categoryIds: ArrayList<String>? = null,
    var brand: String? = null,
    var brandId: String? = null,
    var currency: String? = null,
    var vendorId: String? = null,
    val subCategoryIds: ArrayList<String>? = null
) : Parcelable
