/*
 * Runs the category selection collection only while the fragment's lifecycle is at least the given
 * state, and starts it again each time that state is reached.
 */
package com.dorvano.local.features.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.promotion.model.PromoCategoryItemUIModel
import kotlinx.coroutines.flow.Flow

class ObserveCategoryOnLifecycle(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<PromoCategoryItemUIModel?>,
    private val owner: ArtisanCampaignTabFragment
) {
    suspend operator fun invoke() {
        // The collection is cancelled whenever the lifecycle falls below state, and this call
        // suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(state) { ObserveCategoryCollect(flow, owner).invoke() }
    }
}
