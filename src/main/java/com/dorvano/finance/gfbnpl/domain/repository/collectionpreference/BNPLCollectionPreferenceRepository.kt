/*
 * Declares reading and changing the collection preference: the fetch call needs no arguments and
 * returns a BNPLCollectionPreferenceModel, while the update call sends a request and returns a
 * SuccessModel, both through a Flow of GFData.
 */
package com.dorvano.finance.gfbnpl.domain.repository.collectionpreference

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.collectionpreference.update.BNPLCollectionPreferenceUpdateRequest
import com.dorvano.finance.gfbnpl.domain.model.collectionPreference.BNPLCollectionPreferenceModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

import kotlinx.coroutines.flow.Flow

interface BNPLCollectionPreferenceRepository {

    fun fetchCollectionPreference(): Flow<GFData<BNPLCollectionPreferenceModel>>

    fun updateCollectionPreference(request: BNPLCollectionPreferenceUpdateRequest): Flow<GFData<SuccessModel>>

}
