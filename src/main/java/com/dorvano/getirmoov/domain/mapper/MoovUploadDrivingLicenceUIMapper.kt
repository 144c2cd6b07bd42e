/*
 * Builds the driving-licence upload form model by mapping each personal field through the item
 * mapper and turning the checkbox agreements into HTML content entries.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.completeregistration.MoovUploadDrivingLicenceResponse
import com.dorvano.getirmoov.domain.model.completeregistration.MoovUploadDrivingLicenceUIModel
import com.dorvano.moov.core.domain.model.MoovHtmlContentUIModel
import javax.inject.Inject

/**
 * The item mapper is injected, so every field gets the same defaults for text and editability.
 */
class MoovUploadDrivingLicenceUIMapper @Inject constructor(
    private val itemUIMapper: MoovUploadDrivingLicenceItemUIMapper
) : UIMapper<MoovUploadDrivingLicenceResponse, MoovUploadDrivingLicenceUIModel> {
    override fun mapToUIModel(responseModel: MoovUploadDrivingLicenceResponse?): MoovUploadDrivingLicenceUIModel? {
        return responseModel?.run {
            // Each of the six fields goes through itemUIMapper, so a field missing from the
            // response stays null in the UI model and does not become an empty item. A present
            // field gets empty text and isEditable false as its defaults. email is always null
            // here, whatever the response holds, and the agreement message becomes an empty string
            // when missing.
            MoovUploadDrivingLicenceUIModel(
                birthDate = itemUIMapper.mapToUIModel(birthDate),
                firstName = itemUIMapper.mapToUIModel(firstName),
                identityNumber = itemUIMapper.mapToUIModel(identityNumber),
                issueDate = itemUIMapper.mapToUIModel(issueDate),
                lastName = itemUIMapper.mapToUIModel(lastName),
                licenceNumber = itemUIMapper.mapToUIModel(licenceNumber),
                email = null,
                checkboxAgreementMessage = checkboxAgreementMessage.orEmpty(),
                checkboxAgreements = checkboxAgreements?.map {
                    // keyText becomes key and linkText becomes link. A missing
                    // checkboxAgreements list becomes empty.
                    MoovHtmlContentUIModel(
                        key = it.keyText.orEmpty(),
                        link = it.linkText.orEmpty(),
                        html = it.htmlText.orEmpty()
                    )
                } ?: emptyList()
            )
        }
    }

}
