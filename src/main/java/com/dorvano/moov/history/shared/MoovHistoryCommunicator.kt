/*
 * Exposes a class and a string tag for a history communicator.
 */
package com.dorvano.moov.history.shared

interface MoovHistoryCommunicator {

    val communicatorClass: Class<*>

    val communicatorTag: String
}
