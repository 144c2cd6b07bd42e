/*
 * Copies the three activation toggle values from the card activation initialisation response into
 * the domain model, field for field.
 */
package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cardActivation.InitializeCardActivationResponse
import com.dorvano.finance.gfcards.domain.model.cardactivation.InitializeCardActivationModel

internal object InitializeCardActivationMapper : GFMapper<InitializeCardActivationResponse, InitializeCardActivationModel> {

    /**
     * No value is derived, checked or defaulted here; each model field simply takes the response
     * field of the same name.
     */
    override fun map(response: InitializeCardActivationResponse): InitializeCardActivationModel {
        return InitializeCardActivationModel(
            isActivationWithToggle = response.isActivationWithToggle,
            masterpassToggle = response.masterpassToggle,
            ecommerceToggle = response.ecommerceToggle
        )
    }
}
