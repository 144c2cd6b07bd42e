/*
 * Records one analytics event by id, provider and name, with optional params, Google fields and
 * type; the timestamp defaults to the creation time in milliseconds.
 */
package com.dorvano.analytics.logger

import com.dorvano.analytics.constants.ProviderType
import java.util.ArrayList

data class LogModel(
    val id: String,
    val provider: ProviderType,
    val name: String,
    val params: ArrayList<PairModel>? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val googleModel: GoogleModel? = null,
    val type: EventType? = null
)
