/*
 * Represents the verified-email state as idle, loaded with an address and verification flag, or
 * failed with a prompt.
 */
package com.dorvano.getirmoov.feature.profiletab.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class MoovVerifiedEmailEvent {

    data object Idle : MoovVerifiedEmailEvent()

    data class DataLoaded(var email: String, var isVerified: Boolean) : MoovVerifiedEmailEvent()

    data class Failure(var prompt: GetirPrompt) : MoovVerifiedEmailEvent()

}
