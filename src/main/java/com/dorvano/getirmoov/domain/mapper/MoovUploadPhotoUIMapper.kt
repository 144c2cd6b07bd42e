/*
 * Maps the photo-upload response to a UI model describing the stored image.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.rental.MoovUploadPhotoResponse
import com.dorvano.getirmoov.domain.model.rental.MoovUploadPhotoUIModel
import javax.inject.Inject

class MoovUploadPhotoUIMapper @Inject constructor() :
    UIMapper<MoovUploadPhotoResponse, MoovUploadPhotoUIModel> {
    override fun mapToUIModel(responseModel: MoovUploadPhotoResponse?): MoovUploadPhotoUIModel? {
        return responseModel?.run {
            // Each of createdAt, file, id, imageType and label becomes an empty string when
            // missing, so an empty id means the response carried none. A null response still gives
            // null.
            MoovUploadPhotoUIModel(
                createdAt = createdAt.orEmpty(),
                file = file.orEmpty(),
                id = id.orEmpty(),
                imageType = imageType.orEmpty(),
                label = label.orEmpty()
            )
        }
    }

}
