/*
 * Complete-button states, each pairing a label string resource with an enabled flag; defaults let
 * every state be built with no arguments.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.event

import com.dorvano.getirmoov.R

sealed class MoovRentControlCompleteButtonEvent {

    abstract val stringRes: Int

    abstract val isButtonEnabled: Boolean

    /**
     * Same label as Completed, but not clickable.
     */
    data class Disabled(
        override val stringRes: Int = R.string.gm_car_upload_and_finish,
        override val isButtonEnabled: Boolean = false
    ) : MoovRentControlCompleteButtonEvent()

    /**
     * Only state showing the add-photo label.
     */
    data class Initial(
        override val stringRes: Int = R.string.gm_car_add_photo,
        override val isButtonEnabled: Boolean = true
    ) : MoovRentControlCompleteButtonEvent()

    data class Completed(
        override val stringRes: Int = R.string.gm_car_upload_and_finish,
        override val isButtonEnabled: Boolean = true
    ) : MoovRentControlCompleteButtonEvent()
}
