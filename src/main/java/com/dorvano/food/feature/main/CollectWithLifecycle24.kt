/*
 * Opens a detail screen for each emitted string that passes isPresent, collecting only while the
 * activity is at or above the given state.
 */
package com.dorvano.food.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.commonlibrary.extensions.isPresent
import kotlinx.coroutines.flow.Flow

suspend fun collectWithLifecycle24(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<String>,
    mainActivity: FoodMainActivity
) {
    activity.repeatOnLifecycle(state) {
        flow.collect {
            // Strings for which isPresent returns false are dropped, so no screen opens for them
            // and collection simply continues.
            if (it.isPresent()) {
                mainActivity.openDetailScreenFragment(it)
            }
        }
    }
}
