/*
 * Chooses which deeplink action the configuration repository holds after an address is picked,
 * based on the action's source name. Banner, custom category and popup actions are stored as
 * given, while promo and announcement detail actions lead to re-routing actions built from the
 * current active service.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

class MarketDeeplinkAfterAddressSelectionUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) {

    data class Param(val deeplinkAction: DeeplinkActionBO)

    /**
     * Mutates the incoming action in place, so with a non-null source its flowStartPageId becomes
     * 19 before any branch and a stored banner action carries 19.
     */
    fun execute(params: Param) {
        params.deeplinkAction.run {
            // A null source leaves the action untouched and stores nothing; an unmatched name such
            // as "search" still gets page 19 but is never stored.
            if (source != null) {
                flowStartPageId = 19
                if (isBannerOrPopupSource(source)) {
                    // banner, custom category and popup deeplinks are kept as they are
                    configurationRepository.deeplinkAction = this
                } else if (source?.sourceName == "promo" || source?.sourceName == "announcementDetail") {
                    // reRouting: a first action, then the one carrying the source id
                    configurationRepository.deeplinkAction =
                        DeeplinkActionBO(
                            3,
                            configurationRepository.currentActiveService,
                            5,
                            DeeplinkActionSource("", "reRouting"),
                            19
                        )
                    configurationRepository.deeplinkAction =
                        DeeplinkActionBO().apply {
                            ownerService = configurationRepository.currentActiveService
                            type = 15
                            flowStartPageId = 19
                            // Reads sourceId through params because inside apply the receiver is
                            // the new action, whose source is still unset.
                            data = DeeplinkActionData(categoryId = params.deeplinkAction.source?.sourceId)
                            source = DeeplinkActionSource(sourceName = "reRouting")
                        }
                }
            }
        }
    }

    /**
     * A null source or any other name returns false.
     */
    fun isBannerOrPopupSource(source: DeeplinkActionSource?): Boolean =
        source?.sourceName == "banner" || source?.sourceName == "customCategory" || source?.sourceName == "popup"
}
