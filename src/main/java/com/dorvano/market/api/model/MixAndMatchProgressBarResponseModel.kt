/*
 * Holds the state of a mix-and-match progress bar as a response model. Every field is nullable, so
 * any value may be missing.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

/**
 * Gets its shared response members from BaseResponseModel.
 */
data class MixAndMatchProgressBarResponseModel(val level: Int?,
                                               val stepCount: Int?,
                                               val passedStep: Int?,
                                               val hasNextLevel: Boolean?,
                                               val text: String?,
                                               val inProgressMessage: String?,
                                               val successMessage: String?): BaseResponseModel()
