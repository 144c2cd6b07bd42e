/*
 * Hides the loader when loading pre-rent info fails; the cause is not used.
 */
package com.dorvano.getirmoov.feature.home

internal fun MoovHomeViewModel.onPreRentInfoError(@Suppress("UNUSED_PARAMETER") cause: Throwable) {
    hideLoading()
}
