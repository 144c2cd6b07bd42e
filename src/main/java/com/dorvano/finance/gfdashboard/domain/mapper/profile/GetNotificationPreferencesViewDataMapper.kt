/*
 * Turns the notification-preferences response into a single preferences screen model, with one
 * section per main group and one toggle item per preference in that group. Missing lists become
 * empty lists rather than null, so the screen always gets a section list, even if it is empty.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.preference.PrefItemViewData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesSectionViewData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileGetNotificationPreferencesResponse

object GetNotificationPreferencesViewDataMapper : GFMapper<ProfileGetNotificationPreferencesResponse, PreferencesViewData> {
    /**
     * Groups and items keep the backend order. A null `mainGroups` gives zero sections, and a
     * group whose `preferences` is null gives a section with no items.
     */
    override fun map(from: ProfileGetNotificationPreferencesResponse): PreferencesViewData {
        return PreferencesViewData(
                sectionList = from.mainGroups?.map {
                    PreferencesSectionViewData(
                            null,
                            items = it.preferences?.map { item ->
                                PrefItemViewData(
                                        id = item.code.orEmpty(),
                                        text = item.name.orEmpty().fromCharSequence(),
                                        subText = null,
                                        active = item.active.orFalse()
                                )
                            }.orEmpty()
                    )
                }.orEmpty(),
                anyActive = from.anyActive.orFalse()
        )
    }
}
