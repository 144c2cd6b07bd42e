/*
 * Represents an Int that is either absent (Hidden) or present (Visible); getOrNull returns null
 * for Hidden.
 */
package com.dorvano.moov.campaign.shared.model

sealed interface MoovVisibility {

    fun getOrNull(): Int? = when (this) {
        Hidden -> null
        is Visible -> value
    }

    object Hidden : MoovVisibility

    data class Visible(val value: Int) : MoovVisibility
}
