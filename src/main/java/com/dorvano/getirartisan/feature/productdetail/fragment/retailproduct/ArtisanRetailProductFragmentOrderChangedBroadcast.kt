/*
 * Sends the same currentOrderChanged local broadcast as the current-order collector, but triggered
 * by successes on the order-changed flow, so receivers cannot tell which flow fired.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.local.common.base.ArtisanUIEvent
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ArtisanRetailProductFragment.collectOrderChangedBroadcast() {
    artisanViewModel.orderChangedFlow.collectLatest {
        if (it is ArtisanUIEvent.Success) {
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent("currentOrderChanged"))
        }
    }
}
