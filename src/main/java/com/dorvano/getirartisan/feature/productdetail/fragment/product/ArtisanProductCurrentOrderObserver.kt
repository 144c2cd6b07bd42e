/*
 * Turns successful current-order events from the view model into an app-local broadcast with the
 * action "currentOrderChanged", so receivers registered with LocalBroadcastManager for that action
 * can react; failures and other events send nothing.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.local.common.base.ArtisanUIEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Sends a local "currentOrderChanged" broadcast whenever the current order event succeeds.
 */
internal class ArtisanProductCurrentOrderObserver(private val fragment: ArtisanProductFragment) {
    suspend fun observe(scope: CoroutineScope) {
        fragment.artisanViewModel.currentOrderEvent.collectLatest { event ->
            when (event) {
                is ArtisanUIEvent.Success -> {
                    // requireContext throws when the fragment is not attached, so this collection
                    // has to run only while it has a context; the intent carries no extras.
                    LocalBroadcastManager
                        .getInstance(fragment.requireContext())
                        .sendBroadcast(Intent("currentOrderChanged"))
                }

                else -> Unit
            }
        }
    }
}
