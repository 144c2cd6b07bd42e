/*
 * Namespace that groups constants in nested objects for activity arguments and date formats.
 */
package com.dorvano.features.communication.common

object CommunicationConstants {

    object ActivityArgs

    object DateFormat
}
