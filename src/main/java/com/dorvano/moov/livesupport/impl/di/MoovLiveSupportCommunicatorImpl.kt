/*
 * Exposes the live-support fragment to other modules through the shared communicator interface,
 * both as an untyped object and as its runtime class.
 */
package com.dorvano.moov.livesupport.impl.di

import com.dorvano.moov.livesupport.impl.presentation.MoovLiveSupportFragment
import com.dorvano.moov.livesupport.shared.MoovLiveSupportCommunicator
import javax.inject.Inject

internal class MoovLiveSupportCommunicatorImpl @Inject constructor() : MoovLiveSupportCommunicator {
    /**
     * Calls getTarget and reads MoovLiveSupportFragment.fragment again.
     */
    override fun getTargetClass(): Class<*> = getTarget().javaClass
    override fun getTarget(): Any = MoovLiveSupportFragment.fragment
}
