/*
 * Pairs one field's text with an isEditable flag; INITIAL is the shared empty, non-editable
 * starting value.
 */
package com.dorvano.getirmoov.domain.model.completeregistration

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovUploadDrivingLicenceItemUIModel(val text: String, val isEditable: Boolean) :
    UIModel {
    companion object {
        val INITIAL = MoovUploadDrivingLicenceItemUIModel(text = "", isEditable = false)
    }
}
