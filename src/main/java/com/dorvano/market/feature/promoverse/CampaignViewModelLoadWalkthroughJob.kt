/*
 * Suspending entry point that only delegates to the view model's loadWalkthrough.
 */
package com.dorvano.market.feature.promoverse

internal suspend fun CampaignViewModel.loadWalkthroughJob() = loadWalkthrough()
