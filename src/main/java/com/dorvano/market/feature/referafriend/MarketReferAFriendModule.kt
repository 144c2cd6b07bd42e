/*
 * Hilt module in the activity component that builds the refer-a-friend router, interactor and
 * presenter, one of each per activity. The presenter is bound as
 * MarketReferAFriendInteractorOutput, so the interactor below gets that presenter as its output.
 * Both the router and the presenter cast the injected Activity to MarketReferAFriendActivity, so
 * this module only works for that activity; any other activity makes the cast throw.
 */
package com.dorvano.market.feature.referafriend

import android.app.Activity
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class MarketReferAFriendModule {
    @Provides
    @ActivityScoped
    fun provideMarketReferAFriendRouter(
        marketReferAFriendActivity: Activity,
        baseRouter: BaseRouter,
        logger: Logger,
    ): MarketReferAFriendRouter {
        // The activity is held weakly, so the router does not keep it from being
        // garbage-collected.
        return MarketReferAFriendRouter(WeakReference(marketReferAFriendActivity as MarketReferAFriendActivity), baseRouter, logger)
    }

    @Provides
    @ActivityScoped
    fun provideMarketReferAFriendInteractor(
        output: MarketReferAFriendInteractorOutput,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
    ): MarketReferAFriendInteractorInput {
        // Here output is the presenter provided by provideMarketReferAFriendPresenter.
        return MarketReferAFriendInteractor(output, configurationRepository, clientRepository)
    }

    @Provides
    @ActivityScoped
    fun provideMarketReferAFriendPresenter(
        marketReferAFriendActivity: Activity,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger,
    ): MarketReferAFriendInteractorOutput {
        // The activity is both the base output and, through its own context and prompt callback,
        // the source of the PromptFactoryImpl, with all of them held weakly.
        return MarketReferAFriendPresenter(
            mainThread,
            WeakReference((marketReferAFriendActivity as MarketReferAFriendActivity)),
            PromptFactoryImpl(WeakReference(marketReferAFriendActivity.getContextSelf()), WeakReference(marketReferAFriendActivity.promptCallback), configurationRepository),
            resourceHelper,
            logger,
        )
    }
}
