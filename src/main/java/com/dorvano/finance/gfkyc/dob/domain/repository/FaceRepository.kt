/*
 * Declares a single operation that takes a SaveVideoBankingImageRequest and delivers the outcome
 * as a Flow of GFData wrapping a SaveVideoBankingImageModel.
 */
package com.dorvano.finance.gfkyc.dob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.dob.data.api.model.request.SaveVideoBankingImageRequest
import com.dorvano.finance.gfkyc.dob.domain.model.SaveVideoBankingImageModel
import kotlinx.coroutines.flow.Flow

interface FaceRepository {
    fun saveVideoBankingImage(request: SaveVideoBankingImageRequest): Flow<GFData<SaveVideoBankingImageModel>>
}
