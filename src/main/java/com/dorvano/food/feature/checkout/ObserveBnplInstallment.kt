/*
 * Calls the activity's installment refresh for each non-null emission; nulls are skipped and the
 * value itself is never passed on.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeBnplInstallment(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.bnplInstallmentFlow.collect { if (it != null) activity.refreshBnplInstallments() }
}
