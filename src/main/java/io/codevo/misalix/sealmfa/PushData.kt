/*
 * Models push payloads as a sealed set of two kinds, Seal and Octopus, so a when over PushData
 * needs no else branch; only isActionEnabled has a default.
 */
package io.codevo.misalix.sealmfa

import io.codevo.misalix.octopus.push.PushHandlingResult
import io.codevo.misalix.octopus.task.Task

@Internal
sealed interface PushData {

    @Internal
    data class Seal(
        val transactionId: String,
        val identifier: String?,
        val alertMessage: String?,
        val isActionEnabled: Boolean = false,
        val expirationDurationInMilliseconds: Long,
    ) : PushData

    @Internal
    data class Octopus(
        val octopusTask: Task<PushHandlingResult>?,
    ) : PushData

}
