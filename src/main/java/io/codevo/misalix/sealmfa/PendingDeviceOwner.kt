/*
 * Holds an owner id with an optional, mutable certificate chain.
 */
package io.codevo.misalix.sealmfa

data class PendingDeviceOwner(val ownerId: String, var certificateChain: String? = null)
