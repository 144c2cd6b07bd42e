package com.dorvano.payment.bnpl.registry

import com.dorvano.payment.bnpl.domain.BNPLCommunicationManager
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory

/**
 * Holds the BNPL communication manager shared by the screens that open the BNPL flow. The first
 * call builds it with the given factory; later calls hand back the same instance.
 */
object BNPLManagerRegistry {

    private var communicationManager: BNPLCommunicationManager? = null

    @Synchronized
    fun getCommunicationManager(factory: BNPLManagerFactory): BNPLCommunicationManager {
        return communicationManager ?: factory.createCommunicationManager().also {
            communicationManager = it
        }
    }
}
