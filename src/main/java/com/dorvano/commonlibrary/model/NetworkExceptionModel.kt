/*
 * Sealed base for network failures, so they can be thrown and caught as IOException.
 */
package com.dorvano.commonlibrary.model

import java.io.IOException

sealed class NetworkExceptionModel : IOException() {
    abstract val hasUserFriendlyMessage: Boolean
}
