/*
 * Supplies fixed intent keys and target activity classes, so code outside this module can start
 * the rental screens without referring to them directly.
 */
package com.dorvano.moov.rental.impl.di

import com.dorvano.moov.rental.impl.ui.cancel.MoovRentCancelActivity
import com.dorvano.moov.rental.impl.ui.opendoor.MoovOpenDoorLoadingActivity
import com.dorvano.moov.rental.impl.ui.prerentcontrol.MoovPreRentControlActivity
import com.dorvano.moov.rental.shared.MoovRentalCommunicator
import javax.inject.Inject

/**
 * Holds no state, and every getter returns a constant, so each new unscoped instance behaves the
 * same.
 */
class MoovRentalCommunicatorImpl @Inject constructor(): MoovRentalCommunicator {

    override val rentReservationTag: String
        get() = "KEY_RENT_ID"
    override val rentReservationIntent: Class<*>
        get() = MoovOpenDoorLoadingActivity::class.java
    override val preRentReservationIntent: Class<*>
        get() = MoovPreRentControlActivity::class.java
    override val rentCancelAlertKey: String
        get() = "MOOV_KEY_RENT_CANCEL_ALERT"
    override val rentCancelAlertIntent: Class<*>
        get() = MoovRentCancelActivity::class.java
    /**
     * Callers get exactly the literal text shown, so the code that puts an extra and the code that
     * reads it must both use this getter for the keys to match.
     */
    override val rentCancelAlertReasonRoute: String
        get() = "KEY_FOUR_ANGLE_BUTTON_TIMEOUT"
    override val appSchemeName: String
        get() = "KEY_FOUR_ANGLE_IS_OPTIONAL"
    override val imageLabelActionAbbreviation: String
        get() = "KEY_EVENT_SOURCE"


}
