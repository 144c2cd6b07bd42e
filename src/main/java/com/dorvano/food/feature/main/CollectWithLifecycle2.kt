/*
 * Each time the activity's lifecycle reaches state, starts a CollectWithLifecycle2Block that feeds
 * special-offer pairs to FoodMainActivity. repeatOnLifecycle cancels that block below state, and
 * run returns only when the lifecycle is destroyed.
 */
package com.dorvano.food.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.getirfood.domain.model.dto.SpecialOffersDTO
import kotlinx.coroutines.flow.Flow

class CollectWithLifecycle2(
    private val activity: AppCompatActivity,
    private val state: Lifecycle.State,
    private val flow: Flow<Pair<SpecialOffersDTO, Long>>,
    private val mainActivity: FoodMainActivity
) {
    suspend fun run() {
        activity.repeatOnLifecycle(state) {
            CollectWithLifecycle2Block(flow, mainActivity).run()
        }
    }
}
