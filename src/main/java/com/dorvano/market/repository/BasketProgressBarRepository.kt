/*
 * Declares callback-based loading of the basket progress bar status for an active service and
 * address, plus a separate refresh call.
 */
package com.dorvano.market.repository

import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.repository.callback.BaseRepositoryCallback

interface BasketProgressBarRepository {
    fun refreshBasketProgressBar()

    fun loadBasketProgressBar(
        currentActiveService: Int,
        addressId: String,
        getBasketProgressBarCallBack: GetBasketProgressBarCallBack,
    )

    /**
     * Extends BaseRepositoryCallback with a hook that hands the loaded progress bar status back to
     * the caller.
     */
    interface GetBasketProgressBarCallBack : BaseRepositoryCallback {
        fun onStatusLoaded(basketProgressBarStatus: BasketProgressStatusVariant.BasketProgressBarStatus)
    }
}
