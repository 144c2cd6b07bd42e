/*
 * Pairs a header text with suggested products and their shop id.
 */
package com.dorvano.local.basket.ui.viewmodel

import com.dorvano.local.common.model.product.ArtisanProductBO

data class ArtisanSuggestionProductUiModel(val header: String, val artisanProduct: ArrayList<ArtisanProductBO>, val shopId: String)
