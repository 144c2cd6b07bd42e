/*
 * Loads the user's profile preferences from the user repository for a location and an entry-point
 * flag, running on the injected IO dispatcher. It maps the repository result the same way as the
 * trip detail lookup. A success becomes a UIDetail holding the preferences and an optional prompt,
 * a failure keeps its error, and everything else becomes a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.profilepreferences

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.data.model.response.ProfilePreferencesResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.UserRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetProfilePreferencesFromRemoteUseCase @Inject constructor(
    private val userRepository: UserRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetProfilePreferencesFromRemoteUseCase.Param, UIDetail<ProfilePreferencesResponse?>> {

    /**
     * Because fromHome defaults to false, callers may pass only the coordinates. All three values
     * reach the repository unchanged.
     */
    data class Param(val fromHome: Boolean = false, val lat: Double, val lon: Double)

    override suspend fun execute(param: Param): Resource<UIDetail<ProfilePreferencesResponse?>> =
        try {
            withContext(dispatcher) {
                val resource =
                    userRepository.getProfilePreferences(param.fromHome, param.lat, param.lon)

                when (resource) {
                    is Resource.Success -> {
                        // Here resource.data is read without a null check, so its declared type
                        // cannot be null. Only the inner preferences object may be null, matching
                        // the nullable UIDetail type.
                        Resource.Success(
                            UIDetail(resource.data.data, resource.data.result?.toTaxiPrompt())
                        )
                    }
                    is Resource.Failure -> Resource.Failure(resource.error)
                    else -> Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (exception: Exception) {
            // An exception from the repository call or the mapping is returned as a general
            // failure rather than thrown.
            Resource.Failure(TaxiError(ErrorType.General))
        }

}
