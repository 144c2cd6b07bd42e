package com.dorvano.commonlibrary.domain.mapper

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.commonlibrary.domain.model.DomainModel

/**
 * Domain mapper for transforming response models to domain models
 *
 * @param R Response model type (must implement [ResponseModel])
 * @param D Domain model type (must implement [DomainModel])
 */
interface DomainMapper<R : ResponseModel, D: DomainModel> {
    /**
     * Maps from [ResponseModel] to [DomainModel]
     *
     * @param responseModel response model
     * @return domain model
     */
    fun mapToDomainModel(responseModel: R?): D?
}
