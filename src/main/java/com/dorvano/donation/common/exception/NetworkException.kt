/*
 * Sealed root of the network failures. Because it extends IOException, blocks that catch I/O
 * failures also catch it.
 */
package com.dorvano.donation.common.exception

import java.io.IOException

sealed class NetworkException : IOException() {
    /**
     * Each subclass must supply this flag.
     */
    abstract val hasUserFriendlyMessage: Boolean
}
