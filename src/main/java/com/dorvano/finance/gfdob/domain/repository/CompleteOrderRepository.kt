/*
 * Declares two calls that take no input, one fetching a third-party order and one completing an
 * order, each returning a flow of wrapped models.
 */
package com.dorvano.finance.gfdob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.domain.model.CompleteOrderModel
import com.dorvano.finance.gfdob.domain.model.ThirdPartyOrderModel
import kotlinx.coroutines.flow.Flow

interface CompleteOrderRepository {
    fun fetchThirdPartyOrder(): Flow<GFData<ThirdPartyOrderModel>>
    fun completeOrder(): Flow<GFData<CompleteOrderModel>>
}
