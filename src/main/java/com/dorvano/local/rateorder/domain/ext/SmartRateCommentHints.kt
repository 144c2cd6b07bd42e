package com.dorvano.local.rateorder.domain.ext

import com.dorvano.R
import com.dorvano.local.common.model.rateorder.RateType
import com.dorvano.local.rateorder.domain.model.SmartRateCommentHintUIModel

/**
 * A helper class for courier and shop smart rate hints
 */
class SmartRateCommentHints {
    /**
     * Each star value from 1 to 5 appears in exactly one entry's stars, and 1, 2 and 3 share
     * one placeholder. Both lists are mutable and are created anew for each instance.
     */
    val courierHints = arrayListOf(
            SmartRateCommentHintUIModel(
                    stringId = R.string.artisan_rate_courier_placeholder_1_2_3_stars,
                    rateType = RateType.COURIER.value,
                    stars = listOf(1, 2, 3)
            ),
            SmartRateCommentHintUIModel(
                    stringId = R.string.artisan_rate_courier_placeholder_4_stars,
                    rateType = RateType.COURIER.value,
                    stars = listOf(4)
            ),
            SmartRateCommentHintUIModel(
                    stringId = R.string.artisan_rate_courier_placeholder_5_stars,
                    rateType = RateType.COURIER.value,
                    stars = listOf(5)
            )
    )

    /**
     * This list has the same layout as courierHints but is tagged RateType.SHOP.value. Keep both
     * covering 1 to 5 in the same way.
     */
    val shopHints = arrayListOf(
            SmartRateCommentHintUIModel(
                    stringId = R.string.artisan_rate_shop_placeholder_1_2_3_stars,
                    rateType = RateType.SHOP.value,
                    stars = listOf(1, 2, 3)
            ),
            SmartRateCommentHintUIModel(
                    stringId = R.string.artisan_rate_shop_placeholder_4_stars,
                    rateType = RateType.SHOP.value,
                    stars = listOf(4)
            ),
            SmartRateCommentHintUIModel(
                    stringId = R.string.artisan_rate_shop_placeholder_5_stars,
                    rateType = RateType.SHOP.value,
                    stars = listOf(5)
            )
    )
}
