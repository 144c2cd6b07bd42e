/*
 * For each emitted language string, sets the activity's speech language and then starts voice
 * search.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class LanguageCollector(private val mainActivity: FoodMainActivity) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        mainActivity.setSpeechLanguage(value)
        mainActivity.startVoiceSearch()
    }
}
