/*
 * Forwards profile-tab results from the interactor to a view held through a weak reference,
 * turning each callback into one call on ArtisanProfileTabPresenterOutput. Every method reads the
 * reference when it is called, so once the view has been collected the call does nothing. Two
 * methods do some work before forwarding: the version is dropped when empty, and the language is
 * localized first. Threading, the main interactor output, resources and the logger are handed to
 * the base tab presenter.
 */
package com.dorvano.getirartisan.feature.artisanprofiletab

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.util.TextUtils
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorOutput
import com.dorvano.getirartisan.feature.main.tabbase.ArtisanBaseTabPresenter
import com.dorvano.profileapi.domain.models.ClientData
import java.lang.ref.WeakReference

class ArtisanProfileTabPresenter(
    mainThread: MainThread?,
    mainInteractorOutput: ArtisanMainInteractorOutput?,
    mOutput: WeakReference<ArtisanProfileTabPresenterOutput>,
    resourceHelper: ResourceHelper?,
    logger: Logger?,
    val languageHelper: LanguageHelper
) : ArtisanBaseTabPresenter(mainThread, mainInteractorOutput, resourceHelper, logger), ArtisanProfileTabInteractorOutput {

    private val outputRef = mOutput

    /**
     * The safe call yields Unit?, so the elvis to Unit gives these expression-bodied overrides the
     * plain Unit return type. Finishing the load is reported to the view as onRefresh.
     */
    override fun hideLoading() = outputRef.get()?.onRefresh() ?: Unit

    override fun showProfile(client: ClientData?, gsmNumber: String) = outputRef.get()?.showClientInfo(client, gsmNumber) ?: Unit

    override fun showLoyaltyBalanceText(balanceText: String) = outputRef.get()?.showBalance(balanceText) ?: Unit

    override fun showUnseenCount(count: String?) = outputRef.get()?.showCount(count) ?: Unit

    /**
     * The same selectedService goes to exactly one of the two view methods, chosen by whether the
     * client is anonymous.
     */
    override fun showAnonymousMenu(isAnonymousClient: Boolean, selectedService: Int) {
        if (isAnonymousClient)
            outputRef.get()?.showAnonymousService(selectedService)
        else
            outputRef.get()?.showClientService(selectedService)
    }

    override fun showAppVersion(version: String?) {
        // A version reaches the view only when TextUtils.isEmpty returns false. Otherwise the view
        // gets no call and keeps whatever it showed before.
        if (!TextUtils.isEmpty(version))
            outputRef.get()?.showVersion(version)
    }

    override fun showLanguageAndCountry(language: String?, currentCountry: String?) {
        // localizeName runs before the view is looked up, so the localization happens even when
        // the view is already gone.
        val languageText = languageHelper.localizeName(language, currentCountry)
        outputRef.get()?.showLanguage(languageText)
    }

    override fun showDomainState(currentDomain: Int, isSubscriber: Boolean) =
        outputRef.get()?.showDomain(currentDomain, isSubscriber) ?: Unit

}
