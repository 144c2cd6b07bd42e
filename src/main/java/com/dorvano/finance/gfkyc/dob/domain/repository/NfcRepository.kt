/*
 * Declares two NFC-related operations: uploading an image and saving video-banking NFC
 * information. Each takes a data-layer request object and returns a Flow of GFData around its own
 * domain model.
 */
package com.dorvano.finance.gfkyc.dob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.dob.data.api.model.request.NfcSaveVideoBankingInfoRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.request.NfcUploadImageRequest
import com.dorvano.finance.gfkyc.dob.domain.model.SaveVideoBankingNFCInfoModel
import com.dorvano.finance.gfkyc.dob.domain.model.UploadImageModel
import kotlinx.coroutines.flow.Flow

interface NfcRepository {
    fun uploadImage(request: NfcUploadImageRequest): Flow<GFData<UploadImageModel>>
    fun saveVideoBankingNfcInfo(request: NfcSaveVideoBankingInfoRequest): Flow<GFData<SaveVideoBankingNFCInfoModel>>
}
