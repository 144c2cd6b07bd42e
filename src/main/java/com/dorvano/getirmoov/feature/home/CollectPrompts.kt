/*
 * Suspends while collecting home prompts, handing each to a fragment-bound HomePromptCollector.
 */
package com.dorvano.getirmoov.feature.home

internal suspend fun collectPrompts(fragment: MoovHomeFragment) {
    fragment.homeViewModel.homePromptFlow().collect(HomePromptCollector(fragment))
}
