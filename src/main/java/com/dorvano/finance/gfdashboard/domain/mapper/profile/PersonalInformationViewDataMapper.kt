/*
 * Builds the personal-information list by copying each response item's tag and event name, and
 * wrapping its title and subtitle as text. Each item's deeplink is converted through
 * `DeeplinkObjectMapper`.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.PersonalInformationResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.PersonalInformationItemViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.PersonalInformationListViewData

object PersonalInformationViewDataMapper : GFMapper<PersonalInformationResponse, PersonalInformationListViewData> {
    override fun map(from: PersonalInformationResponse): PersonalInformationListViewData {
        return PersonalInformationListViewData(
                items = from.items?.map {
                    PersonalInformationItemViewData(
                            tag = it.tag,
                            title = it.title?.toTextWrapper(),
                            subTitle = it.subTitle?.toTextWrapper(),
                            deeplink = it.deeplink?.let { deeplink -> DeeplinkObjectMapper.map(deeplink) },
                            eventName = it.eventName
                    )
                }
        )
    }
}
