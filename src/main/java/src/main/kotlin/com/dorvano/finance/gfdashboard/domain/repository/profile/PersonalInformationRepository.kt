/*
 * Declares one read-only operation that loads the user's personal information list as a Flow of
 * GFData.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.domain.model.profile.PersonalInformationListViewData
import kotlinx.coroutines.flow.Flow

interface PersonalInformationRepository {
    fun loadPersonalInformation(): Flow<GFData<PersonalInformationListViewData>>
}
