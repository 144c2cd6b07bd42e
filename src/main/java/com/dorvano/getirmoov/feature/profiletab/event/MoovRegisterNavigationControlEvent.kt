/*
 * Lists the navigation targets of the registration flow: licence info, camera, video agreement, or
 * going back, each as a payload-free singleton.
 */
package com.dorvano.getirmoov.feature.profiletab.event

sealed class MoovRegisterNavigationControlEvent {
    data object NavigateToInfoLicence : MoovRegisterNavigationControlEvent()
    data object NavigateToCamera : MoovRegisterNavigationControlEvent()
    data object NavigateToVideoAgreement : MoovRegisterNavigationControlEvent()
    data object NavigateBack : MoovRegisterNavigationControlEvent()
}
