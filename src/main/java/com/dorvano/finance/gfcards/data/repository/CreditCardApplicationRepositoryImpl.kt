/*
 * Adapts the remote credit card application data source to the domain repository interface,
 * covering the application steps and the address update steps. Each method copies fields from the
 * use case's parameter object into an API request object, passes it to the matching data source
 * call, and maps every wrapped response the returned Flow emits into a domain model with a
 * dedicated mapper through mapRemoteData. The class keeps no state of its own beyond the injected
 * data source, so each request carries only what the caller passes in. The application number or
 * request id in the parameters is the only thing that links one call to another.
 */
package com.dorvano.finance.gfcards.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCAAgreementAddressInfo
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCAAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCACompleteApplicationRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.cardsettings.CCACardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.CompleteUpdateAddressRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.InitializeUpdateAddressRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.scoring.CCAPersonalData
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.scoring.CCAScoringRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.setcardsettings.CCASetCardSettingRequest
import com.dorvano.finance.gfcards.data.datasource.CreditCardApplicationDataSource
import com.dorvano.finance.gfcards.domain.mapper.address.CardApplicationGetAddressListMapper
import com.dorvano.finance.gfcards.domain.mapper.address.CardApplicationSelectedAddressRequestMapper
import com.dorvano.finance.gfcards.domain.mapper.creditCardApplication.CreditCardApplicationAgreementsMapper
import com.dorvano.finance.gfcards.domain.mapper.creditCardApplication.CreditCardApplicationInitMapper
import com.dorvano.finance.gfcards.domain.mapper.creditCardApplication.CreditCardApplicationResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.creditCardApplication.CreditCardApplicationScoringMapper
import com.dorvano.finance.gfcards.domain.mapper.creditCardApplication.CreditCardApplicationSetSettingMapper
import com.dorvano.finance.gfcards.domain.mapper.creditCardApplication.CreditCardApplicationSettingMapper
import com.dorvano.finance.gfcards.domain.mapper.updateAddress.CompleteUpdateAddressMapper
import com.dorvano.finance.gfcards.domain.mapper.updateAddress.SummaryUpdateAddressMapper
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationGetAddressListModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.SummaryUpdateAddressModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationAgreements.CCAAgreementModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit.CreditCardApplicationInitModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings.CreditCardApplicationSetSettingModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings.CreditCardApplicationSettingsModel
import com.dorvano.finance.gfcards.domain.repository.CreditCardApplicationRepository
import com.dorvano.finance.gfcards.domain.usecase.CompleteUpdateAddressUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationCompleteUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationGetAgreementsUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationGetSettingUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationScoringUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationSetSettingUseCase
import com.dorvano.finance.gfcards.domain.usecase.SummaryUpdateAddressUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Depends only on the injected data source, so tests can swap it for a fake that returns prepared
 * Flows and check the request objects built here.
 */
