/*
 * The states the taxi profile tab can emit: idle, loading, loaded parameters, a failure prompt, or
 * an app restart.
 */
package com.dorvano.getirtaxi.feature.profiletab

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.profileapi.domain.models.ClientData

sealed class TaxiProfileTabEvent {

    object Idle : TaxiProfileTabEvent()

    object Loading : TaxiProfileTabEvent()

    class TaxiProfileTabPageIfo(val result: TaxiProfileScreenParameters) : TaxiProfileTabEvent()

    class Failure(val errorPrompt: PromptModel) : TaxiProfileTabEvent()

    object RestartApp : TaxiProfileTabEvent()

    /**
     * Equal fields make equal instances; client and getirMoney may be null.
     */
    data class TaxiProfileScreenParameters(
        val client: ClientData?,
        val formattedGsm: String,
        val language: String,
        val version: String,
        val supportURL: String,
        val getirMoney: String?
    )
}
