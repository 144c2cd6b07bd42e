/*
 * Pairs a payload of any type with a PromptModel; out variance lets DomainModel<Sub> stand where
 * DomainModel<Super> is expected.
 */
package com.dorvano.food.restaurantdetail.common.model

import com.dorvano.commonfeatures.model.PromptModel

data class DomainModel<out T>(val data: T, val prompt: PromptModel)
