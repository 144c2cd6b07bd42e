/*
 * Reads and updates login preferences; the update returns GFData<Unit>, which signals completion
 * only.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.domain.model.profile.LoginPreferencesViewData
import kotlinx.coroutines.flow.Flow

interface LoginPreferencesRepository {
    /**
     * Duration unit and value are independent nullable arguments, so this signature neither
     * requires them together nor ties them to the login type.
     */
    fun updateLoginPreferences(loginType: LoginType, durationUnit: String?, durationValue: Int?): Flow<GFData<Unit>>
    fun loadLoginPreferences(): Flow<GFData<LoginPreferencesViewData>>
}
