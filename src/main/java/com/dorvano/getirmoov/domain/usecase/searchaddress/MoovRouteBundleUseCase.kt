/*
 * Saves, reads and clears the route suggestion bundle, with each call going straight to the user
 * repository.
 */
package com.dorvano.getirmoov.domain.usecase.searchaddress

import com.dorvano.getirmoov.domain.repository.MoovUserRepository
import com.dorvano.getirmoov.feature.home.wheretogo.MoovRouteSuggestionBundleData
import javax.inject.Inject

class MoovRouteBundleUseCase @Inject constructor(private val moovUserRepository: MoovUserRepository) {

    fun saveBundle(bundleData: MoovRouteSuggestionBundleData) =
        moovUserRepository.setRouteSuggestionBundle(bundleData)

    fun getBundle(): MoovRouteSuggestionBundleData? = moovUserRepository.routeSuggestionBundle

    /**
     * Clearing calls the repository's logout, so it removes whatever logout resets in that
     * repository.
     */
    fun clear() {
        moovUserRepository.logout()
    }
}
