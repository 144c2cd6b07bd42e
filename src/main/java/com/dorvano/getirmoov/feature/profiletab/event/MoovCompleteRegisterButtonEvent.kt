/*
 * Pairs a button label resource with an enabled flag for each registration step; every subtype
 * supplies both as constructor defaults, so any of them can be built with no arguments.
 */
package com.dorvano.getirmoov.feature.profiletab.event

import com.dorvano.getirmoov.R

sealed class MoovCompleteRegisterButtonEvent {

    abstract val stringRes: Int
    abstract val isButtonEnabled: Boolean

    data class TakePhoto(
        override val stringRes: Int = R.string.gm_completeRegistrationActivity_takePhoto,
        override val isButtonEnabled: Boolean = true,
    ) : MoovCompleteRegisterButtonEvent()

    /**
     * Uses the same next label as UploadPhotos and differs from it only by being disabled.
     */
    data class NavigateNextDisabled(
        override val stringRes: Int = R.string.gm_completeRegistratipnActivity_next,
        override val isButtonEnabled: Boolean = false,
    ) : MoovCompleteRegisterButtonEvent()

    data class UploadPhotos(
        override val stringRes: Int = R.string.gm_completeRegistratipnActivity_next,
        override val isButtonEnabled: Boolean = true,
    ) : MoovCompleteRegisterButtonEvent()
}
