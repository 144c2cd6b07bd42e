package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * Suspends until the owner is destroyed, because repeatOnLifecycle only returns then.
 */
internal suspend fun VirtualCreditCardApplicationSettingFragment.observeVirtualCreditCardApplicationSetting(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<*>
) {
    // Collects the UI state flow only while the owner is at least in the given state.
    owner.repeatOnLifecycle(state) {
        // Emitted values are discarded, so all work must happen upstream.
        flow.collect()
    }
}
