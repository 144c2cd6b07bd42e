/*
 * Fetches the user's past donations from TaxiRepository on the injected IO dispatcher and unwraps
 * the nested response down to the bare donation list. Every problem, whether a non-success result,
 * a missing field or a thrown exception, comes back as a general failure.
 */
package com.dorvano.getirtaxi.domain.usecase.donation

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.response.donation.PastDonation
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * use case to retrieve past donations
 */
@StabilityInferred(parameters = 0)
class PastDonationsUseCase @Inject constructor(
    private val repository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<Unit, List<PastDonation>> {

    override suspend fun execute(params: Unit): Resource<List<PastDonation>> {
        return try {
            withContext(dispatcher) {
                when (val result = repository.getMyDonations()) {
                    is Resource.Success -> {
                        // Both the inner data and its donations list are asserted non-null; if
                        // either is null, the NullPointerException is caught below.
                        Resource.Success(result.data.data!!.donations!!)
                    }
                    else -> {
                        // Any non-success result, including one carrying its own error, is
                        // replaced by a general error.
                        Resource.Failure(TaxiError(ErrorType.General))
                    }
                }
            }
        } catch (exception: Exception) {
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
