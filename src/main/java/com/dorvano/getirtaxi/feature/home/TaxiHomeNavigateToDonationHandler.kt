/*
 * Passes a prompt model straight to the fragment's prompt handling.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.commonfeatures.model.PromptModel

class TaxiHomeNavigateToDonationHandler(
    private val fragment: TaxiHomeFragmentCompose
) {

    fun handlePrompt(model: PromptModel) {
        fragment.onHandlePrompt(model)
    }
}
