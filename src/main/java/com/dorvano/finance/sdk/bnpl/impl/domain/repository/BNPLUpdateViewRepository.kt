/*
 * Declares a view update that takes the same four optional values as BNPLInitRepository.initialize
 * but emits SDK models wrapped in GFData.
 */
package com.dorvano.finance.sdk.bnpl.impl.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import kotlinx.coroutines.flow.Flow

internal interface BNPLUpdateViewRepository {
    fun updateView(
        getirClientId: String?,
        mobilePhoneNumber: String?,
        merchantId: String?,
        amount: String?
    ): Flow<GFData<BNPLSdkModel>>
}
