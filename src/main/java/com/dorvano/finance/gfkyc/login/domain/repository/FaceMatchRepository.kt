/*
 * Contract for the face-match step: uploading an image and creating a ticket. Both return a Flow
 * of GFData around a domain model.
 */
package com.dorvano.finance.gfkyc.login.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.login.data.api.model.request.CreateTicketRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.UploadImageRequest
import com.dorvano.finance.gfkyc.login.domain.model.CreateTicketModel
import com.dorvano.finance.gfkyc.login.domain.model.UploadImageModel
import kotlinx.coroutines.flow.Flow

interface FaceMatchRepository {

    fun uploadImage(uploadImageRequest: UploadImageRequest): Flow<GFData<UploadImageModel>>

    /**
     * Unlike uploadImage, this takes a nullable token as a separate argument next to the request.
     */
    fun createTicket(
        createTicketRequest: CreateTicketRequest,
        getirToken: String?
    ): Flow<GFData<CreateTicketModel>>
}
