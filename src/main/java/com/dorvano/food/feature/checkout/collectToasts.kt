package com.dorvano.food.feature.checkout

import com.dorvano.commonlibrary.extensions.getDrawableId

/**
 * General message events, shown as a toast with the "toast_info" icon.
 */
internal suspend fun collectToasts(viewModel: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    // The icon id is looked up by name on every emission. The toast goes through
    // activity.checkoutViewModel.
    viewModel.messageFlow2.collect { s ->
        activity.checkoutViewModel.showToast(s, getDrawableId(activity, "toast_info"))
    }
}
