/*
 * Implements the shared communicator with fixed answers: the string "KEY_RENT_ID" as the screen
 * name and MoovRateActivity as the target class.
 */
package com.dorvano.moov.rate.impl.di

import com.dorvano.moov.rate.impl.presentation.MoovRateActivity
import com.dorvano.moov.rate.shared.MoovRateCommunicator
import javax.inject.Inject

class MoovRateCommunicatorImpl @Inject constructor() : MoovRateCommunicator {
    override fun getScreenName(): String = "KEY_RENT_ID"
    override fun getTargetClass(): Class<*> = MoovRateActivity::class.java
}
