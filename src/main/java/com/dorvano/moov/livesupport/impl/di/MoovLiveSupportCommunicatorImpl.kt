package com.dorvano.moov.livesupport.impl.di

import com.dorvano.moov.livesupport.impl.presentation.MoovLiveSupportFragment
import com.dorvano.moov.livesupport.shared.MoovLiveSupportCommunicator
import javax.inject.Inject

internal class MoovLiveSupportCommunicatorImpl @Inject constructor() : MoovLiveSupportCommunicator {
    /**
     * Builds a new MoovLiveSupportFragment on every call; the class is read from that
     * instance.
     */
    override fun getTargetClass(): Class<*> = getTarget().javaClass
    override fun getTarget(): Any = MoovLiveSupportFragment.newInstance()
}