@StabilityInferred(parameters = 0)
class CreditCardApplicationRepositoryImpl @Inject constructor(
    private val remoteDataSource: CreditCardApplicationDataSource,
) : CreditCardApplicationRepository {

    /**
     * Takes no input and sends no request body; the emitted response is converted by
     * CreditCardApplicationInitMapper.
     */
    override fun initializeCreditCardApplication(): Flow<GFData<CreditCardApplicationInitModel>> {
        return remoteDataSource.ccApplicationInit()
            .map { it.mapRemoteData(CreditCardApplicationInitMapper) }
    }

    /**
     * A null request is not rejected: every field, including applicationNo, becomes null through
     * the safe calls and the request is still sent. Returns the same model type as initialization
     * but converts it with CreditCardApplicationScoringMapper. The personal data fields,
     * riskySektorCode included, are copied one to one.
     */
    override fun scoreCreditCardApplication(request: CreditCardApplicationScoringUseCase.CreditCardApplicationScoringRequestParams?): Flow<GFData<CreditCardApplicationInitModel>> {
        return remoteDataSource.ccApplicationScoring(
            CCAScoringRequest(
                applicationNo = request?.applicationNo,
                personalData = CCAPersonalData(
                    schoolGrade = request?.schoolGrade,
                    schoolId = request?.schoolId,
                    totalIncome = request?.totalIncome,
                    workingStatus = request?.workingStatus,
                    workingPlace = request?.workingPlace,
                    workingStatusName = request?.workingStatusName,
                    occupationCode = request?.occupationCode,
                    occupationName = request?.occupationName,
                    riskySektorCode = request?.riskySektorCode,
                )
            )
        ).map { it.mapRemoteData(CreditCardApplicationScoringMapper) }
    }

    /**
     * The arguments are positional except the last. Address info is always a freshly constructed
     * empty CCAAgreementAddressInfo, and the third argument is always null. Only applicationNo,
     * fingerprint and isSignServiceActive come from the caller, and a null request makes all three
     * null.
     */
    override fun getAgreements(request: CreditCardApplicationGetAgreementsUseCase.CreditCardApplicationAgreementRequestParams?): Flow<GFData<CCAAgreementModel>> {
        return remoteDataSource.ccApplicationGetAgreements(
            CCAAgreementRequest(
                CCAAgreementAddressInfo(),
                request?.applicationNo,
                null,
                request?.fingerprint,
                isSignServiceActive = request?.isSignServiceActive,
            )
        ).map { it.mapRemoteData(CreditCardApplicationAgreementsMapper) }
    }

    /**
     * Only the application number is sent; with a null request the settings call goes out with a
     * null applicationNo.
     */
    override fun getCreditCardApplicationSettings(request: CreditCardApplicationGetSettingUseCase.CreditCardApplicationGetSettingRequestParams?): Flow<GFData<CreditCardApplicationSettingsModel>> {
        return remoteDataSource.ccApplicationGetSetting(
            CCACardSettingsRequest(
                applicationNo = request?.applicationNo,
            )
        ).map { it.mapRemoteData(CreditCardApplicationSettingMapper) }
    }

    /**
     * Copies the five setting values unchanged. A null request sends every setting as null rather
     * than skipping the call, so whether nulls keep or clear the current settings is left to the
     * data source.
     */
    override fun setCreditCardApplicationSettings(request: CreditCardApplicationSetSettingUseCase.CreditCardApplicationSetSettingRequestParams?): Flow<GFData<CreditCardApplicationSetSettingModel>> {
        return remoteDataSource.ccApplicationSetSetting(
            CCASetCardSettingRequest(
                applicationNo = request?.applicationNo,
                autoLimitIncrease = request?.autoLimitIncrease,
                bankStatementCode = request?.bankStatementCode,
                enrollMasterpass = request?.enrollMasterpass,
                internetPurchase = request?.internetPurchase,
            )
        ).map { it.mapRemoteData(CreditCardApplicationSetSettingMapper) }
    }

    /**
     * Unlike the application steps above, this parameter is non-null, so applicationNo and
     * authorizationId are read directly. The address mapper runs only when updatedAddress is
     * present; otherwise the request carries a null address.
     */
    override fun completeCreditCardApplication(request: CreditCardApplicationCompleteUseCase.CreditCardApplicationCompleteRequestParams): Flow<GFData<CreateCardApplicationResultModel>> {
        return remoteDataSource.creditCardApplicationComplete(
            CCACompleteApplicationRequest(
                applicationNo = request.applicationNo,
                authorizationId = request.authorizationId,
                updatedAddress = request.updatedAddress?.let { CardApplicationSelectedAddressRequestMapper.map(it) }
            )
        ).map { it.mapRemoteData(CreditCardApplicationResponseMapper) }
    }

    /**
     * The request is already an API model and is passed through unchanged; only the response is
     * converted, with CardApplicationGetAddressListMapper.
     */
    override fun getAddressList(request: InitializeUpdateAddressRequest): Flow<GFData<CardApplicationGetAddressListModel>> {
        return remoteDataSource.initializeUpdateAddress(request)
            .map { it.mapRemoteData(CardApplicationGetAddressListMapper) }
    }

    /**
     * The address mapper runs only when updatedAddress is non-null. Otherwise updatedAddress
     * is sent as null beside the requestId, so callers can complete without choosing a new
     * address.
     */
    override fun completeUpdateAddress(request: CompleteUpdateAddressUseCase.CompleteUpdateAddressRequestParams): Flow<GFData<CreateCardApplicationResultModel>> {
        // Produces the same result model as completeCreditCardApplication but converts it with
        // CompleteUpdateAddressMapper instead of CreditCardApplicationResponseMapper, so the two
        // completion paths can shape results differently.
        return remoteDataSource.completeUpdateAddress(CompleteUpdateAddressRequest(
            requestId = request.requestId,
            updatedAddress = request.updatedAddress?.let {
                // Uses the same selected-address mapper as completeCreditCardApplication, so a
                // change to that mapper alters the address sent by both completion calls.
                CardApplicationSelectedAddressRequestMapper.map(it)
            }
        )).map { it.mapRemoteData(CompleteUpdateAddressMapper) }
    }

    /**
     * Reuses the complete-address request type but sets only requestId, so updatedAddress keeps
     * the constructor's default. The summary call never carries an address, even when one is
     * chosen elsewhere.
     */
    override fun getSummaryUpdateAddress(request: SummaryUpdateAddressUseCase.SummaryUpdateAddressRequestParams): Flow<GFData<SummaryUpdateAddressModel>> {
        // Only the response mapper is specific to the summary, SummaryUpdateAddressMapper, which
        // yields SummaryUpdateAddressModel.
        return remoteDataSource.summaryUpdateAddress(CompleteUpdateAddressRequest(
            requestId = request.requestId
        )).map { it.mapRemoteData(SummaryUpdateAddressMapper) }
    }
}
