/*
 * Exposes routeAccountLinkStep as a view-model extension and returns its result unchanged.
 */
package com.dorvano.food.feature.tip

internal suspend fun FoodTipPaymentViewModel.routeAccountLinkBody() = routeAccountLinkStep()
