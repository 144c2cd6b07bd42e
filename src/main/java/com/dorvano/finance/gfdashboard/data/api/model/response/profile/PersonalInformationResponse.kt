/*
 * Holds personal information entries; a missing "items" key leaves the list null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class PersonalInformationResponse(

    @Json(name = "items")
    val items: List<PersonalInformationItemResponse>?
)
