/*
 * Turns a contact-us success page response into a ContactUsSuccessModel in one stateless pass. The
 * message and each button label go through localise() and are wrapped as TextWrapper.Localise, the
 * icon URL becomes an image wrapper, and each deeplink is handed to DeeplinkObjectMapper.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile.contactus.successpage

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus.successpage.ProfileSuccessPageResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ActionButton
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ContactUsSuccessModel

object ProfileSuccessPageMapper : GFMapper<ProfileSuccessPageResponse, ContactUsSuccessModel> {
    override fun map(response: ProfileSuccessPageResponse): ContactUsSuccessModel {
        // Nulls pass straight through: a missing message, icon or button list gives null in the
        // model, not an empty value or a default.
        return ContactUsSuccessModel(
            successMessage = response.successMessage?.localise()?.let(TextWrapper::Localise),
            successImageUrl = response.successIconUrl?.toImageWrapper(),
            navigationButtonList = response.navigationButtonList?.map {
                // A button with a null label or deeplink is still kept, with only that field null.
                ActionButton(
                    buttonText = it.label?.localise()?.let { text -> TextWrapper.Localise(text) },
                    deeplink = it.deeplink?.let(DeeplinkObjectMapper::map)
                )
            }
        )
    }
}
