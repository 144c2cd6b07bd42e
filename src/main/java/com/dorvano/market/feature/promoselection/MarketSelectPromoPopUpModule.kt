/*
 * Wires the promo-selection popup into Hilt at activity scope. The interactor takes the presenter
 * as its output, so building the interactor first resolves providePresenter for the same activity.
 * The presenter is created from the hosting Activity, which is cast to the popup activity and
 * handed over only through weak references. The router wraps the shared base router and adds the
 * campaign-opening routes.
 */
package com.dorvano.market.feature.promoselection

import android.app.Activity
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.market.repository.MarketCampaignRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class MarketSelectPromoPopUpModule {
    /**
     * Activity-scoped, so within one activity the interactor is built once and keeps using the
     * presenter instance it was given.
     */
    @Provides
    @ActivityScoped
    fun provideInteractor(
        output: MarketSelectPromoPopUpInteractorOutput,
        configurationRepository: ConfigurationRepository,
        marketCampaignRepository: MarketCampaignRepository,
        clientRepository: ClientRepository,
        addressRepository: AddressRepository,
        storeRepository: StoreRepository,
        notificationSettingsHelper: NotificationSettingsHelper,
        marketPaymentManager: MarketPaymentManager
    ): MarketSelectPromoPopUpInteractorInput {
        // Arguments are passed by position in the interactor constructor's order, so any change to
        // that constructor's parameter list must be mirrored here.
        return MarketSelectPromoPopUpInteractor(
            output,
            configurationRepository,
            marketCampaignRepository,
            clientRepository,
            addressRepository,
            storeRepository,
            notificationSettingsHelper,
            marketPaymentManager
        )
    }

    /**
     * Returned under the interactor-output type, which is how the interactor provider above
     * receives this presenter as its output.
     */
    @Provides
    @ActivityScoped
    fun providePresenter(
        marketSelectPromoActivity: Activity,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): MarketSelectPromoPopUpInteractorOutput {
        // The cast throws ClassCastException if this presenter is requested from any activity
        // other than the popup activity.
        val mActivity = marketSelectPromoActivity as MarketSelectPromoPopUpActivity
        // The same activity fills two weak references, one as the base output and one as the
        // feature view, so the presenter never keeps a finished activity alive. The prompt factory
        // likewise holds its context and prompt callback weakly.
        return MarketSelectPromoPopUpPresenter(
            mainThread, WeakReference<BasePresenterOutput>(
                mActivity
            ), WeakReference(mActivity), PromptFactoryImpl(
                WeakReference(mActivity.contextSelf),
                WeakReference(mActivity.promptCallback),
                configurationRepository
            ), resourceHelper, logger
        )
    }

    /**
     * Each activity gets one router, built around whatever base router the component supplies.
     */
    @Provides
    @ActivityScoped
    fun provideRouter(baseRouter: BaseRouter): MarketSelectPromoPopUpRouter {
        return MarketSelectPromoPopUpRouter(baseRouter)
    }
}
