/*
 * Suspending entry point that only delegates to the view model's loadCoupons.
 */
package com.dorvano.market.feature.promoverse

internal suspend fun CampaignViewModel.loadCouponJob() = loadCoupons()
