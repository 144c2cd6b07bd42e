/*
 * Button states derived from video availability. Each holds a string resource id for its label,
 * set by a constructor default that callers can override.
 */
package com.dorvano.getirmoov.feature.profiletab.event

import com.dorvano.getirmoov.R

sealed class MoovAgreementVideoButtonEvent {
    abstract val stringRes : Int

    data class Upload(
        override val stringRes : Int = R.string.gm_completeRegistratipnActivity_next
    ) : MoovAgreementVideoButtonEvent()

    data class Next(
        override val stringRes : Int = R.string.gm_completeRegistratipnActivity_next
    ) : MoovAgreementVideoButtonEvent()
}
