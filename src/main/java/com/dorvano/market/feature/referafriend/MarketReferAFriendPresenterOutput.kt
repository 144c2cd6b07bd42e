/*
 * Declares no members beyond BasePresenterOutput.
 */
package com.dorvano.market.feature.referafriend

import com.dorvano.common.feature.base.BasePresenterOutput

interface MarketReferAFriendPresenterOutput : BasePresenterOutput
