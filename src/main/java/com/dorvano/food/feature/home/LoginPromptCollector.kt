/*
 * Turns each emitted Boolean into a showLoginSignUpPrompt call on the fragment, passing the value
 * unchanged.
 */
package com.dorvano.food.feature.home

import kotlinx.coroutines.flow.FlowCollector

class LoginPromptCollector(private val fragment: FoodHomeTabFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.showLoginSignUpPrompt(value)
    }
}
