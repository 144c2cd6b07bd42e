/*
 * Builds a PromptModel from a TaxiPrompt, filling defaults and handing popup and toast conversion
 * to the other mappers; a null prompt gives null.
 */
package com.dorvano.getirtaxi.util.mapper

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.domain.model.TaxiPrompt
import com.dorvano.getirtaxi.domain.model.ErrorActionType

object PromptModelMapper {
    fun map(dm: TaxiPrompt?): PromptModel? {
        // A null errorCode becomes 0, and a null errorAction becomes the NO_ACTION value.
        return if (dm == null) null else
            PromptModel(
                dm.errorCode?: 0,
                dm.errorAction?: ErrorActionType.NO_ACTION.value,
                DialogBOMapper.map(dm.popup),
                ToastBOMapper.map(dm.toasts)
            )
    }
}
