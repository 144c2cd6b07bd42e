/*
 * Turns the login preferences response into view data that lists the login types and validity
 * durations and picks which entry of each starts out chosen. Each list is mapped in one pass that
 * also records its flagged entry. The return step falls back to the first entry when no entry is
 * flagged. A missing login type list becomes an empty list, but a missing duration list stays null
 * and leaves both duration choices null.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileLoginPreferencesResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.DurationItem
import com.dorvano.finance.gfdashboard.domain.model.profile.DurationType
import com.dorvano.finance.gfdashboard.domain.model.profile.LoginPreferencesViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.LoginTypeItem

object ProfileLoginPreferencesGetMapper : GFMapper<ProfileLoginPreferencesResponse, LoginPreferencesViewData> {
    override fun map(response: ProfileLoginPreferencesResponse): LoginPreferencesViewData {
        // Holds the last login type flagged selected; when several are flagged, each later one
        // overwrites the earlier one.
        var defaultLoginType: LoginTypeItem? = null
        val loginTypeListItems =
            response.loginTypeList?.map {
                val loginType = LoginType.fromCode(it.lt)
                // isDefault and selected both come from the response's selected flag, so an item
                // is the default exactly when it is selected.
                LoginTypeItem(
                    loginType = loginType,
                    expirable = it.expirable.orFalse(),
                    isDefault = it.selected.orFalse(),
                    selected = it.selected.orFalse()
                ).also {
                    if (it.selected.orFalse())
                        defaultLoginType = it
                }
            }.orEmpty()

        // Like defaultLoginType, this keeps the last duration whose default flag is true.
        var defaultDurationType: DurationItem? = null
        val durationListItems = response.validityPeriodList?.map {
            // The id adds the hash codes of value and unit and counts a missing part as 0, so a
            // duration with both parts missing gets id 0.
            DurationItem(
                // Id derived from the duration value and its unit
                id = (it.value?.hashCode() ?: 0) + (it.unit?.hashCode() ?: 0),
                value = it.value,
                unit = DurationType.fromValue(it.unit),
                isDefault = it.default.orFalse()
            ).also {
                if (it.isDefault)
                    defaultDurationType = it
            }
        }

        // initialLoginType falls back to the first item when none is selected and is null for an
        // empty list. selectedDurationItem and initialDurationItem always get the same item: the
        // flagged default, or else the first duration.
        return LoginPreferencesViewData(
            loginTypeList = loginTypeListItems,
            durationList = durationListItems,
            initialLoginType = defaultLoginType ?: (loginTypeListItems.firstOrNull { it.isDefault }
                ?: loginTypeListItems.firstOrNull()),
            selectedDurationItem = defaultDurationType ?: (durationListItems?.firstOrNull()),
            initialDurationItem = defaultDurationType ?: (durationListItems?.firstOrNull() ?: null)
        )
    }
}
