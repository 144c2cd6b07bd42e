/*
 * Fetches the user agreement for a phone number and repackages it as an AgreementDetail for the
 * UI. execute calls the repository on the injected IO dispatcher. On success it copies each field
 * of the inner data object into AgreementDetail and pairs that with the converted result prompt. A
 * repository failure forwards its error, and any other state or thrown exception becomes a general
 * TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.onboarding

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.model.onboarding.AgreementDetail
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TaxiCheckUserUseCase @Inject constructor(
    private val repository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<TaxiCheckUserUseCase.Param, UIDetail<AgreementDetail>> {

    /**
     * phone is private, and getPhoneNumber hands it unchanged to the repository as the lookup key.
     */
    data class Param(
        private val phone: String
    ) {

        fun getPhoneNumber(): String = phone
    }

    override suspend fun execute(param: Param): Resource<UIDetail<AgreementDetail>> {
        return try {
            withContext(dispatcher) {
                val response = repository.getUserAgreement(phone = param.getPhoneNumber())
                when (response) {
                    is Resource.Success -> {
                        // The inner data object may be null; each copied field then reads as null
                        // and a Success is still returned with an AgreementDetail whose copied
                        // fields are all null, not a failure.
                        val responseData = response.data.data
                        val agreementDetail = AgreementDetail(
                            imageURL = responseData?.imageURL,
                            title = responseData?.title,
                            description = responseData?.description,
                            message = responseData?.message,
                            termsAndConditions = responseData?.termsAndConditions,
                            userType = responseData?.userType,
                            htmlContents = responseData?.htmlContents,
                        )
                        // The prompt is null when the response has no result.
                        Resource.Success(
                            UIDetail<AgreementDetail>(
                                agreementDetail,
                                response.data.result?.toTaxiPrompt(),
                            )
                        )
                    }

                    is Resource.Failure -> {
                        Resource.Failure(response.error)
                    }

                    else -> {
                        // Any Resource state other than Success or Failure is reported as a
                        // general failure.
                        Resource.Failure(TaxiError(ErrorType.General))
                    }
                }
            }
        } catch (exception: Exception) {
            // Exceptions from the call or the mapping give the same general error as the
            // other-state branch.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
