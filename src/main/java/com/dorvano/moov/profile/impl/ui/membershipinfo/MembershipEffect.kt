/*
 * Closed set of effects for the membership screen, so a Kotlin when over it must handle all three
 * cases.
 */
package com.dorvano.moov.profile.impl.ui.membershipinfo

sealed interface MembershipEffect {
    class NavigateToAgreement(val htmlContent: String) : MembershipEffect
    class NavigateToCompleteRegistration(val isVideoNeeded: Boolean) : MembershipEffect
    class ShowGenericError(val throwable: Throwable) : MembershipEffect
}
