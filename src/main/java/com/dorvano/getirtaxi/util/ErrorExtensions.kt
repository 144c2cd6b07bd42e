/*
 * Builds a PromptModel from a TaxiError, mapping its popup and toast list through the BO mappers.
 */
package com.dorvano.getirtaxi.util

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import com.dorvano.getirtaxi.util.mapper.DialogBOMapper
import com.dorvano.getirtaxi.util.mapper.ToastBOMapper

fun TaxiError.toPromptModel(errorAction: Int? = null): PromptModel =
    PromptModel(
        code = code ?: 0,
        errorAction = errorAction ?: this.errorAction ?: ErrorActionType.NO_ACTION.errorAction,
        dialog = DialogBOMapper.map(popup),
        toasts = ToastBOMapper.map(toastList)
    )
