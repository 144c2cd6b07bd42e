/*
 * Provides two independent reads for support screens, a list and a detail, each returned as a Flow
 * of GFData.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileSupportDetailViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileSupportListViewData
import kotlinx.coroutines.flow.Flow

interface ProfileSupportRepository {
    fun loadSupportDetail(): Flow<GFData<ProfileSupportDetailViewData>>
    fun loadSupportList(): Flow<GFData<ProfileSupportListViewData>>
}
