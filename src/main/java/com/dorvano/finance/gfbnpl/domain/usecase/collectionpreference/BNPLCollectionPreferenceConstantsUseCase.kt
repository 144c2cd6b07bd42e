/*
 * Exposes the repository's collection-preference fetch as a request use case that takes no input,
 * which is why its parameter type is `Unit`. `build` ignores `req` and returns the repository's
 * Flow of `GFData<BNPLCollectionPreferenceModel>` as it is. The dispatcher is only passed to
 * `BaseRequestUseCase`.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.collectionpreference

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.domain.model.collectionPreference.BNPLCollectionPreferenceModel
import com.dorvano.finance.gfbnpl.domain.repository.collectionpreference.BNPLCollectionPreferenceRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLCollectionPreferenceConstantsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLCollectionPreferenceRepository
) : BaseRequestUseCase<Unit, BNPLCollectionPreferenceModel>(dispatcher = dispatcher) {
    override fun build(req: Unit): Flow<GFData<BNPLCollectionPreferenceModel>> {
        return repository.fetchCollectionPreference()
    }
}
