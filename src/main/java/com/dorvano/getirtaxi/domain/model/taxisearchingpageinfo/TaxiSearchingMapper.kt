/*
 * Wraps a possibly null page-info response and a location text into one TaxiSearchingPageInfoItem,
 * changing neither value.
 */
package com.dorvano.getirtaxi.domain.model.taxisearchingpageinfo

import com.dorvano.getirtaxi.data.model.taxisearchingpageinfo.TaxiSearchingPageInfoResponse

object TaxiSearchingMapper {
    fun getLocationPageInfo(response: TaxiSearchingPageInfoResponse?, locationText: String): TaxiSearchingPageInfoItem {
        return TaxiSearchingPageInfoItem(response, locationText)
    }
}
