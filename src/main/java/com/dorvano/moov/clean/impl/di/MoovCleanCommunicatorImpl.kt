/*
 * Answers the MoovCleanCommunicator contract with constants: two fixed key strings and the rating
 * activity class.
 */
package com.dorvano.moov.clean.impl.di

import com.dorvano.moov.clean.impl.ui.MoovCleanRateActivity
import com.dorvano.moov.clean.shared.MoovCleanCommunicator
import javax.inject.Inject

class MoovCleanCommunicatorImpl @Inject constructor() : MoovCleanCommunicator {

    override fun getName(): String  = "KEY_RENT_ID"
    override fun getDescription(): String = "KEY_IS_FROM_BUTTON"
    override fun getTargetClass(): Class<*> = MoovCleanRateActivity::class.java
}
