/*
 * Sealed states for a home operation: success or failure, each with an optional prompt, idle, or
 * loading.
 */
package com.dorvano.getirtaxi.feature.home.event

import com.dorvano.commonfeatures.model.PromptModel

sealed class TaxiHomeEvent {

    class Success(val promptModel: PromptModel?) : TaxiHomeEvent()

    class Failure(val promptModel: PromptModel?) : TaxiHomeEvent()

    object Idle : TaxiHomeEvent()

    object Loading : TaxiHomeEvent()
}
