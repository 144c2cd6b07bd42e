/*
 * Suspending entry point that only delegates to the view model's loadPromos.
 */
package com.dorvano.market.feature.promoverse

internal suspend fun CampaignViewModel.loadPromoJob() = loadPromos()
