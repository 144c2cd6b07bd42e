/*
 * Wires the suggest-product pop-up feature for Hilt at activity scope. It builds the presenter
 * from the hosting activity and then the interactor, which receives that presenter as its output,
 * so both sides share one presenter instance per activity. The store repository given to the
 * interactor is chosen from the configuration's active service when the interactor is created.
 */
package com.dorvano.market.feature.suggestproduct

import android.app.Activity

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class SuggestProductPopUpModule {

    /**
     * Reads currentActiveService once, when Hilt first builds the interactor for this activity, so
     * the store repository passed in stays the one chosen at that moment.
     */
    @Provides
    @ActivityScoped
    fun provideInteractor(
        output: SuggestProductPopUpInteractorOutput,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
        marketRepositoryProvider: MarketRepositoryProvider,
        logger: Logger
    ): SuggestProductPopUpInteractorInput =
        SuggestProductPopUpInteractor(
            output,
            mainThread,
            configurationRepository,
            clientRepository,
            marketRepositoryProvider.getStoreRepository(configurationRepository.currentActiveService),
            logger
        )

    /**
     * The bound Activity must be a SuggestProductPopUpActivity, or the cast throws
     * ClassCastException. After that cast Kotlin smart-casts the parameter, which is why
     * getPromptCallback resolves without a second cast. The presenter and prompt factory reach the
     * activity only through weak references.
     */
    @Provides
    @ActivityScoped
    fun providePresenter(
        suggestProductPopUpActivity: Activity,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        resourceHelper: ResourceHelper,
        logger: Logger
    ): SuggestProductPopUpInteractorOutput =
        SuggestProductPopUpPresenter(
            mainThread,
            WeakReference(suggestProductPopUpActivity as SuggestProductPopUpActivity),
            WeakReference(suggestProductPopUpActivity),
            PromptFactoryImpl(
                WeakReference((suggestProductPopUpActivity as SuggestProductPopUpActivity).getContextSelf()),
                WeakReference(suggestProductPopUpActivity.getPromptCallback()),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
}
