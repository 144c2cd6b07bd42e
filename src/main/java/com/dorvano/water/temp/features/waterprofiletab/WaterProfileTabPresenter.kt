/*
 * Implements the interactor's output by relaying each result to a view held through a weak
 * reference, so calls made after the view is collected are dropped without error. Most methods
 * pass their arguments straight through; showAuthState picks between the anonymous and logged-in
 * view by its flag, showLanguage turns the language and country into a localized name first, and
 * showAppVersion forwards only non-empty versions.
 */
package com.dorvano.water.temp.features.waterprofiletab

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.util.TextUtils
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.profileapi.domain.models.ClientData
import com.dorvano.water.temp.features.main.WaterMainInteractorOutput
import com.dorvano.water.temp.features.main.tabbase.WaterBaseTabPresenter

import java.lang.ref.WeakReference

class WaterProfileTabPresenter(
    mainThread: MainThread?,
    mainInteractorOutput: WaterMainInteractorOutput?,
    private val mOutput: WeakReference<WaterProfileTabPresenterOutput>,
    resourceHelper: ResourceHelper?,
    logger: Logger?,
    private val languageHelper: LanguageHelper
) : WaterBaseTabPresenter(mainThread, mainInteractorOutput, resourceHelper, logger), WaterProfileTabInteractorOutput {
    override fun showClientInfo(client: ClientData?, gsmNumber: String?) {
        mOutput.get()?.showClientInfo(client, gsmNumber)
    }

    override fun showLoyaltyBalance(balanceText: String) {
        mOutput.get()?.showLoyaltyBalance(balanceText)
    }

    override fun showAuthState(isAnonymousClient: Boolean, selectedService: Int) {
        // Both branches pass the same selected service; only the view method called differs.
        if (isAnonymousClient) {
            mOutput.get()?.apply { showAnonymousView(selectedService) }
        } else {
            mOutput.get()?.apply { showLoggedInView(selectedService) }
        }
    }

    override fun showPhoneNumber(count: String?) {
        mOutput.get()?.showPhoneNumber(count)
    }

    override fun showLanguage(language: String?, currentCountry: String?) {
        // Localization happens here, so the view receives a single ready-to-show name.
        val localizedNames = languageHelper.localizeName(language, currentCountry)
        mOutput.get()?.showLanguage(localizedNames)
    }

    override fun showAppVersion(version: String?) {
        // A version that isEmpty reports as empty is dropped, leaving whatever the view already
        // shows.
        if (TextUtils.isEmpty(version).not()) mOutput.get()?.showAppVersion(version)
    }

    override fun onProfileLoaded() {
        mOutput.get()?.onProfileLoaded()
    }
}
