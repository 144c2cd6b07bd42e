package com.dorvano.getirmoov.feature.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches stage-one and stage-two collection jobs in a shared scope.
 */
class MoovHomeFragmentScopeLauncher(
    private val fragment: MoovHomeFragment,
) {
    /**
     * Each stage gets its own coroutine, so neither stage waits for the other to finish.
     */
    fun launchStages(scope: CoroutineScope) {
        scope.launch { collectStageOne(fragment) }
        scope.launch { collectStageTwo(fragment) }
    }
}
