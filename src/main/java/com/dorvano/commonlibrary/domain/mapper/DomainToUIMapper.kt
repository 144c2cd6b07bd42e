package com.dorvano.commonlibrary.domain.mapper

import com.dorvano.commonlibrary.domain.model.DomainModel
import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * Domain to UI mapper for transforming domain models to UI models
 *
 * @param D Domain model type (must implement [DomainModel])
 * @param U UI model type (must implement [UIModel])
 */
interface DomainToUIMapper<D : DomainModel, U : UIModel> {
    /**
     * Maps from [DomainModel] to [UIModel]
     *
     * @param domainModel domain model
     * @return UI model
     */
    fun mapToUIModel(domainModel: D?): U?
}
