package com.dorvano.core.api.model

import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirwater.models.WaterInitOrder

/**
 * Gathers the possible fields of the OtpConfirm response; each of them may be absent.
 */
data class OtpConfirmResponseModelData(
    val client: ClientBO? = null,
    val redirectRegistration: Boolean? = null,
    val getirXOrder: GetirMergeOrderBO? = null,
    val marketOrder: GetirMergeOrderBO? = null,
    val getirWaterOrder: GetirMergeOrderBO? = null,
    val foodOrder: FoodOrderBO? = null,
    val artisanOrder: ArtisanOrderBO? = null,
    val waterMarketplaceOrder: WaterInitOrder? = null
)
