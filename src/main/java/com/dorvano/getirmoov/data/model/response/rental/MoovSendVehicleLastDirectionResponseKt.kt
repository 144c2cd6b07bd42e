/*
 * Converts the last-direction response into a UI model, and sets the JVM class name that Java
 * callers use.
 */
@file:JvmName("MoovSendVehicleLastDirectionResponseKt")

package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.getirmoov.domain.model.rental.MoovVehicleDirectionResultUIModel

fun MoovSendVehicleLastDirectionResponse.toUiModel(): MoovVehicleDirectionResultUIModel {
    // A missing payload throws instead of returning a result, so callers must catch it.
    val response = data ?: throw NoVehicleLastDirection()
    // A null success counts as failure, so {"data":{}} gives isSuccess false.
    val isSuccess = response.success ?: false
    return MoovVehicleDirectionResultUIModel(isSuccess)
}
