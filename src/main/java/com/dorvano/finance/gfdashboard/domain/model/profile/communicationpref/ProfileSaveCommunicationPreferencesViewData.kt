/*
 * Wraps a nullable Boolean result, which can be true, false, or null.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.communicationpref

data class ProfileSaveCommunicationPreferencesViewData(
    val result: Boolean?
)
