/*
 * Declares what the profile tab interactor pushes back to its view: profile data, counts, menus,
 * version and locale text, plus prompt methods redeclared from ArtisanBaseTabInteractorOutput.
 * ArtisanProfileTabModule binds ArtisanProfileTabPresenter to it. The prompt methods return a
 * WaitingThread, and the interactor chains work on it with wait.
 */
package com.dorvano.getirartisan.feature.artisanprofiletab

import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirartisan.feature.main.tabbase.ArtisanBaseTabInteractorOutput
import com.dorvano.profileapi.domain.models.ClientData

interface ArtisanProfileTabInteractorOutput : ArtisanBaseTabInteractorOutput {
    /**
     * gsmNumber is non-null; the interactor formats it first and asserts it is non-null before
     * calling.
     */
    fun showProfile(client: ClientData?, gsmNumber: String)
    fun showLoyaltyBalanceText(balanceText: String)
    fun showUnseenCount(count: String?)
    /**
     * selectedService is the active service value read from the configuration repository.
     */
    fun showAnonymousMenu(isAnonymousClient: Boolean, selectedService: Int)
    fun showAppVersion(version: String?)
    fun showLanguageAndCountry(language: String?, currentCountry: String?)
    fun showDomainState(currentDomain: Int, isSubscriber: Boolean)
    fun hideLoading()

    override fun showSimplePrompt(response: PromptModel?): WaitingThread

    override fun dismissWaiting()

    override fun showPromptById(modalId: Int): WaitingThread

    override fun showPromptWithClick(
        promptModel: PromptModel,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ): WaitingThread?

    override fun showPrompt(
        promptModel: PromptModel,
        promptClickCallback: PromptFactory.PromptClickCallback?,
        promptImageLoadCallback: PromptFactory.PromptImageLoadCallback?
    ): WaitingThread?

    override fun showPromptForResource(
        resourceId: Int,
        promptClickCallback: PromptFactory.PromptClickCallback
    ): WaitingThread

    override fun showPromptWithText(
        promptModel: PromptModel?,
        promptText: String,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ): WaitingThread
}
