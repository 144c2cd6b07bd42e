/*
 * Handles a user-location failure only by passing the cause to ignoreThrowable.
 */
package com.dorvano.getirmoov.feature.home

import com.zaltario.extensions.ignoreThrowable

internal fun MoovHomeViewModel.onUserLocationError(cause: Throwable) {
    cause.ignoreThrowable()
}
