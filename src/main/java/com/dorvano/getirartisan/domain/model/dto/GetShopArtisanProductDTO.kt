/*
 * Carries an artisan product and its shop as one response.
 */
package com.dorvano.getirartisan.domain.model.dto

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.local.common.model.product.ArtisanProductBO

/**
 * Both fields default to null, so no-argument construction works.
 */
data class GetShopArtisanProductDTO (
    var artisanProduct: ArtisanProductBO? = null,
    var shop: ArtisanDashboardItemBO? = null
): ResponseModel
