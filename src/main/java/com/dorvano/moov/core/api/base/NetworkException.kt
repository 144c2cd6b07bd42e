/*
 * IOException base for network errors, adding a user-message flag, action and code.
 */
package com.dorvano.moov.core.api.base

import java.io.IOException

sealed class NetworkException : IOException() {
    abstract val hasUserFriendlyMessage: Boolean
    abstract val errorAction: Int
    abstract val code: Int
}
