/*
 * Caches the bottom sheets list in the key-value store under "bottom_sheets_list", mirrors it in a
 * state flow, and sends agreement and consent choices to the remote API. saveBottomSheets is the
 * one write path and updates both the flow and the store. Every read goes back to the store, so
 * lookups by type code always see the latest saved list. The two network calls run as cold flows
 * that emit Loading and then exactly one Success or Failure.
 */
package com.dorvano.bottomsheets.data.repository

import com.dorvano.bottomsheets.base.CoreRepositoryProvider
import com.dorvano.bottomsheets.common.BottomSheetsConstants.BottomSheetTypeEnum
import com.dorvano.bottomsheets.data.mapper.BottomSheetsResponseMapper
import com.dorvano.bottomsheets.data.model.BottomSheetsResponseModel
import com.dorvano.bottomsheets.data.remote.BottomSheetsRemoteApiService
import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.domain.model.BottomSheetsDomainModel
import com.dorvano.bottomsheets.domain.repository.BottomSheetConfigRepository
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository
import com.dorvano.bottomsheets.helper.AgreementHelper
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.extensions.mapToDomainResource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class BottomSheetsRepositoryImpl @Inject constructor(
    private val configRepository: BottomSheetConfigRepository,
    private val agreementHelper: AgreementHelper,
    private val coreRepositoryProvider: CoreRepositoryProvider,
    private val remoteApiService: BottomSheetsRemoteApiService,
    private val responseMapper: BottomSheetsResponseMapper
) : BottomSheetsRepository {
    /**
     * Starts empty for each instance and is never loaded from the store, so it only reflects lists
     * passed to saveBottomSheets after construction.
     */
    private val bottomSheetsFlow = MutableStateFlow<List<BottomSheetDomainModel>>(emptyList())

    override fun clearBottomSheets() {
        // Going through saveBottomSheets empties both the store and the flow, so observers of the
        // flow also receive an empty list.
        saveBottomSheets(emptyList())
    }

    // API type codes: 1 = privacy policy agreement, 2 = subscription renewal, 3 = marketing consent
    override fun mapApiBottomSheetType(apiBottomSheetType: Int): BottomSheetTypeEnum =
        when (apiBottomSheetType) {
            1 -> BottomSheetTypeEnum.AGREEMENT_PRIVACY_POLICY
            2 -> BottomSheetTypeEnum.SUBSCRIPTION_RENEWAL
            3 -> BottomSheetTypeEnum.MARKETING_CONSENT
            else -> {
                // Any other code, for example 0 or 4, falls back to NONE instead of throwing.
                BottomSheetTypeEnum.NONE
            }
        }

    /**
     * Reads the store on every call and turns a missing list into an empty one, so callers never
     * receive null.
     */
    override fun getBottomSheets(): List<BottomSheetDomainModel> =
        coreRepositoryProvider.keyValueDataStore.getList<BottomSheetDomainModel>(
            "bottom_sheets_list",
            BottomSheetDomainModel::class.java.name
        ).orEmpty()

    override fun saveBottomSheetType(bottomSheetType: BottomSheetTypeEnum) {
        // The enum is turned back into its integer code so it can be compared with the type field
        // of the cached models.
        val apiBottomSheetType = agreementHelper.getBottomSheetTypeCode(bottomSheetType)
        // Drops every entry with that code and persists the rest; for cached types [1, 3] and a
        // code of 3, the saved list becomes [1].
        saveBottomSheets(getBottomSheets().filter { it.type != apiBottomSheetType })
    }

    override fun acceptForcedAgreements(
        bottomSheetType: Int,
        agreementIds: List<String>,
        countryCode: String?
    ): Flow<Resource<Unit>> =
        flow {
            // Loading is emitted before the request, so collectors see it even if the call
            // suspends for a long time.
            emit(Resource.Loading)
            val body = HashMap<String, Any>()
            body["bottomSheetType"] = bottomSheetType
            body["agreements"] = agreementIds
            // The countryCode key is left out of the body entirely when the argument is null.
            countryCode?.let {
                body["countryCode"] = it
            }

            val response = remoteApiService.acceptForcedAgreements(
                body
            )

            // Any non-Success response is mapped to the same Failure with code -203, and no part
            // of the failed response is passed on.
            if (response is NetworkResponse.Success) {
                emit(Resource.Success(Unit))
            } else {
                emit(
                    Resource.Failure(
                        GetirError(
                            code = -203,
                            errorType = ErrorType.Server.HandledException
                        )
                    )
                )
            }
        }

    /**
     * A non-empty cache yields a one-shot flow of that snapshot, which will not emit later saves;
     * only an empty cache returns the state flow that follows saveBottomSheets.
     */
    override fun observeBottomSheets(): Flow<List<BottomSheetDomainModel>> =
        if (getBottomSheets().isNotEmpty()) flowOf(
            getBottomSheets()
        ) else bottomSheetsFlow

    override suspend fun fetchBottomSheetsData(): Resource<DomainDetail<BottomSheetsDomainModel>> {
        val response = remoteApiService.getAllBottomSheets(
            configRepository.getSuggestedCountryCode2().orEmpty()
        )
        // The lambda parameter shadows the outer response and receives the decoded model, which
        // the mapper turns into the domain model.
        return response.toResource().mapToDomainResource { response: BottomSheetsResponseModel ->
            responseMapper.mapToDomainModel(response)
        }
    }

    override fun getForcedAgreements(): Resource<DomainDetail<BottomSheetDomainModel>> {

        // Takes the first cached entry with type 1, or null if there is none.
        val forcedAgreements = getBottomSheets().find {
            it.type == 1
        }

        // Success is returned even when nothing matched, so callers must check for a null item.
        return Resource.Success(DomainDetail(forcedAgreements, null))
    }

    override fun setAgreementsGranted(
        marketingConsent: Boolean,
        agreementIds: List<String>,
        countryCode: String
    ): Flow<Resource<Unit>> =
        flow {
            emit(Resource.Loading)
            val body = HashMap<String, Any>()
            body["marketingConsent"] = marketingConsent
            body["agreements"] = agreementIds
            body["geoCountryCode"] = countryCode

            // The outcome is reported exactly as in acceptForcedAgreements.
            val response = remoteApiService.changeMarketingConsentStatus(
                body
            )

            if (response is NetworkResponse.Success) {
                emit(Resource.Success(Unit))
            } else {
                emit(
                    Resource.Failure(
                        GetirError(
                            code = -203,
                            errorType = ErrorType.Server.HandledException
                        )
                    )
                )
            }
        }

    override fun getAgreementsData(): Resource<DomainDetail<BottomSheetDomainModel>> {
        val agreements = getBottomSheets().find {
            it.type == 2
        }

        return Resource.Success(DomainDetail(agreements, null))
    }

    override fun saveBottomSheets(bottomSheets: List<BottomSheetDomainModel>) {
        // The flow is set before the store write, so collectors may see the new list slightly
        // before it is persisted.
        bottomSheetsFlow.value = bottomSheets
        coreRepositoryProvider.keyValueDataStore.putList(
            "bottom_sheets_list",
            bottomSheets
        )
    }

    override fun getCachedBottomSheetData(): Resource<DomainDetail<BottomSheetDomainModel>> {
        val marketingData = getBottomSheets().find {
            it.type == 3
        }

        return Resource.Success(DomainDetail(marketingData, null))
    }

    /**
     * True when any cached sheet exists, whatever its type.
     */
    override fun isAgreementRequired(): Boolean =
        getBottomSheets().isNotEmpty()
}
