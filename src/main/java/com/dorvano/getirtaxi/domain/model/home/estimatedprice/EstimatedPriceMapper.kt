package com.dorvano.getirtaxi.domain.model.home.estimatedprice

import com.dorvano.getirtaxi.data.model.response.estimatedprice.EstimatedPriceResponse

object EstimatedPriceMapper {

    /**
     * A null response or null prices list yields an empty map.
     */
    fun responseToEstimatedPriceItem(
        item: EstimatedPriceResponse?
    ): MutableMap<Int, EstimatedPriceItem> {
        return mutableMapOf<Int, EstimatedPriceItem>().apply {
            item?.prices?.forEach {
                // Entries sharing a vehicleId overwrite each other, so the last one wins.
                // An entry without a vehicleId has no key and is skipped.
                it.vehicleId?.let { vehicleId -> this@apply[vehicleId] = EstimatedPriceItem(it.priceRange) }
            }
        }
    }

}
