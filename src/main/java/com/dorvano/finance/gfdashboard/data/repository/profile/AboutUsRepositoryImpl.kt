/*
 * Turns the about-us data source's flow of remote responses into the flow of view data behind
 * AboutUsRepository, converting each emitted GFRemoteData with mapRemoteData and
 * ProfileAboutUsViewDataMapper.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileAboutUsResponse
import com.dorvano.finance.gfdashboard.data.datasource.profile.AboutUsDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.profile.ProfileAboutUsViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileAboutUsViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.AboutUsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AboutUsRepositoryImpl @Inject constructor(
    private val dataSource: AboutUsDataSource
) : AboutUsRepository {

    override fun loadAboutUs(): Flow<GFData<ProfileAboutUsViewData>> {
        val flow: Flow<GFRemoteData<ProfileAboutUsResponse>> = dataSource.getProfileAboutUs()

        // The conversion runs only while the returned flow is collected, and it yields exactly one
        // mapped value for each emission from the data source.
        return flow.map { resource ->
            resource.mapRemoteData(ProfileAboutUsViewDataMapper)
        }
    }
}
