/*
 * Declares what the referral activity asks of its interactor: the active service id and tracking
 * of code actions.
 */
package com.dorvano.market.feature.referafriend

import com.dorvano.common.feature.base.BaseInteractorInput

interface MarketReferAFriendInteractorInput: BaseInteractorInput {
    fun getCurrentActiveService(): Int
    fun trackReferralCodeAction(action: String, code: String)
}
