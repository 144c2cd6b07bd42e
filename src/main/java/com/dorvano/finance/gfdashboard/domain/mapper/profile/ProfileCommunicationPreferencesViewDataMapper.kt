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
        // A channel is added only when its delivery flag is non-null, so absent channels drop out
        // of the list. Present channels always keep the order SMS, phone, email.
        val items = buildList {
            // SMS and phone both show the first telephone marked preferred. A null preferred flag
            // counts as not preferred, and with no match the subtitle is null.
            from.readSmsDelivery?.run {
                add(PrefItemViewData(
                        code = ProfileCommunicationPreferencesType.SMS.value,
                        text = localise("GF_CONTACT_PREFERENCE_SMS"),
                        subText = from.readTelephoneList?.firstOrNull { it.readPreferred == true }?.readPhoneNumber
                                ?.fromCharSequence(),
                        value = this.equalsOne()
                ))
            }
            from.readTelephoneDelivery?.run {
                add(PrefItemViewData(
                        code = ProfileCommunicationPreferencesType.PHONE.value,
                        text = localise("GF_CONTACT_PREFERENCE_PHONE"),
                        subText = from.readTelephoneList?.firstOrNull { it.readPreferred == true }?.readPhoneNumber
                                ?.fromCharSequence(),
                        value = this.equalsOne()
                ))
            }
            // The email subtitle comes from a separate list, the first mail entry marked
            // preferred.
            from.readEmailDelivery?.run {
                add(PrefItemViewData(
                        code = ProfileCommunicationPreferencesType.E_MAIL.value,
                        text = localise("GF_CONTACT_PREFERENCE_MAIL"),
                        subText = from.readMailList?.firstOrNull { it.preferred == true }?.email
                                ?.fromCharSequence(),
                        value = this.equalsOne()
                ))
            }
        }

        // There is always exactly one headerless section. The second argument is always true,
        // whatever the flags.
        return PreferencesViewData(
                listOf(PreferencesSectionViewData(null, items = items)),
                true
        )
    }
}
