/*
 * Maps one driving-licence form field to its UI model: the text it shows and whether the user may
 * edit it.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.completeregistration.MoovUploadDrivingLicenceItemResponse
import com.dorvano.getirmoov.domain.model.completeregistration.MoovUploadDrivingLicenceItemUIModel
import javax.inject.Inject

class MoovUploadDrivingLicenceItemUIMapper @Inject constructor()
    : UIMapper<MoovUploadDrivingLicenceItemResponse, MoovUploadDrivingLicenceItemUIModel> {
    /**
     * MoovUploadDrivingLicenceUIMapper calls this once per field. A null field gives null, a
     * missing text becomes empty and a missing isEditable becomes false, so a field is read-only
     * by default.
     */
    override fun mapToUIModel(responseModel: MoovUploadDrivingLicenceItemResponse?): MoovUploadDrivingLicenceItemUIModel? {
        return responseModel?.run {
            MoovUploadDrivingLicenceItemUIModel(
                text = text.orEmpty(),
                isEditable = isEditable ?: false
            )
        }
    }
}
