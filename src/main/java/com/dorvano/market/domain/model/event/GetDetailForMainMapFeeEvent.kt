/*
 * Models the states of a request for the main-map fee detail: a loading marker, a success carrying
 * the detail, and two failure forms.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.home.DetailForMainMapFeeDTO

interface GetDetailForMainMapFeeEvent {
    data object Loading : GetDetailForMainMapFeeEvent
    /**
     * The detail is nullable, so a success may arrive with no data and consumers must handle that
     * case.
     */
    data class Success(val data: DetailForMainMapFeeDTO?) : GetDetailForMainMapFeeEvent
    /**
     * A failure carries either a numeric error code here or a prompt below, never both in one
     * value.
     */
    data class FailureByErrorCode(val errorCode: Int) : GetDetailForMainMapFeeEvent
    data class Failure(val prompt: PromptModel?) : GetDetailForMainMapFeeEvent
}
