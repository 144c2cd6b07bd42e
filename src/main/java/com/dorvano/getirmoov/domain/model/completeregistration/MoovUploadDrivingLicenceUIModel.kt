/*
 * Groups seven nullable driving-licence items with checkbox agreement text and a list of HTML
 * agreement contents. areAllInputsFilled checks only the seven items, and INITIAL fills every item
 * with the empty item.
 */
package com.dorvano.getirmoov.domain.model.completeregistration

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.core.domain.model.MoovHtmlContentUIModel

data class MoovUploadDrivingLicenceUIModel(
    val birthDate: MoovUploadDrivingLicenceItemUIModel?,
    val firstName: MoovUploadDrivingLicenceItemUIModel?,
    val identityNumber: MoovUploadDrivingLicenceItemUIModel?,
    val issueDate: MoovUploadDrivingLicenceItemUIModel?,
    val lastName: MoovUploadDrivingLicenceItemUIModel?,
    val licenceNumber: MoovUploadDrivingLicenceItemUIModel?,
    var email: MoovUploadDrivingLicenceItemUIModel?,
    val checkboxAgreementMessage: String,
    val checkboxAgreements: List<MoovHtmlContentUIModel>
) : UIModel {
    /**
     * Returns true only when each of the seven items is non-null and its text is non-blank; a null
     * item or whitespace-only text such as "  " gives false.
     */
    fun areAllInputsFilled(): Boolean =
        birthDate?.text?.isNotBlank() == true &&
                firstName?.text?.isNotBlank() == true &&
                lastName?.text?.isNotBlank() == true &&
                identityNumber?.text?.isNotBlank() == true &&
                issueDate?.text?.isNotBlank() == true &&
                email?.text?.isNotBlank() == true &&
                licenceNumber?.text?.isNotBlank() == true

    companion object {
        /**
         * Every item is present but empty, so areAllInputsFilled returns false for this value.
         */
        val INITIAL = MoovUploadDrivingLicenceUIModel(
            birthDate = MoovUploadDrivingLicenceItemUIModel.INITIAL,
            firstName = MoovUploadDrivingLicenceItemUIModel.INITIAL,
            identityNumber = MoovUploadDrivingLicenceItemUIModel.INITIAL,
            issueDate = MoovUploadDrivingLicenceItemUIModel.INITIAL,
            lastName = MoovUploadDrivingLicenceItemUIModel.INITIAL,
            licenceNumber = MoovUploadDrivingLicenceItemUIModel.INITIAL,
            email = MoovUploadDrivingLicenceItemUIModel.INITIAL,
            checkboxAgreementMessage = "",
            checkboxAgreements = listOf(),
        )
    }
}
