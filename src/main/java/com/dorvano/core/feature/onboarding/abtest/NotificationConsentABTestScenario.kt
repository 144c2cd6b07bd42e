/*
 * Reads the shouldAskNotifAsPopupOnLP flag from the A/B tool as a Boolean, with false passed to
 * the base scenario. It exposes the flag through NotificationConsentVariant, which the activity
 * module binds per activity.
 */
package com.dorvano.core.feature.onboarding.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class NotificationConsentABTestScenario @Inject constructor(abTestManager: ABTestManager) : ABTestScenario<Boolean>(
    abTestManager,
    false,
    Boolean::class,
    ABTestEngineSource.GetirABTool("shouldAskNotifAsPopupOnLP")
), NotificationConsentVariant {

    override fun isNotificationConsentEnabled(): Boolean {
        return resolve()
    }
}
