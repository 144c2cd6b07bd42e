/*
 * Declares the profile data contract as two flows, one of profile status models and one of
 * agreement URL strings.
 */
package com.dorvano.moov.profile.impl.domain.repository

import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusUIModel
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {

    /**
     * Emits the current profile status.
     */
    fun getProfileStatus(): Flow<MoovProfileStatusUIModel>

    /**
     * Emits the agreement URL as strings over a flow.
     */
    fun getAgreementUrl(): Flow<String>

}
