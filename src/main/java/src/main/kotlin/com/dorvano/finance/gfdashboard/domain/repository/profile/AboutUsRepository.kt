/*
 * Declares one read operation that yields the about-us view data as a Flow of GFData-wrapped
 * results.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileAboutUsViewData
import kotlinx.coroutines.flow.Flow

interface AboutUsRepository {
    fun loadAboutUs(): Flow<GFData<ProfileAboutUsViewData>>
}
