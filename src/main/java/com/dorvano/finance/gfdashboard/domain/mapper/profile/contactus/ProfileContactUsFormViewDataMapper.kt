/*
 * Maps the contact-us form response into view data for two option dialogs and per-channel details.
 * Keys from the response are localised into display text. Values are wrapped as plain text. The
 * communication channel list is read twice: once to fill the channel dialog's options and once to
 * build the detailed channel list. Both passes map the same source in the same order, so the n-th
 * option and the n-th detail describe the same channel.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile.contactus

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus.ProfileContactUsFormResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.CommChannel
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ContactUsDialogModel
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.KeyValueModel
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ProfileContactUsFormViewData

object ProfileContactUsFormViewDataMapper : GFMapper<ProfileContactUsFormResponse, ProfileContactUsFormViewData> {
    override fun map(response: ProfileContactUsFormResponse): ProfileContactUsFormViewData {
        // Each complaint option pairs a localised key for display with its raw value. A missing
        // header, list, key or value gives null in that slot.
        val complaintTypeDialogViewData = ContactUsDialogModel(
            header = response.complaintTypeHeader?.localise()
                ?.let { TextWrapper.Localise(it) },
            optionList = response.complaintTypeList?.map { keyValuePair ->
                KeyValueModel(
                    key = keyValuePair.key?.localise()?.let(TextWrapper::Localise),
                    value = keyValuePair.value?.toTextWrapper(),
                )
            }
        )
        // Channel dialog options carry the enum key as their value, not the response's value
        // field. The detail entries keep value, label and enum key separately and convert any
        // message box through MessageBoxMapper. If the channel list is null, both the options and
        // the details are null.
        return ProfileContactUsFormViewData(
            messageLabel = response.messageLabel?.localise()?.let(TextWrapper::Localise),
            complaintTypeList = complaintTypeDialogViewData,
            commChannelList = ContactUsDialogModel(
                header = response.communicationChannelHeader?.localise()?.let(TextWrapper::Localise),
                optionList = response.commChannelList?.map { commChannelResponse ->
                    KeyValueModel(
                        key = commChannelResponse.key?.localise()?.let(TextWrapper::Localise),
                        value = commChannelResponse.enumKey?.toTextWrapper(),
                    )
                }
            ),
            commChannelDetailList = response.commChannelList?.map { commChannelResponse ->
                CommChannel(
                    key = commChannelResponse.key?.localise()?.let(TextWrapper::Localise),
                    value = commChannelResponse.value?.toTextWrapper(),
                    label = commChannelResponse.label?.toTextWrapper(),
                    enumKey = commChannelResponse.enumKey?.toTextWrapper(),
                    messagebox = commChannelResponse.messageBoxModel?.let(MessageBoxMapper::map),
                )
            }
        )
    }
}
