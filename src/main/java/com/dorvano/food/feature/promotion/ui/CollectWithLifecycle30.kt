/*
 * Runs a CollectFlow30 under repeatOnLifecycle, so tooltips are shown only while the fragment is
 * at least in the given state and never while it sits below it.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.feature.promotion.util.TooltipData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectWithLifecycle30(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<TooltipData?>,
    private val promotionFragment: FoodPromotionFragment
) : suspend (CoroutineScope) -> Unit {

    // Collects the flow each time the fragment reaches the given lifecycle state
    override suspend operator fun invoke(scope: CoroutineScope) {
            // Falling below state cancels collection, and invoke suspends until the lifecycle is
            // destroyed.
            fragment.repeatOnLifecycle(state, CollectFlow30(flow, promotionFragment))
    }
}
