/*
 * Shows the loader when loading pre-rent info starts.
 */
package com.dorvano.getirmoov.feature.home

internal fun MoovHomeViewModel.onPreRentInfoStarted() {
    showLoading()
}
