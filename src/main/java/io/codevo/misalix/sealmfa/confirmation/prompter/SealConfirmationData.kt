/*
 * Holds three reassignable values for a confirmation step: an Activity class, a
 * ConfirmationPrompter and a parent Context.
 */
package io.codevo.misalix.sealmfa.confirmation.prompter

import android.app.Activity
import android.content.Context
import io.codevo.misalix.sealmfa.Internal
import io.codevo.misalix.sealmfa.confirmation.ConfirmationPrompter

@Internal
data class SealConfirmationData(
    var confirmationActivity: Class<out Activity>,
    var confirmationPrompter: ConfirmationPrompter,
    var parentContext: Context
)
