/*
 * Asks the tracking repository to send a code for an address update, identified only by a
 * registration attempt id, and returns the repository's flow of wrapped view data. The
 * IO-qualified dispatcher goes to the base use case. Build does no work beyond forwarding the id.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.tracking.agtaddressupdate

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.tracking.agtaddressupdate.TrackingAddressUpdateSendCodeViewData
import com.dorvano.finance.gfdashboard.domain.repository.tracking.TrackingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class TrackingAddressUpdateSendCodeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: TrackingRepository
) : BaseRequestUseCase<TrackingAddressUpdateSendCodeUseCase.Params,
        TrackingAddressUpdateSendCodeViewData>(dispatcher = dispatcher) {

    data class Params(
        val registrationAttemptUuid: String?
    )

    override fun build(req: Params): Flow<GFData<TrackingAddressUpdateSendCodeViewData>> {
        /**
         * Only the id string is forwarded, not the params object. A null id reaches the repository
         * unchanged, since nothing here checks it.
         */
        return repository.sendAddressUpdateCode(
            registrationAttemptUuid = req.registrationAttemptUuid
        )
    }
}
