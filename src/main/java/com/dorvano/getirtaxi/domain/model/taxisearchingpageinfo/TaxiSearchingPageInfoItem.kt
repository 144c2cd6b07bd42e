/*
 * Holds a nullable searching-page response together with a nullable location text.
 */
package com.dorvano.getirtaxi.domain.model.taxisearchingpageinfo

import com.dorvano.getirtaxi.data.model.taxisearchingpageinfo.TaxiSearchingPageInfoResponse

data class TaxiSearchingPageInfoItem(
    val response: TaxiSearchingPageInfoResponse?,
    val locationText: String?
)
