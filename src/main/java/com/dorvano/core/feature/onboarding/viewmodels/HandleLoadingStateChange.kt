/*
 * Sets loadingState to true on LOADING_STARTED and false on LOADING_ENDED, and any other new
 * value, null included, leaves it unchanged.
 */
package com.dorvano.core.feature.onboarding.viewmodels

import com.dorvano.common.util.Enums
import java.beans.PropertyChangeEvent

internal fun OnboardingViewModel.handleLoadingStateChange(event: PropertyChangeEvent) {
    when (event.newValue) {
        Enums.LoadingState.LOADING_STARTED -> loadingState.value = true
        Enums.LoadingState.LOADING_ENDED -> loadingState.value = false
    }
}
