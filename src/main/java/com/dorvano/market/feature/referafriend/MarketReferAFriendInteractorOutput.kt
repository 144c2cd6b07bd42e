/*
 * Marks the interactor's output side for this feature, adding nothing to the base contract.
 */
package com.dorvano.market.feature.referafriend

import com.dorvano.common.feature.base.BaseInteractorOutput

interface MarketReferAFriendInteractorOutput : BaseInteractorOutput
