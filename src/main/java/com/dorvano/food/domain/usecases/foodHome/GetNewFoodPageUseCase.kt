/*
 * Loads one page of the restaurant dashboard as a cold flow. It emits a loading event first, then
 * the repository's page result after a new dashboard-page event handler has mapped it. Params
 * carries the destination address and the page number.
 */
package com.dorvano.food.domain.usecases.foodHome

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetRestaurantDashboardPage
import com.dorvano.getirfood.domain.responseEventHandlers.foodHome.GetRestaurantDashboardPageEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNewFoodPageUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetNewFoodPageUseCase.Params, ResponseEventGetRestaurantDashboardPage>(dispatcher) {

    override suspend fun getExecutable(params: Params): Flow<ResponseEventGetRestaurantDashboardPage> = flow {
        emit(ResponseEventGetRestaurantDashboardPage.Loading)
        // Only the address id is forwarded, and a null address sends a null id instead of failing.
        // Each collection creates a new handler and makes a new repository call.
        emit(GetRestaurantDashboardPageEventHandler().invoke(repository.getDashboardNewPage(params.destinationAddress?.id, params.pageId)))
    }

    /**
     * Being a data class, two Params with equal address and pageId compare equal.
     */
    data class Params(
        val destinationAddress: AddressBO?,
        val pageId: Int
    )
}
