/*
 * Collects anonymousStatusFlow into a LoginPromptCollector, so each Boolean becomes a
 * showLoginSignUpPrompt call on the fragment.
 */
package com.dorvano.food.feature.home

class AnonymousStatusObserver(
    private val viewModel: FoodHomeTabViewModel,
    private val fragment: FoodHomeTabFragment
) {
    suspend fun observe() = viewModel.anonymousStatusFlow.collect(LoginPromptCollector(fragment))
}
