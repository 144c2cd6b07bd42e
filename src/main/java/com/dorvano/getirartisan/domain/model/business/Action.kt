/*
 * Models an action as a nullable type code, owning service and payload.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class Action(
    val type: Int?,
    val ownerService: Int?,
    val data: ActionData?
): UIModel
