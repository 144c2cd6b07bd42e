/*
 * Exposes the support screen's detail and list data to the domain layer. Each method takes a flow
 * from the support-list data source and converts every emitted GFData with mapRemoteData and the
 * matching view-data mapper. Neither method takes input or keeps state, so they can be called in
 * any order.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileSupportListDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.profile.ProfileSupportDetailViewDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.profile.ProfileSupportListViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileSupportDetailViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileSupportListViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileSupportRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProfileSupportRepositoryImpl @Inject constructor(
    private val dataSource: ProfileSupportListDataSource
) : ProfileSupportRepository {

    override fun loadSupportDetail(): Flow<GFData<ProfileSupportDetailViewData>> {
        // Each element is mapped with the detail mapper, lazily, as the flow is collected.
        return dataSource.getSupportDetail().map { it.mapRemoteData(ProfileSupportDetailViewDataMapper) }
    }

    override fun loadSupportList(): Flow<GFData<ProfileSupportListViewData>> {
        return dataSource.getSupportList().map { it.mapRemoteData(ProfileSupportListViewDataMapper) }
    }
}
