/*
 * Returns the repository's ratable order directly as the init order; a null result is passed back
 * unchanged.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.getirwater.models.WaterInitOrder
import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository
import javax.inject.Inject

class WaterInitOrderUseCase @Inject constructor(
    private val repository: WaterRateOrderRepository
) {
    fun getInitOrder(): WaterInitOrder? {
        return repository.getRatableOrder()
    }
}
