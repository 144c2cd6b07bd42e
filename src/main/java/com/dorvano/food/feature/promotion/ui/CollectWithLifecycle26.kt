/*
 * Runs a CollectFlow26 under repeatOnLifecycle, so session dialogs are requested only while the
 * fragment is at least in the given state.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectWithLifecycle26(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val promotionFragment: FoodPromotionFragment
) : suspend (CoroutineScope) -> Unit {

    // Collects the flow each time the fragment reaches the given lifecycle state
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Collection is cancelled when the lifecycle falls below state, and invoke suspends until
        // the lifecycle is destroyed.
        fragment.repeatOnLifecycle(state, CollectFlow26(flow, promotionFragment))
    }
}
