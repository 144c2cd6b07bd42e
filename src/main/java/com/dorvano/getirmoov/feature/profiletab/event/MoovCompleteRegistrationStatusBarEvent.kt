/*
 * Single-state event that sets whether the registration progress bar is visible.
 */
package com.dorvano.getirmoov.feature.profiletab.event

sealed class MoovCompleteRegistrationStatusBarEvent {
    data class ProgressBarState(val isVisible: Boolean) : MoovCompleteRegistrationStatusBarEvent()
}
