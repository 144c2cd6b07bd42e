/*
 * Fetches the taxi home data for a coordinate pair and, when the call succeeds, stores the
 * settings that come with it before returning a mapped result. The single execute call runs on the
 * injected IO dispatcher and asks TaxiRepository for the home response. It then writes the polling
 * and cancellation values to ConfigRepository and saves each dialog, popup and suggestion that is
 * present as JSON in DialogMessageRepository. The result pairs the mapped details with a prompt
 * built from the response's result field. A repository failure is passed through unchanged, and
 * any thrown exception becomes a general error.
 */
package com.dorvano.getirtaxi.domain.usecase.home

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.model.home.taxicore.TaxiCoreDetails
import com.dorvano.getirtaxi.domain.model.home.taxicore.TaxiCoreDetailsMapper
import com.dorvano.getirtaxi.domain.repository.ConfigRepository
import com.dorvano.getirtaxi.domain.repository.DialogMessageRepository
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetTaxiCoreHomeUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    private val configRepository: ConfigRepository,
    private val dialogMessageRepository: DialogMessageRepository,

    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetTaxiCoreHomeUseCase.Param, UIDetail<TaxiCoreDetails>> {
    /**
     * The coordinates are passed to getTaxiCoreHome exactly as given, with no range or validity
     * check here.
     */
    data class Param(
        val latitude: Double,
        val longitude: Double
    )

    /**
     * The try wraps the whole withContext block, so an exception from the repository call, a
     * config write, Gson or the mapper lands in the catch at the bottom and returns a general
     * failure instead of propagating.
     */
    override suspend fun execute(param: Param): Resource<UIDetail<TaxiCoreDetails>> = try {
        withContext(dispatcher) {
            // There are three outcomes: Success is unpacked and stored, Failure keeps its own
            // error, and any other Resource subtype maps to a general error.
            when (val response =
                taxiRepository.getTaxiCoreHome(param.latitude, param.longitude)) {
                is Resource.Success -> {
                    val baseResponse = response.data
                    // The inner data can be null even on success, and every step below uses safe
                    // calls. In that case nothing is written, the details in the result are null,
                    // and the prompt from result can still be present.
                    val data = baseResponse.data

                    // Each block below calls its setter only when its field is non-null, so an
                    // absent field leaves that stored value untouched by this call.
                    data?.pollingInterval?.let { pollingInterval ->
                        configRepository.setLocationInterval(pollingInterval.driverInterval)
                        configRepository.setUpdateInterval(pollingInterval.locationInterval)
                    }

                    data?.unFairCancellation?.let {
                        configRepository.setFee(it.fee)
                        configRepository.setMinDuration(it.minDuration)
                    }

                    // Dialog contents are stored as JSON for later display
                    data?.cancellationMessage?.let {
                        dialogMessageRepository.setCancellationMessage(Gson().toJson(it))
                    }

                    data?.taxiNotFoundMessage?.let {
                        dialogMessageRepository.setTaxiNotFoundMessage(Gson().toJson(it))
                    }

                    data?.tripEndedBySystemMessage?.let {
                        dialogMessageRepository.setTripEndedBySystemMessage(Gson().toJson(it))
                    }

                    data?.taximeterOnComeTaxiNotFoundMessage?.let {
                        dialogMessageRepository.setTripEndedBySystemTaximeterMessage(Gson().toJson(it))
                    }

                    data?.driverCancellationToleratedMessage?.let {
                        dialogMessageRepository.setDriverCancellationToleratedMessage(Gson().toJson(it))
                    }
                    data?.driverCancellationUnFairMessage?.let {
                        dialogMessageRepository.setDriverCancellationUnfairMessage(Gson().toJson(it))
                    }
                    data?.turquoiseTaxiDriverCancellationToleratedMessage?.let {
                        dialogMessageRepository.setDriverCancellationTurquoiseToleratedMessage(Gson().toJson(it))
                    }
                    data?.turquoiseTaxiDriverCancellationUnFairMessage?.let {
                        dialogMessageRepository.setDriverCancellationTurquoiseUnfairMessage(Gson().toJson(it))
                    }
                    data?.blackTaxiDriverCancellationToleratedMessage?.let {
                        dialogMessageRepository.setDriverCancellationBlackToleratedMessage(Gson().toJson(it))
                    }
                    data?.blackTaxiDriverCancellationUnFairMessage?.let {
                        dialogMessageRepository.setDriverCancellationBlackUnfairMessage(Gson().toJson(it))
                    }
                    data?.largeTaxiDriverCancellationToleratedMessage?.let {
                        dialogMessageRepository.setDriverCancellationLargeToleratedMessage(Gson().toJson(it))
                    }
                    data?.largeTaxiDriverCancellationUnFairMessage?.let {
                        dialogMessageRepository.setDriverCancellationLargeUnfairMessage(Gson().toJson(it))
                    }
                    data?.conversationEndedToast?.let {
                        dialogMessageRepository.setToast(it)
                    }

                    // preTip and suggestionPopup sit under features, and each popup inside them is
                    // checked on its own. One missing popup does not stop the others from being
                    // stored.
                    data?.features?.preTip?.let {
                        it.cardToCashPopup?.let { dialog ->
                            dialogMessageRepository.setPretipCashToCard(Gson().toJson(dialog))
                        }

                        it.selectCardPopup?.let { dialog ->
                            dialogMessageRepository.setPretipAddCard(Gson().toJson(dialog))
                        }

                        it.tipUpdatePopup?.let { dialog ->
                            dialogMessageRepository.setPretipUpdate(Gson().toJson(dialog))
                        }
                    }

                    data?.features?.suggestionPopup?.let {
                        it.bothSuggestion?.let { dialog ->
                            dialogMessageRepository.setSuggestionBoth(Gson().toJson(dialog))
                        }

                        it.tagSuggestion?.let { dialog ->
                            dialogMessageRepository.setSuggestionTag(Gson().toJson(dialog))
                        }

                        it.preTipSuggestion?.let { dialog ->
                            dialogMessageRepository.setSuggestionPretip(Gson().toJson(dialog))
                        }

                        it.largeTaxiSuggestion?.let { dialog ->
                            dialogMessageRepository.setSuggestionLargeTaxi(Gson().toJson(dialog))
                        }

                        it.largeTaxiSuggestionFromYellowTaxi?.let { dialog ->
                            dialogMessageRepository.setSuggestionLargeTaxiFromYellow(Gson().toJson(dialog))
                        }

                        it.largeTaxiSuggestionFromBlackTaxi?.let { dialog ->
                            dialogMessageRepository.setSuggestionLargeTaxiFromBlack(Gson().toJson(dialog))
                        }
                    }


                    // All the writes above finish before the result is built, so a caller that
                    // receives Success can already read the stored settings. The mapper runs only
                    // when data is non-null.
                    Resource.Success(
                        UIDetail(data?.let { TaxiCoreDetailsMapper.fromTaxiCoreHomeResponse(it) },
                            baseResponse.result?.toTaxiPrompt())
                    )
                }

                is Resource.Failure -> {
                    // The repository's error is forwarded as it is, and no setting is written on
                    // this path.
                    Resource.Failure(response.error)
                }

                else -> Resource.Failure(TaxiError(ErrorType.General))
            }

        }
    } catch (_: Exception) {
        // The caught exception is dropped, so to the caller every thrown error looks the same as
        // the else branch above.
        Resource.Failure(TaxiError(ErrorType.General))
    }
}
