/*
 * Maps a nullable ActionModel to ActionUIModel, returning null for null input.
 */
@file:JvmName("ActionUIModelKt")

package com.dorvano.promotion.model

import com.dorvano.commonfeatures.model.promotion.ActionModel

fun ActionModel?.toActionUIModel(): ActionUIModel? {
    return if (this == null) {
        null
    } else {
        // Only data is converted further, through toShopDataUIModel; type and ownerService pass
        // through unchanged.
        ActionUIModel(
            type = this.type,
            data = this.data.toShopDataUIModel(),
            ownerService = this.ownerService
        )
    }
}
