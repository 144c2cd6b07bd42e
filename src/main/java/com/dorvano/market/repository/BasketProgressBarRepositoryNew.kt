/*
 * Suspend-based contract for loading the basket progress bar status for an address and for
 * clearing stored progress.
 */
package com.dorvano.market.repository

import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant.BasketProgressBarStatus
import com.dorvano.commonlibrary.Resource

interface BasketProgressBarRepositoryNew {
    suspend fun getBasketProgressBar(addressId: String): Resource<BasketProgressBarStatus>?
    fun clearProgress()
}
