/*
 * Declares the contract for bottom-sheet data: a suspending fetch, synchronous cached reads
 * wrapped in Resource, a Flow for observing saved sheets, and calls that save, type or clear them.
 * The agreement-acceptance calls return a Flow of Resource<Unit>, so their outcome is known only
 * by collecting it.
 */
package com.dorvano.bottomsheets.domain.repository

import com.dorvano.bottomsheets.common.BottomSheetsConstants
import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.domain.model.BottomSheetsDomainModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.DomainDetail
import kotlinx.coroutines.flow.Flow

interface BottomSheetsRepository {
    fun getBottomSheets(): List<BottomSheetDomainModel>
    fun isAgreementRequired(): Boolean
    suspend fun fetchBottomSheetsData(): Resource<DomainDetail<BottomSheetsDomainModel>>
    fun getCachedBottomSheetData(): Resource<DomainDetail<BottomSheetDomainModel>>
    fun observeBottomSheets(): Flow<List<BottomSheetDomainModel>>
    fun saveBottomSheets(bottomSheets: List<BottomSheetDomainModel>)
    fun saveBottomSheetType(bottomSheetType: BottomSheetsConstants.BottomSheetTypeEnum)
    fun clearBottomSheets()
    /**
     * Converts an integer sheet type to the enum, while acceptForcedAgreements still takes the raw
     * integer.
     */
    fun mapApiBottomSheetType(apiBottomSheetType: Int): BottomSheetsConstants.BottomSheetTypeEnum
    fun getAgreementsData(): Resource<DomainDetail<BottomSheetDomainModel>>
    fun setAgreementsGranted(isGranted: Boolean, agreementIds: List<String>, countryCode: String): Flow<Resource<Unit>>

    //------------------ Forced Agreements ---------
    fun getForcedAgreements(): Resource<DomainDetail<BottomSheetDomainModel>>
    /**
     * AcceptForcedAgreementUseCase passes getSuggestedCountryCode2 here unchanged, so
     * implementations must handle a null country code.
     */
    fun acceptForcedAgreements(bottomSheetType: Int, agreementIds: List<String>, suggestedCountryCode: String?): Flow<Resource<Unit>>
}
