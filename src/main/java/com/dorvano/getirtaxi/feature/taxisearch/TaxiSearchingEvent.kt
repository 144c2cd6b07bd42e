/*
 * States of the taxi search flow, delivered through the shared view model's state; the searching
 * dialog acts only on TaxiSearching and CancelButtonEnable and ignores the rest.
 */
package com.dorvano.getirtaxi.feature.taxisearch

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.common.network.TaxiFailure
import com.dorvano.getirtaxi.domain.model.taxisearchingpageinfo.TaxiSearchingPageInfoItem

sealed class TaxiSearchingEvent {

    object Idle : TaxiSearchingEvent()
    object Loading : TaxiSearchingEvent()
    /**
     * The dialog reads only the page info; isRestore is not used there.
     */
    class TaxiSearching(val taxiSearchingPageInfoResponse: TaxiSearchingPageInfoItem?, val isRestore: Boolean) :
        TaxiSearchingEvent()

    data class TaxiNotFound(val promptModel: PromptModel?) : TaxiSearchingEvent()

    class CancelButtonEnable(val isEnable: Boolean) : TaxiSearchingEvent()
    class Failure(val exception: TaxiFailure) : TaxiSearchingEvent()
}
