/*
 * Sealed IOException base; every subclass must report whether its message suits users.
 */
package com.dorvano.table.exception

import java.io.IOException

sealed class NetworkException : IOException() {
    abstract fun isUserFriendlyMessage(): Boolean
}
