/*
 * Turns a country code and a raw phone number into a normalized number through the profile-tab
 * repository, as a single-result use case. The caller fills Param, and its three fields go to the
 * repository unchanged and in order.
 */
package com.dorvano.food.domain.usecases.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodProfileTabRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class GetGsmFormattedUseCase @Inject constructor(
    private val repository: GetirFoodProfileTabRepository,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<GetGsmFormattedUseCase.Param, String?>(dispatcher) {

    /**
     * The repository result is always wrapped in Success, even when it is null, so a number that
     * cannot be normalized still reports success and callers must check the value itself.
     */
    override suspend fun getExecutable(params: Param): Resource<String?> {
        return Resource.Success(
            repository.normalizePhoneNumber(
                params.countryCode,
                params.gsm,
                params.defaultCountryIso
            )
        )
    }

    /**
     * countryCode and gsm may be null, while defaultCountryIso is always required.
     */
    @StabilityInferred(parameters = 1)
    data class Param(
        val countryCode: String?,
        val gsm: String?,
        val defaultCountryIso: String
    )
}
