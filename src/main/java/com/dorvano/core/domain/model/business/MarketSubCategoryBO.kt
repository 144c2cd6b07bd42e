/*
 * Mutable sub-category record of id, name, slug, string items, products and an optional mini
 * banner, all null by default.
 */
package com.dorvano.core.domain.model.business

import com.dorvano.common.feature.minibanner.MiniBannerModel

data class MarketSubCategoryBO(
    var id: String? = null,
    var name: String? = null,
    var items: ArrayList<String>? = null,
    var products: ArrayList<MarketProductBO>? = null,
    var slug: String? = null,
    var miniBannerModel: MiniBannerModel? = null
)
