/*
 * Converts a response's Result into a PromptModel by passing its code, error action, dialog and
 * toasts to the constructor in that order.
 */
@file:JvmName("FoodResponseEventHandlerKt")

package com.dorvano.getirfood.domain.base

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel

fun BaseResponseModel.Result.toPromptModel(): PromptModel {
    return PromptModel(code, errorAction, dialog, toasts)
}
