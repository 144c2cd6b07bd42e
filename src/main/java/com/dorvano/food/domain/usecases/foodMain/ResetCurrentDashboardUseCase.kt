/*
 * Clears the main-feature cache in its repository and reports success. The work runs on the main
 * dispatcher given to the SingleUseCase base, and the Unit params mean callers supply nothing.
 */
package com.dorvano.food.domain.usecases.foodMain

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodMainFeatureRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class ResetCurrentDashboardUseCase @Inject constructor(
    private val mainFeatureRepository: GetirFoodMainFeatureRepository,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher,
): SingleUseCase<Unit, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<Unit> {
        mainFeatureRepository.clearMainFeatureCache()
        // The Success carries no data. With no try here, an exception from clearMainFeatureCache
        // goes past this method instead of becoming a Resource.
        return Resource.Success(data = Unit)
    }
}
