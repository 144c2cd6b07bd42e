/*
 * Supplies the shared communicator contract with the activity that shows the tutorial.
 */
package com.dorvano.moov.tutorial.impl.di

import com.dorvano.moov.tutorial.impl.presentation.MoovTutorialActivity
import com.dorvano.moov.tutorial.shared.MoovTutorialCommunicator
import javax.inject.Inject

class MoovTutorialCommunicatorImpl @Inject constructor() : MoovTutorialCommunicator {

    /**
     * A custom getter, so the class is read on each access.
     */
    override val targetClass: Class<*> get() {
        return MoovTutorialActivity::class.java
    }
}
