/*
 * Holds the product list read from the JSON key "discountedProducts", which stays null when the
 * key is absent.
 */
package com.dorvano.getirartisan.feature.shopdetail.data.model.response

import com.dorvano.local.common.model.product.ArtisanProductBO
import com.google.gson.annotations.SerializedName

data class DiscountedProductData(@SerializedName("discountedProducts")
                                 val discountedProducts: List<ArtisanProductBO>? = null)
