/*
 * Exposes the debit card application's remote operations as flows of GFRemoteData, each built from
 * one CardApplicationApi call whose response is converted with toRemoteData. The only state is the
 * injected api and the inherited dispatcherFactory, and nothing here changes either one, so the
 * methods share no mutable state. No method reads another's result, so this class imposes no order
 * on initialize, settings, address, agreement and completion steps. Methods differ mainly in
 * whether they move their upstream work onto the default dispatcher.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.CardApplicationApi
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CardApplicationInformationTextRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CardApplicationInformationTextResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CreateDebitCardApplicationRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CreateDebitCardApplicationResponse
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.CardDetailType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfcards.data.api.model.address.CardApplicationSaveAddressRequest
import com.dorvano.finance.gfcards.data.api.model.address.CardApplicationSaveAddressResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AcceptAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AcceptAgreementResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.ApplicableProductsResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.DebitCardApplicationInitializeResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.SetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.SetCardSettingsResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationAddressRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationGetAddressListResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationSetAddressRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationSetAddressResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOn

/**
 * Each method wraps one CardApplicationApi call; an exception thrown by that call is not caught
 * here, so it reaches the collector.
 *
 * Every method wraps one API call in a cold flow that emits a single mapped result. The call runs
 * only when the flow is collected, and runs again on each new collection. Inside the method
 * bodies, dispatcherFactory refers to the base-class member, because the constructor parameter
 * here is not declared as a property.
 */
class CardApplicationDataSource @Inject constructor(
    val api: CardApplicationApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    // Emits the raw API response once, then converts it into the remote data wrapper.
    fun completeApplication(request: CreateDebitCardApplicationRequest): Flow<GFRemoteData<CreateDebitCardApplicationResponse>> {
        // There is no flowOn here, so the API call and the mapping run in whatever coroutine
        // context collects the flow.
        return flow {
            emit(api.completeApplication(request))
        }.map { it.toRemoteData() }
    }

    /**
     * The request is built at collection time from the two arguments. A null requestId is passed
     * through unchanged, and a null cardType puts null in place of the type name rather than
     * failing.
     */
    fun informationText(requestId: String?, cardType: CardDetailType?): Flow<GFRemoteData<CardApplicationInformationTextResponse>> {
        return flow {
            emit(
                api.informationText(
                    CardApplicationInformationTextRequest(
                        requestId,
                        cardType?.name
                    )
                )
            )
        }.map { it.toRemoteData() }
    }

    /**
     * The request is forwarded as given, and, as with completeApplication, the work runs in the
     * collector's context.
     */
    fun masterpassFinanceAgreement(request: AgreementRequest): Flow<GFRemoteData<AgreementResponse>> {
        return flow {
            emit(api.masterpassFinanceAgreement(request))
        }.map { it.toRemoteData() }
    }

    /**
     * flowOn applies only to operators above it, so both the API call and toRemoteData run on the
     * default dispatcher while the caller keeps collecting in its own context. Any operator a
     * caller chains after this flow is not moved.
     */
    fun cardApplicationInitialize(): Flow<GFRemoteData<DebitCardApplicationInitializeResponse>> = flow {
        emit(api.cardApplicationInitialize())
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * This method takes no input and uses the same dispatcher arrangement as
     * cardApplicationInitialize, so each collection makes a fresh call off the caller's context.
     */
    fun applicableProducts(): Flow<GFRemoteData<ApplicableProductsResponse>> = flow {
        emit(api.applicableProducts())
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * The settings request is forwarded unchanged. Its mapping also runs on the default
     * dispatcher.
     */
    fun setCardSettings(request: SetCardSettingsRequest): Flow<GFRemoteData<SetCardSettingsResponse>> = flow {
        emit(api.setCardSettings(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * This method returns the address list for the given request and follows the same
     * single-emission, default-dispatcher pattern.
     */
    fun cardApplicationGetAddressList(request: CardApplicationAddressRequest): Flow<GFRemoteData<CardApplicationGetAddressListResponse>> = flow {
        emit(api.cardApplicationGetAddressList(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * The chosen address is sent as given, and the response is wrapped the same way as in the
     * other calls.
     */
    fun cardApplicationSetAddress(request: CardApplicationSetAddressRequest): Flow<GFRemoteData<CardApplicationSetAddressResponse>> = flow {
        emit(api.cardApplicationSetAddress(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * This method uses a separate saveAddress endpoint with its own request and response types,
     * distinct from cardApplicationSetAddress.
     */
    fun saveAddress(request: CardApplicationSaveAddressRequest): Flow<GFRemoteData<CardApplicationSaveAddressResponse>> = flow {
        emit(api.saveAddress(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * The agreement acceptance is forwarded unchanged. Like the six methods from
     * cardApplicationInitialize onward, its call runs on the default dispatcher.
     */
    fun acceptAgreement(request: AcceptAgreementRequest): Flow<GFRemoteData<AcceptAgreementResponse>> = flow {
        emit(api.acceptAgreement(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

}
