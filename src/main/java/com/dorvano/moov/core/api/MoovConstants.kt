/*
 * Nests three empty objects that serve only as namespaces for constants.
 */
package com.dorvano.moov.core.api

object MoovConstants {
    object MoovNetworkConstants

    object NetworkResultCode

    object MoovErrorActionCode
}
