/*
 * Shows or hides the home tab's special timer from a Boolean flow, collected only while the
 * fragment is at least in state.
 */
package com.dorvano.food.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zaltario.extensions.setVisibleOrGoneFlag
import kotlinx.coroutines.flow.Flow

private suspend fun Flow<Boolean>.collectSpecialTimerVisibility(
    fragment: Fragment,
    state: Lifecycle.State,
    home: FoodHomeTabFragment,
) {
    fragment.repeatOnLifecycle(state) {
        collect { visible ->
            home.specialTimerVisible = !visible
            // Safe calls skip the view when binding is null, but the flag above still changes.
            home.binding?.specialTimerContainer?.root?.setVisibleOrGoneFlag(!visible)
        }
    }
}
