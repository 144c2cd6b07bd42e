/*
 * Response adding saved-notes button text and an id to BaseResponseModel.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class AddNoteResponseModel(
    val savedNotesButtonText: String?,
    val id: String?
) : BaseResponseModel()
