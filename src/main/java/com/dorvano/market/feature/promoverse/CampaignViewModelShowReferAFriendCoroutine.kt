/*
 * Emits a ShowReferAFriend effect carrying the given referral promo; callers must be in a
 * coroutine.
 */
package com.dorvano.market.feature.promoverse

import com.dorvano.market.domain.model.business.ReferralPromoBO
import com.dorvano.market.feature.promoverse.event.CampaignUIEffect

internal suspend fun CampaignViewModel.showReferAFriend(bo: ReferralPromoBO) = effects.emit(CampaignUIEffect.ShowReferAFriend(bo))
