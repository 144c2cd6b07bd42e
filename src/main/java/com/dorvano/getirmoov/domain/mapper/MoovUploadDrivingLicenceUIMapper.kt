package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.completeregistration.MoovUploadDrivingLicenceResponse
import com.dorvano.getirmoov.domain.model.completeregistration.MoovUploadDrivingLicenceUIModel
import com.dorvano.moov.core.domain.model.MoovHtmlContentUIModel
import javax.inject.Inject

class MoovUploadDrivingLicenceUIMapper @Inject constructor(
    private val itemUIMapper: MoovUploadDrivingLicenceItemUIMapper
) : UIMapper<MoovUploadDrivingLicenceResponse, MoovUploadDrivingLicenceUIModel> {
    override fun mapToUIModel(responseModel: MoovUploadDrivingLicenceResponse?): MoovUploadDrivingLicenceUIModel? {
        return responseModel?.run {
            // Each form field goes through itemUIMapper, which returns null when that field's
            // response is null. Any single field here can therefore be null.
            MoovUploadDrivingLicenceUIModel(
                dateOfBirth = itemUIMapper.mapToUIModel(birthDate),
                name = itemUIMapper.mapToUIModel(firstName),
                identityNumber = itemUIMapper.mapToUIModel(identityNumber),
                licenceIssueDate = itemUIMapper.mapToUIModel(issueDate),
                surname = itemUIMapper.mapToUIModel(lastName),
                licenceNumber = itemUIMapper.mapToUIModel(licenceNumber),
                consent = null,
                consentText = checkboxAgreementMessage.orEmpty(),
                consentList = checkboxAgreements?.map {
                    // keyText becomes type and linkText becomes title. A missing
                    // checkboxAgreements list becomes empty.
                    MoovHtmlContentUIModel(
                        type = it.keyText.orEmpty(),
                        title = it.linkText.orEmpty(),
                        htmlContent = it.htmlText.orEmpty()
                    )
                } ?: emptyList()
            )
        }
    }

}
