package com.dorvano.moov.tutorial.impl.di

import com.dorvano.moov.tutorial.impl.presentation.MoovTutorialActivity
import com.dorvano.moov.tutorial.shared.MoovTutorialCommunicator
import javax.inject.Inject

internal class MoovTutorialCommunicatorImpl @Inject constructor() : MoovTutorialCommunicator {

    /**
     * Returns the activity class so callers can launch it through the shared interface.
     */
    override fun getTargetClass(): Class<*> {
        return MoovTutorialActivity::class.java
    }
}
