/*
 * Exposes personal information as a flow of GFData holding PersonalInformationListViewData, built
 * on the data source's flow.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.data.datasource.profile.PersonalInformationDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.profile.PersonalInformationViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.profile.PersonalInformationListViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.PersonalInformationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PersonalInformationRepositoryImpl @Inject constructor(
    private val personalInformationDataSource: PersonalInformationDataSource,
) : PersonalInformationRepository {

    override fun loadPersonalInformation(): Flow<GFData<PersonalInformationListViewData>> {
        // Each remote value emitted by the data source is converted through mapRemoteData with
        // PersonalInformationViewDataMapper, once per emission as the returned flow is collected.
        return personalInformationDataSource.getPersonalInformation()
            .map { remoteData ->
                remoteData.mapRemoteData(mapper = PersonalInformationViewDataMapper)
            }
    }
}
