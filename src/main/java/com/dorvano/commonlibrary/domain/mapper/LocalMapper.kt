package com.dorvano.commonlibrary.domain.mapper

import com.dorvano.commonlibrary.data.local.LocalModel
import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * Local mapper for transforming between UI models and local models
 *
 * @param R Local model type (must implement [LocalModel])
 * @param U UI model type (must implement [UIModel])
 */
interface LocalMapper<R : LocalModel, U : UIModel> {
    /**
     * Maps from [LocalModel] to [UIModel]
     *
     * @param localModel local model
     * @return UI model
     */
    fun mapToUIModel(localModel: R?): U?

    /**
     * Maps from [UIModel] to [LocalModel]
     *
     * @param uiModel UI model
     * @return local model
     */
    fun mapToLocalModel(uiModel: U?): R?
}
