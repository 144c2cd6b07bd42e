/*
 * Closed set of home commands; only SetShouldCallRestore carries data, a single boolean flag.
 */
package com.dorvano.moov.profile.shared

sealed interface HomeCommand {
    object CallProfileStatus : HomeCommand
    object OnboardingCompleted : HomeCommand
    data class SetShouldCallRestore(val shouldCallRestore: Boolean) : HomeCommand
    object NavigateToHome : HomeCommand
    object GetGetirMoneyBalance : HomeCommand
}
