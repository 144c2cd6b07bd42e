/*
 * Closed set of warehouse-and-address states; as a sealed interface, a when over it needs no else
 * branch.
 */
package com.dorvano.market.domain.model.event

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.core.domain.model.dto.home.WarehouseAndAddressDTO

sealed interface GetWarehouseAndAddressEvent {
    @StabilityInferred(parameters = 1)
    data object Loading : GetWarehouseAndAddressEvent

    @StabilityInferred(parameters = 0)
    data class Success(val data: WarehouseAndAddressDTO?) : GetWarehouseAndAddressEvent

    @StabilityInferred(parameters = 1)
    data class Failure(
        val message: String?,
        val error: String?,
        val errorCode: Int?,
    ) : GetWarehouseAndAddressEvent
}
