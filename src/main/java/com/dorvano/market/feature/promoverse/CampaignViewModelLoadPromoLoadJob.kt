/*
 * Suspending entry point that only delegates to the view model's loadReferAFriend.
 */
package com.dorvano.market.feature.promoverse

internal suspend fun CampaignViewModel.loadPromoLoadJob() = loadReferAFriend()
