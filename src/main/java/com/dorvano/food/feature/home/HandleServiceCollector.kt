/*
 * Unpacks each emitted HandleService and passes its service and useCache to the fragment's
 * applyService.
 */
package com.dorvano.food.feature.home

import com.dorvano.food.domain.model.HandleService
import kotlinx.coroutines.flow.FlowCollector

class HandleServiceCollector(private val fragment: FoodHomeTabFragment) :
    FlowCollector<HandleService> {
    override suspend fun emit(value: HandleService) {
        try {
            fragment.applyService(value.service, value.useCache)
        } catch (e: Exception) {
            fragment.restartToSplash()
        }
    }
}
