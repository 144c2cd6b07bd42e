/*
 * Runs a CollectFlow28 under repeatOnLifecycle, so promotion events can reach the view model's
 * onPromotionHandled only while the fragment is at least in the given state.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.core.feature.globalsearch.common.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectWithLifecycle28(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Event<Boolean>?>,
    private val promotionFragment: FoodPromotionFragment
) : suspend (CoroutineScope) -> Unit {

    // Collects the flow each time the fragment reaches the given lifecycle state
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Leaving the state cancels collection, and invoke itself returns only once the lifecycle
        // is destroyed.
        fragment.repeatOnLifecycle(state, CollectFlow28(flow, promotionFragment))
    }
}
