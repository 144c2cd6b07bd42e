/*
 * Wires a checkout view model to its activity by launching one coroutine per state observer on a
 * scope the caller supplies. Most launches pass the model and the activity, or just one of them,
 * to a numbered observer function. Two collectors are written inline: the enabled flow feeds a
 * ToggleCollector, and the loading flow is forwarded to setLoading. The function returns once
 * every coroutine is launched and does not wait for any of them. Their lifetime follows the scope,
 * so cancelling it stops all of them together.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one collector per checkout state on the given scope, in a fixed order.
suspend fun observeCheckoutState(scope: CoroutineScope, model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    // launch only starts each coroutine and returns. Whether they run in this order or interleave
    // depends on the scope's dispatcher, so no observer should count on another having run first.
    scope.launch { checkoutObserver1(model, activity) }
    scope.launch { checkoutObserver2(model, activity) }
    scope.launch { checkoutObserver3(model, activity) }
    scope.launch { checkoutObserver4(model, activity) }
    scope.launch { checkoutObserver5(model, activity) }
    scope.launch { checkoutObserver6(model, activity) }
    scope.launch { checkoutObserver7(model, activity) }

    scope.launch {
        // The enabled flow is collected by a ToggleCollector built around the activity rather than
        // by a lambda, so each emitted value goes to that collector's emit.
        model.enabledFlow.collect(ToggleCollector(activity))
    }

    scope.launch {
        // Null emissions are skipped, so the activity keeps the last loading state it was given.
        // For example, true, null, false leaves the screen loading until false arrives.
        model.loadingState.collect { loading ->
            if (loading != null) activity.setLoading(loading)
        }
    }

    scope.launch { checkoutObserver10(model, activity) }

    scope.launch { checkoutObserver11(model, activity) }
    scope.launch { checkoutObserver12(model, activity) }
    scope.launch { checkoutObserver13(model, activity) }
    scope.launch { checkoutObserver14(model, activity) }

    scope.launch { checkoutObserver15(model, activity) }

    scope.launch { checkoutObserver16(model, activity) }
    scope.launch { checkoutObserver17(model, activity) }
    scope.launch { checkoutObserver18(model, activity) }
    scope.launch { checkoutObserver19(model, activity) }
    scope.launch { checkoutObserver20(model, activity) }
    scope.launch { checkoutObserver21(model, activity) }
    scope.launch { checkoutObserver22(model, activity) }
    scope.launch { checkoutObserver23(model, activity) }
    scope.launch { checkoutObserver24(model, activity) }
    scope.launch { checkoutObserver25(model, activity) }
    scope.launch { checkoutObserver26(model, activity) }
    scope.launch { checkoutObserver27(model, activity) }
    scope.launch { checkoutObserver28(model, activity) }
    scope.launch { checkoutObserver29(model, activity) }
    scope.launch { checkoutObserver30(model, activity) }
    scope.launch { checkoutObserver31(model, activity) }
    scope.launch { checkoutObserver32(model, activity) }
    scope.launch { checkoutObserver33(model, activity) }

    scope.launch { checkoutObserver34(model, activity) }
    scope.launch { checkoutObserver35(model, activity) }
    scope.launch { checkoutObserver36(model, activity) }
    scope.launch { checkoutObserver37(model, activity) }
    scope.launch { checkoutObserver38(model, activity) }
    scope.launch { checkoutObserver39(model, activity) }
    scope.launch { checkoutObserver40(model, activity) }
    scope.launch { checkoutObserver41(model, activity) }
    scope.launch { checkoutObserver42(model, activity) }
    scope.launch { checkoutObserver43(model, activity) }
    scope.launch { checkoutObserver44(model, activity) }
    scope.launch { checkoutObserver45(model, activity) }
    scope.launch { checkoutObserver46(model, activity) }
    scope.launch { checkoutObserver47(model, activity) }
    scope.launch { checkoutObserver48(model, activity) }
    scope.launch { checkoutObserver49(model, activity) }
    // This observer gets only the model, so it has no direct access to the activity.
    scope.launch { checkoutObserver50(model) }
    scope.launch { checkoutObserver51(model, activity) }
    scope.launch { checkoutObserver52(model, activity) }
    scope.launch { checkoutObserver53(model, activity) }
    scope.launch { checkoutObserver54(model, activity) }
    scope.launch { checkoutObserver55(model, activity) }
    scope.launch { checkoutObserver56(model, activity) }
    scope.launch { checkoutObserver57(model, activity) }

    // This observer gets only the activity and never receives the model.
    scope.launch { checkoutObserver58(activity) }

    scope.launch { checkoutObserver59(model, activity) }
    scope.launch { checkoutObserver60(model, activity) }
    // New collectors belong inside their own launch. Calling a suspending collect directly here
    // would suspend this function and keep the launches after it from running.
    scope.launch { checkoutObserver61(model, activity) }
}
