/*
 * Sends a full set of profile preference flags to the user repository and turns its answer into a
 * result the UI can use. execute copies each nullable field of Param into an
 * UpdateProfilePreferencesBody and calls updateProfilePreferences on the injected IO dispatcher.
 * On success it builds a UIDetail from the mapped preferences and an optional prompt taken from
 * the response's result. A repository Failure keeps its own error. Any other Resource variant, or
 * any Exception thrown on the way, becomes a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.profilepreferences

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.data.model.request.UpdateProfilePreferencesBody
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

class UpdateProfilePreferencesOnRemoteUseCase @Inject constructor(
    private val userRepository: UserRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) :
    SingleUseCase<UpdateProfilePreferencesOnRemoteUseCase.Param, UIDetail<ProfilePreferencesDetail>> {
    override suspend fun execute(param: Param): Resource<UIDetail<ProfilePreferencesDetail>> {
        return try {
            // The value of the when below becomes the value of this block, so the mapped Resource
            // is what execute returns.
            withContext(dispatcher) {
                // Arguments are positional, so their order must match the body's constructor. Null
                // flags and a null tip amount are passed through without defaults.
                val request = UpdateProfilePreferencesBody(
                    param.getVisuallyImpairedFlag(),
                    param.getHearingImpairedFlag(),
                    param.getHasPetFlag(),
                    param.getTaximeterOnComeFlag(),
                    param.getPreTipFlag(),
                    param.getPreTipAmountValue()
                )

                // fromHome is nullable, and == true turns null into false. For example,
                // Param(fromHome = null) sends false, and only an explicit true sends true.
                when (val result = userRepository.updateProfilePreferences(
                    param.getFromHomeFlag() == true,
                    request
                )) {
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
            // The same general error as the else branch is returned whether the repository, the
            // mapper or toTaxiPrompt threw.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }

    /**
     * Every field defaults to null except fromHome, which defaults to false. So Param() sends a
     * body of all nulls with fromHome false.
     */
    data class Param(
        private val visuallyImpaired: Boolean? = null,
        private val hearingImpaired: Boolean? = null,
        private val hasPet: Boolean? = null,
        private val taximeterOnCome: Boolean? = null,
        private val preTip: Boolean? = null,
        private val preTipAmount: String? = null,
        private val fromHome: Boolean? = false
    ) {

        fun getFromHomeFlag(): Boolean? {
            return fromHome
        }

        fun getHasPetFlag(): Boolean? {
            return hasPet
        }

        fun getHearingImpairedFlag(): Boolean? {
            return hearingImpaired
        }

        fun getPreTipFlag(): Boolean? {
            return preTip
        }

        fun getPreTipAmountValue(): String? {
            return preTipAmount
        }

        fun getTaximeterOnComeFlag(): Boolean? {
            return taximeterOnCome
        }

        fun getVisuallyImpairedFlag(): Boolean? {
            return visuallyImpaired
        }


    }

}
