/*
 * Holds one communication-center entry (icon, label, actionId, description), with Moshi mapping
 * each nullable field to its JSON key.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.squareup.moshi.Json

data class SearchCommunicationCenterResponse constructor(
    @Json(name = "icon") val icon: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "actionId") val actionId: String?,
    @Json(name = "description") val description: String?
)
