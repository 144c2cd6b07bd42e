/*
 * Holds one non-null status flag and, unlike its siblings, does not implement UIModel.
 */
package com.dorvano.getirmoov.domain.model.rental

data class MoovVehicleDirectionResultUIModel(
    val status: Boolean
)
