/*
 * Exposes the basket repository's stream of basket events as a parameterless use case, returning
 * whatever SharedFlow the repository gives without mapping or filtering it.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.water.core.common.base.SharedFlowUseCase
import com.dorvano.water.temp.base.WaterBasketEvent
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class WaterBasketUpdateEventUseCase @Inject constructor(
    private val basketRepository: WaterBasketRepository
) : SharedFlowUseCase<Unit, WaterBasketEvent>() {

    override fun getExecutable(params: Unit): SharedFlow<WaterBasketEvent> {
        return basketRepository.getBasketEvents()
    }
}
