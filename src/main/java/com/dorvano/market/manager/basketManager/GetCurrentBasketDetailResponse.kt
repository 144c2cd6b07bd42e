/*
 * Loads the current basket detail from the repository. It passes the on/off states of the
 * manager's feature scenarios along with the destination address and store identifiers.
 */
package com.dorvano.market.manager.basketManager

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.response.CurrentBasketDetailResponse
import com.dorvano.market.feature.newbasket.utilty.isSubstituteAvailable

private suspend fun MarketBasketManager.getCurrentBasketDetailResponse(): Resource<BaseResponse<CurrentBasketDetailResponse>> =
    basketRepository.getCurrentBasketDetail(
        isPromoBadgeEnabled = promoBadgeScenario.isEnabled(),
        isStarDealsEnabled = starDealsFlowScenario.isEnabled(),
        isMixAndMatchEnabled = mixAndMatchFlowScenario.isEnabled,
        isSubstitutedEnabled = isSubstituteAvailable(
            currentActiveService,
            substituteProductScenarioG10,
            substituteProductScenarioG30
        ),
        addressId = addressRepository.getDestinationAddress()?.id.orEmpty(),
        warehouseId = storeRepository.getStoreId().orEmpty()
    )
