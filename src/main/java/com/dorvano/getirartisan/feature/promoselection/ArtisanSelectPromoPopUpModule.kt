/*
 * Hilt module, installed in the activity component, that builds the promo selection pop-up's
 * interactor, presenter and router. The interactor's output parameter is met by the presenter
 * binding in this module. Data therefore flows from the repositories into the interactor, then
 * through the presenter to the activity. All three bindings are activity scoped, so each activity
 * gets one instance of each.
 */
package com.dorvano.getirartisan.feature.promoselection

import android.content.Context
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.getirartisan.repository.ArtisanCampaignRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@InstallIn(ActivityComponent::class)
@Module
class ArtisanSelectPromoPopUpModule {

    /**
     * The output argument comes from providePresenter below, so Hilt builds the presenter before
     * the interactor.
     */
    @ActivityScoped
    @Provides
    fun provideInteractor(
        output: ArtisanSelectPromoPopUpInteractorOutput,
        configurationRepository: ConfigurationRepository,
        artisanCampaignRepository: ArtisanCampaignRepository,
        clientRepository: ClientRepository,
        addressRepository: AddressRepository,
        logger: Logger,
        notificationSettingsHelper: NotificationSettingsHelper,

        ): ArtisanSelectPromoPopUpInteractorInput {
        return ArtisanSelectPromoPopUpInteractor(
            output,
            configurationRepository,
            artisanCampaignRepository,
            clientRepository,
            addressRepository,
            logger,
            notificationSettingsHelper

        )
    }

    @Provides
    @ActivityScoped
    fun providePresenter(
        @ActivityContext artisanSelectPromoPopUpActivity: Context,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger,
    ): ArtisanSelectPromoPopUpInteractorOutput {
        // This requires the injected activity context to be an ArtisanSelectPromoPopUpActivity;
        // installing the module elsewhere makes this cast throw ClassCastException.
        val artisanSelectPromoPopUpActivity = artisanSelectPromoPopUpActivity as ArtisanSelectPromoPopUpActivity
        // The activity is passed only inside WeakReferences, both as base output and as
        // ArtisanSelectPromoPopUpPresenterOutput, which it must implement. This keeps the
        // presenter from holding the activity in memory. The prompt factory likewise gets weak
        // references to the activity's context and prompt callback.
        return ArtisanSelectPromoPopUpPresenter(
            mainThread, WeakReference(artisanSelectPromoPopUpActivity),
            WeakReference(artisanSelectPromoPopUpActivity as ArtisanSelectPromoPopUpPresenterOutput),
            PromptFactoryImpl(WeakReference(artisanSelectPromoPopUpActivity.contextSelf),
                WeakReference(artisanSelectPromoPopUpActivity.promptCallback), configurationRepository), resourceHelper, logger
        )
    }

    @ActivityScoped
    @Provides
    fun provideRouter(baseRouter: BaseRouter): ArtisanSelectPromoPopUpRouter {
        // The router only wraps the shared BaseRouter, which does the actual navigation.
        return ArtisanSelectPromoPopUpRouter(baseRouter)
    }
}
