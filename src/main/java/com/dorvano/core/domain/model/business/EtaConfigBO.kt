/*
 * Holds optional ETA polling settings, and both are null unless they are supplied.
 */
package com.dorvano.core.domain.model.business

data class EtaConfigBO(
    val animatedPollingEnabled: Boolean? = null,
    val pollingIntervalMs: Int? = null
)
