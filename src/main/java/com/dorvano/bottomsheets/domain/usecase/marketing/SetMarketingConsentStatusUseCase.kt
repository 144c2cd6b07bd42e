/*
 * Records the user's marketing consent choice: it sends the accepted flag, the ids of the given
 * agreement links and a country code to the bottom sheets repository, and hands the IO-annotated
 * dispatcher to the FlowUseCase base.
 */
package com.dorvano.bottomsheets.domain.usecase.marketing

import com.dorvano.bottomsheets.domain.model.BottomSheetLinks
import com.dorvano.bottomsheets.domain.repository.BottomSheetConfigRepository
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SetMarketingConsentStatusUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val bottomSheetConfigRepository: BottomSheetConfigRepository,
    private val bottomSheetsRepository: BottomSheetsRepository
) : FlowUseCase<SetMarketingConsentStatusUseCase.Param, Resource<Unit>>(dispatcher) {

    data class Param(
        val isAccepted: Boolean,
        val agreementLinks: List<BottomSheetLinks>
    )

    /**
     * The country code is the config repository's suggested code, with null turned into an empty
     * string by orEmpty. Agreement ids keep the order of the links, and an empty link list sends
     * an empty id list.
     */
    override suspend fun getExecutable(params: Param) = bottomSheetsRepository.setAgreementsGranted(
        isGranted = params.isAccepted,
        agreementIds = params.agreementLinks.map { it.id },
        countryCode = bottomSheetConfigRepository.getSuggestedCountryCode2().orEmpty()
    )
}
