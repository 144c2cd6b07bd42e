/*
 * Adds optional saved-notes button text to the shared base response returned for a note deletion.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class DeleteNoteResponseModel(
    val savedNotesButtonText: String?
) : BaseResponseModel()
