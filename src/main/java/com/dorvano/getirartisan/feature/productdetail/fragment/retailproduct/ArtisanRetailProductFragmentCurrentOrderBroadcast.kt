/*
 * Publishes a local currentOrderChanged broadcast each time the view model's current-order flow
 * emits a success event, so receivers in the same process can refresh; other events are ignored.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.local.common.base.ArtisanUIEvent
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ArtisanRetailProductFragment.collectCurrentOrderBroadcast() {
    artisanViewModel.currentOrderFlow.collectLatest {
        if (it is ArtisanUIEvent.Success) {
            // requireContext throws if the fragment is detached when an event arrives.
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent("currentOrderChanged"))
        }
    }
}
