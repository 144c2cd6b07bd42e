/*
 * Declares a single source of product and service fee data, returned as a Flow of GFData.
 */
package com.dorvano.finance.gfdashboard.domain.repository.dashboard.productandservicefee

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.productandservicefee.ProductAndServiceFeeModel

import kotlinx.coroutines.flow.Flow

interface ProductAndServiceFeeRepository {

    /**
     * This takes no parameters, so any filtering is left to the implementation.
     */
    fun getProductAndServiceFee(): Flow<GFData<ProductAndServiceFeeModel>>
}
