/*
 * Sends one key/value preference change to the repository's remote update and maps the answer the
 * same way as the full-body update. Param holds a nullable key and a nullable Boolean value.
 * execute wraps them in an UpdateProfilePreferencesRequest and calls
 * updateProfilePreferencesRemote on the injected IO dispatcher. Success yields a UIDetail of the
 * mapped preferences plus an optional prompt. A Failure keeps its error, while other Resource
 * variants and thrown Exceptions become a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.profilepreferences

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.data.model.request.UpdateProfilePreferencesRequest
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.model.profilepreferences.ProfilePreferencesDetail
import com.dorvano.getirtaxi.domain.model.profilepreferences.ProfilePreferencesMapper
import com.dorvano.getirtaxi.domain.repository.UserRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateProfilePreferencesUseCase @Inject constructor(
    private val userRepository: UserRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) :
    SingleUseCase<UpdateProfilePreferencesUseCase.Param, UIDetail<ProfilePreferencesDetail>> {
    override suspend fun execute(param: Param): Resource<UIDetail<ProfilePreferencesDetail>> {
        return try {
            withContext(dispatcher) {
                val request = UpdateProfilePreferencesRequest(
                    param.getKeyForRequest(),
                    param.getValueForRequest(),
                )

                // Only Success and Failure are matched. Any other Resource variant falls to else
                // and is reported as a general failure.
                when (val result = userRepository.updateProfilePreferencesRemote(request)) {
                    is Resource.Success -> Resource.Success(
                        UIDetail(
                            ProfilePreferencesMapper.responseToProfilePreferencesItem(
                                result.data.data
                            ),
                            result.data.result?.toTaxiPrompt()
                        )
                    )
                    is Resource.Failure -> Resource.Failure(result.error)
                    else -> Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (exception: Exception) {
            // Exceptions from the call or the mapping end up as the same general error as an
            // unexpected Resource variant.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }

    /**
     * Both fields default to null, and nothing here checks them. Param() therefore sends a request
     * with a null key and a null value.
     */
    data class Param(
        private val key: String? = null,
        private val value: Boolean? = null
    ) {
        fun getKeyForRequest(): String? {
            return key
        }

        fun getValueForRequest(): Boolean? {
            return value
        }
    }
}
