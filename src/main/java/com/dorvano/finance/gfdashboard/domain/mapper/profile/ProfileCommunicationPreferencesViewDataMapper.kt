/*
 * Builds the contact-preference toggles for SMS, phone and e-mail from the response's delivery
 * flags. A channel is shown only when its flag is present, and it is switched on when `equalsOne`
 * holds for that flag. The preferred phone number or e-mail address is shown as the sub-text. All
 * items go into one untitled section.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.preference.PrefItemViewData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesSectionViewData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfcore.extensions.equalsOne
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileCommunicationPreferencesResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.communicationpref.ProfileCommunicationPreferencesType

object ProfileCommunicationPreferencesViewDataMapper : GFMapper<ProfileCommunicationPreferencesResponse,
        PreferencesViewData> {
    override fun map(from: ProfileCommunicationPreferencesResponse): PreferencesViewData {
        // Items are added in the fixed order SMS, phone, e-mail, skipping any channel whose flag
        // is null. For example, with `smsDelivery` null and the other two set, the list holds
        // phone and then e-mail.
        val items = buildList {
            // Inside `run`, `this` is the delivery flag itself, so `active` is read from that
            // flag's value.
            from.smsDelivery?.run {
                add(PrefItemViewData(
                        id = ProfileCommunicationPreferencesType.SMS.value,
                        text = localise("GF_CONTACT_PREFERENCE_SMS"),
                        subText = from.telephoneList?.firstOrNull { it.preferred == true }?.phoneNumber
                                ?.fromCharSequence(),
                        active = this.equalsOne()
                ))
            }
            from.telephoneDelivery?.run {
                add(PrefItemViewData(
                        id = ProfileCommunicationPreferencesType.PHONE.value,
                        text = localise("GF_CONTACT_PREFERENCE_PHONE"),
                        subText = from.telephoneList?.firstOrNull { it.preferred == true }?.phoneNumber
                                ?.fromCharSequence(),
                        active = this.equalsOne()
                ))
            }
            from.emailDelivery?.run {
                add(PrefItemViewData(
                        id = ProfileCommunicationPreferencesType.E_MAIL.value,
                        text = localise("GF_CONTACT_PREFERENCE_MAIL"),
                        subText = from.mailList?.firstOrNull { it.preferred == true }?.email
                                ?.fromCharSequence(),
                        active = this.equalsOne()
                ))
            }
        }

        return PreferencesViewData(
                listOf(PreferencesSectionViewData(null, items = items)),
                true
        )
    }
}
