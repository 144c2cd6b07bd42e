/*
 * Carries a mix-and-match widget's feature code, preview image strings and count text, each
 * possibly null.
 */
package com.dorvano.market.api.model

data class MixAndMatchWidgetResponseModel(val promoMechanicFeature: Int?,
                                          val previewProductImages: ArrayList<String>?,
                                          val previewCountText: String?)
