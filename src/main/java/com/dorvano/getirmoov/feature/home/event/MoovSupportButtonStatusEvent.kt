/*
 * Represents the support button's states: idle, disabled, needing email verification, or one of
 * two states carrying the user's email and support URL.
 */
package com.dorvano.getirmoov.feature.home.event

sealed class MoovSupportButtonStatusEvent {
    data object Idle : MoovSupportButtonStatusEvent()
    data object Disable : MoovSupportButtonStatusEvent()
    data object EmailVerify : MoovSupportButtonStatusEvent()
    /**
     * It has the same fields as Active but is a distinct type, so the two never compare equal.
     */
    data class CreateFaqUrl(
        val isEmailVerified: Boolean,
        val email: String,
        val supportUrl: String
    ) : MoovSupportButtonStatusEvent()
    data class Active(
        val isEmailVerified: Boolean,
        val email: String,
        val supportUrl: String
    ) : MoovSupportButtonStatusEvent()
}
