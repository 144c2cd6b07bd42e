/*
 * Declares internal SDK initialization from nullable client, phone, merchant and amount values,
 * emitting a nullable SDK model.
 */
package com.dorvano.finance.sdk.bnpl.impl.domain.repository

import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import kotlinx.coroutines.flow.Flow

internal interface BNPLInitRepository {
    fun initialize(
        getirClientId: String?,
        mobilePhoneNumber: String?,
        merchantId: String?,
        amount: String?
    ): Flow<BNPLSdkModel?>
}
