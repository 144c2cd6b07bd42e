/*
 * Supplies the rental module's fixed key strings and the activity classes for the open-door
 * loading, pre-rent control and cancel screens, so other modules can reach them through the shared
 * communicator interface without referencing those classes directly.
 */
package com.dorvano.moov.rental.impl.di

import com.dorvano.moov.rental.impl.ui.cancel.MoovRentCancelActivity
import com.dorvano.moov.rental.impl.ui.opendoor.MoovOpenDoorLoadingActivity
import com.dorvano.moov.rental.impl.ui.prerentcontrol.MoovPreRentControlActivity
import com.dorvano.moov.rental.shared.MoovRentalCommunicator
import javax.inject.Inject

class MoovRentalCommunicatorImpl @Inject constructor(): MoovRentalCommunicator {

    /**
     * Each string getter returns a constant literal, so code that writes a value and code that
     * reads it match only when both use the same getter.
     */
    override fun getRentalTag(): String
        = "KEY_RENT_ID"
    override fun getRentalClass(): Class<*>
        = MoovOpenDoorLoadingActivity::class.java
    override fun getRentalDetailClass(): Class<*>
        = MoovPreRentControlActivity::class.java
    override fun getRentalName(): String
        = "MOOV_KEY_RENT_CANCEL_ALERT"
    override fun getRentalHostClass(): Class<*>
        = MoovRentCancelActivity::class.java
    override fun getRentalRoute(): String
        = "KEY_FOUR_ANGLE_BUTTON_TIMEOUT"
    override fun getRentalScheme(): String
        = "KEY_FOUR_ANGLE_IS_OPTIONAL"
    override fun getRentalAction(): String
        = "KEY_EVENT_SOURCE"


}
