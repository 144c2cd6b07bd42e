/*
 * Terminal collector for triggered searches: each emitted value writes one fixed debug line under
 * the ArtisanSearch tag.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

object ArtisanSearchTriggerLogger : FlowCollector<String> {
    override suspend fun emit(value: String) {
        logSearchTriggered(value)
    }

    private fun logSearchTriggered(text: String) {
        Log.d("ArtisanSearch", "search is triggered!")
    }
}
