/*
 * Suspending wrapper that forwards an API error code to showError.
 */
package com.dorvano.market.feature.promoverse

internal suspend fun CampaignViewModel.addCampaignCodeOnError(apiCode: Int) = showError(apiCode)
