/*
 * Sends one proxy event when a redirection is clicked, tagged with the fixed ServiceType 8, the
 * current client id, the click source and the redirection page id.
 */
package com.dorvano.water.temp.analytics.eventhelper.impl

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.water.temp.analytics.eventhelper.WaterCommonEventHelper
import javax.inject.Inject

class WaterCommonEventHelperImpl @Inject constructor(
val analyticsHelper:   AnalyticsHelper   ,
val clientRepository:   ClientRepository   ,
): WaterCommonEventHelper{
    override fun trackRedirectionClicked(
        source: String,
        redirectionId: String
    ) {
        // The client id is read from the repository on each call, so it reflects the client at
        // click time.
        analyticsHelper.sendEventWithParams(CommonEvents.RedirectionClicked,hashMapOf(CommonParams.ServiceType to 8,CommonParams.Id to clientRepository.client.id,CommonParams.Source to source ,CommonParams.RedirectionPageId to redirectionId))
    }
}
