package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress

import com.squareup.moshi.Json

/**
 * Request model for initializing an address update process.
 *
 * @property processType The type of process involved in the address update.
 * @property orderProductType The type of product for which the address is being updated.
 * @property requestId The identifier of the update address request.
 * @property applicationProcessId The identifier of the application process.
 * @property soloCardInfo Additional information about the solo card.
 * @property flowType The type of flow involved in the address update.
 * @property lat The latitude of the location.
 * @property lon The longitude of the location.
 */
data class InitializeUpdateAddressRequest(
    @Json(name = "processType") val processType: String?,
    @Json(name = "orderProductType") val orderProductType: String?,
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "applicationProcessId") val applicationProcessId: String?,
    @Json(name = "soloCardInfo") val soloCardInfo: String?,
    @Json(name = "flowType") val flowType: String?,
    @Json(name = "lat") val lat: Double?,
    @Json(name = "lon") val lon: Double?
)
