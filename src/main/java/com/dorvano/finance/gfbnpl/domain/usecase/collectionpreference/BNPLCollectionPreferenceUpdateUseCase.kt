/*
 * Sends a collection-preference change for an account. `build` copies both `Params` fields into a
 * `BNPLCollectionPreferenceUpdateRequest` and returns the repository's Flow of
 * `GFData<SuccessModel>` unchanged. The injected dispatcher is passed only to
 * `BaseRequestUseCase`, which controls how the flow runs.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.collectionpreference

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.collectionpreference.update.BNPLCollectionPreferenceUpdateRequest
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.repository.collectionpreference.BNPLCollectionPreferenceRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLCollectionPreferenceUpdateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLCollectionPreferenceRepository
) : BaseRequestUseCase<BNPLCollectionPreferenceUpdateUseCase.Params, SuccessModel>(dispatcher = dispatcher) {
    override fun build(req: Params): Flow<GFData<SuccessModel>> {
        return repository.updateCollectionPreference(
            request = BNPLCollectionPreferenceUpdateRequest(
                accountNumber = req.accountNumber,
                collectionPreferenceEnabled = req.collectionPreferenceEnabled
            )
        )
    }

    /**
     * Both fields default to null and are forwarded as is, so `collectionPreferenceEnabled` can be
     * true, false, or null when the caller sets nothing. No value is filled in or checked before
     * the request is built.
     */
    data class Params(
        val accountNumber: String? = null,
        val collectionPreferenceEnabled: Boolean? = null
    )
}
