/*
 * Runs the same routeAccountLinkStep as routeAccountLinkBody, so both entry points share one step.
 */
package com.dorvano.food.feature.tip

internal suspend fun FoodTipPaymentViewModel.showPaymentActionDialogBody() = routeAccountLinkStep()
