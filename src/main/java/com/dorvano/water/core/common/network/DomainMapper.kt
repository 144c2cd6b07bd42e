/*
 * Converts a response model, which may be null, into a domain model.
 */
package com.dorvano.water.core.common.network

interface DomainMapper<in R : ResponseModel, out D: DomainModel> {
    fun mapToDomainModel(responseModel: R?): D
}
