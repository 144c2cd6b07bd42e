package com.dorvano.commonlibrary.domain.mapper

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * UI mapper for transforming response models directly to UI models
 *
 * @param R Response model type (must implement [ResponseModel])
 * @param U UI model type (must implement [UIModel])
 */
interface UIMapper<R : ResponseModel?, U : UIModel?> {
    /**
     * Maps from [ResponseModel] to [UIModel]
     *
     * @param responseModel response model
     * @return UI model
     */
    fun mapToUIModel(responseModel: R?): U?
}
