/*
 * Relays profile-tab results from the interactor to the view. The view is held only through a
 * WeakReference, so each call does nothing once the view is gone. Shared tab plumbing comes from
 * MarketBaseTabPresenter. Most methods pass their arguments straight through; locale, anonymity
 * and version are handled before forwarding.
 */
package com.dorvano.market.feature.profiletab

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.util.TextUtils
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.market.feature.main.MarketMainInteractorOutput
import com.dorvano.market.feature.main.tabbase.MarketBaseTabPresenter
import com.dorvano.profileapi.domain.models.ClientData
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class MarketProfileTabPresenter(
    mainThread: MainThread?,
    mainInteractorOutput: MarketMainInteractorOutput?,
    val mOutput: WeakReference<MarketProfileTabPresenterOutput>,
    resourceHelper: ResourceHelper?,
    logger: Logger?,
    private val languageHelper: LanguageHelper
) : MarketBaseTabPresenter(mainThread, mainInteractorOutput, resourceHelper, logger), MarketProfileTabInteractorOutput {

    override fun showClientData(clientData: ClientData?, gsmNumber: String?) {
        mOutput.get()?.showClientData(clientData, gsmNumber)
    }

    /**
     * The arguments pass through unchanged, but they reach the view through showDomain rather than
     * a banner method.
     */
    override fun showServiceBanner(currentDomain: Int, isSubscriber: Boolean) {
        mOutput.get()?.showDomain(currentDomain, isSubscriber)
    }

    override fun showFinanceRedirection(title: String?, description: String?) {
        mOutput.get()?.showTitleAndDescription(title, description)
    }

    override fun showContent() {
        mOutput.get()?.refreshView()
    }

    /**
     * LanguageHelper turns the raw language and country into a display name first; this lookup
     * runs even when the view is already gone.
     */
    override fun showLocale(language: String?, currentCountry: String?) {
        val locale = languageHelper.localizeName(language, currentCountry)
        mOutput.get()?.showLanguage(locale)
    }

    override fun showLoyaltyBalanceText(balanceText: String) {
        mOutput.get()?.showBalance(balanceText)
    }

    /**
     * The flag picks the view method: anonymous users get showAnonymousService, others get
     * showSelectedService, both with the same selected service value.
     */
    override fun setClientAnonymousState(isAnonymousUser: Boolean, selectedService: Int) {
        if (isAnonymousUser) {
            mOutput.get()?.showAnonymousService(selectedService)
        } else {
            mOutput.get()?.showSelectedService(selectedService)
        }
    }

    /**
     * A version that TextUtils.isEmpty reports empty is dropped, so the view keeps whatever it
     * showed before.
     */
    override fun showAppVersion(version: String?) {
        if (!TextUtils.isEmpty(version)) {
            mOutput.get()?.showVersion(version)
        }
    }
}
