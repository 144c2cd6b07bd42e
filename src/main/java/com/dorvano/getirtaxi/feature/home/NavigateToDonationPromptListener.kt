/*
 * Passes each prompt model received as a callback to the home fragment's prompt handler.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.commonfeatures.model.PromptModel

internal class NavigateToDonationPromptListener(private val fragment: TaxiHomeFragment) : (PromptModel) -> Unit {
    override fun invoke(model: PromptModel) {
        fragment.onHandlePrompt(model)
    }
}
