/*
 * Serializable holder of one artisan order's data for the rating screen, with separate flags for
 * whether the shop and courier can be rated.
 */
package com.dorvano.local.common.model.rateorder

import com.dorvano.local.common.model.ArtisanRateBO
import java.io.Serializable

/**
 * Every field is a var, so values can change after construction; only prevRate may be null.
 */
class ArtisanRateOrderUIModel(
    var artisanOrderId: String,
    var orderCreatedAt: String,
    var totalChargedAmountText: String,
    var emojiURL: String,
    var courierUrl: String,
    var shopName: String,
    var rateViewEnum: Int,
    var isShopRatable: Boolean,
    var isCourierRatable: Boolean,
    var basketIconUrl: String,
    var prevRate: ArtisanRateBO?
) : Serializable
