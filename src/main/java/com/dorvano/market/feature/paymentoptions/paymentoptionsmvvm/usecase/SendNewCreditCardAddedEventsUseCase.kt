/*
 * Fans a single "payment method added" moment out to several analytics backends, choosing which
 * ones by the numeric payment method code. Every call ends with an AppsFlyer AddPaymentInfo event.
 * Code 1 also sends Firebase, Facebook and Segment events, plus a redirection event when the card
 * came through a Masterpass redirection. The use case runs as a SingleUseCase on the injected IO
 * dispatcher and always returns Success.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.mappers.PaymentEventMapper
import com.dorvano.analytics.providers.appsflyer.events.AFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.PaymentEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.Enums
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SendNewCreditCardAddedEventsUseCase @Inject constructor(@GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
                                                              private val clientRepository: ClientRepository,
                                                              private val configurationRepository: ConfigurationRepository) :
    SingleUseCase<SendNewCreditCardAddedEventsUseCase.Params, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Params): Resource<Unit> {
        //AF
        val afParam: HashMap<AFParamsBase, Any?> = HashMap()
        // Success is set before the when, so it is present even for codes the when does not match.
        // For example, code 7 sends AddPaymentInfo with only Success=true and no ContentType.
        afParam[AFParams.Success] = true
        when (params.paymentMethod) {
            3 -> afParam[AFParams.ContentType] = "cash"
            // Code 1 is the only branch that sends anything right away. The other branches only
            // set ContentType for the AppsFlyer event that is sent after the when.
            1 -> {
                afParam[AFParams.ContentType] = "mfs"
                //FB
                val firebaseData: HashMap<FirebaseParam, Any?> = HashMap()
                firebaseData[FirebaseParam.SUCCESS] = true
                firebaseData[FirebaseParam.CONTENT_TYPE] = "mfs"
                clientRepository.analyticsHelper.logFirebaseEvent(FirebaseEvent.ADD_PAYMENT_INFO, firebaseData)
                val facebookData: HashMap<FacebookParam, Any?> = HashMap()
                // Facebook takes the success flag as the number 1, whereas Firebase and AppsFlyer
                // take the boolean true.
                facebookData[FacebookParam.SUCCESS] = 1
                clientRepository.analyticsHelper.logFacebookEventWithData(FacebookEvent.ADDED_PAYMENT_INFO, facebookData)

                //Segment
                val eventParams: HashMap<BaseParams, Any?> = HashMap()
                eventParams[CommonParams.CreditCardAddingType] = Enums.CreditCardPaymentType.CREDIT_CARD_ADD_CARD.value
                eventParams[CommonParams.ServiceType] = configurationRepository.currentActiveService
                clientRepository.analyticsHelper.sendEventWithParams(PaymentEvents.PaymentMethodAdded, eventParams)
                // The redirection flag is read only inside the code 1 branch, so it has no effect
                // for any other payment method.
                if (params.isMasterpassCardAddedWithRedirection) {
                    // The fields are passed to PaymentEventMapper.fieldsToMap by position: the
                    // current service, the Masterpass name, the card adding action, the string
                    // "Success", the payment methods name and the RedirectionIn event, with the
                    // remaining slots null. The argument order must match the mapper's parameters.
                    clientRepository.analyticsHelper.sendEventWithParams(CommonEvents.RedirectionIn, PaymentEventMapper.fieldsToMap(
                        configurationRepository.currentActiveService,
                        HumanizedNames.NAME_MASTERPASS.value,
                        PaymentUserActions.ACTION_CARD_ADDING.value,
                        null,
                        "Success",
                        null,
                        HumanizedNames.NAME_PAYMENT_METHODS.value,
                        CommonEvents.RedirectionIn,
                        null,
                        null,
                        null,
                        null))
                }
            }
            2 -> afParam[AFParams.ContentType] = "bkm"
            13 -> afParam[AFParams.ContentType] = "IstCard"
        }
        // This event is sent last, after any code 1 events. For code 1 the order is Firebase,
        // Facebook, Segment PaymentMethodAdded, the optional RedirectionIn, then AppsFlyer.
        clientRepository.analyticsHelper.trackAppsFlyerEvent(AFEvents.AddPaymentInfo, afParam)
        return Resource.Success(Unit)
    }

    data class Params(var paymentMethod: Int,
                      var isMasterpassCardAddedWithRedirection: Boolean)
}
