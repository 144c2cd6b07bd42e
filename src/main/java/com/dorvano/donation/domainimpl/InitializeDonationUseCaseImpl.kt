/*
 * Runs donation initialization the same way: collecting the Flow calls the API on the IO context.
 * A non-blank second component of the result becomes an IOException; otherwise one mapped model is
 * emitted.
 */
package com.dorvano.donation.domainimpl

import com.dorvano.donation.api.InitializeDonationApi
import com.dorvano.donation.common.di.IODispatcher
import com.dorvano.donation.common.request.InitializeDonationRequest
import com.dorvano.donation.domain.InitializeDonationUseCase
import com.dorvano.donation.domain.data.InitializeDonationModel
import com.dorvano.donation.domainimpl.mapper.InitializeDonationMapper
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InitializeDonationUseCaseImpl @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineContext,
    private val initializeDonationApi: InitializeDonationApi,
    private val initializeDonationMapper: InitializeDonationMapper
) : InitializeDonationUseCase {
    override fun initializeDonation(initializeDonationRequest: InitializeDonationRequest): Flow<InitializeDonationModel> =
        flow {
            initializeDonationApi.initializeDonation(initializeDonationRequest).run {
                // A missing result skips this check, so responses with a null result still go on
                // to the mapper.
                if (result?.component2().isNullOrBlank().not()) {
                    throw IOException(result?.component4())
                }
                // Mapping runs inside the flow block, so it also runs on the IO context, and any
                // exception it throws ends the flow.
                emit(initializeDonationMapper.toInitializeDonationModel(this))
            }
        }.flowOn(ioDispatcher)
}
