/*
 * Provides the promo-selection pop-up's interactor, presenter and router, with one instance of
 * each per activity component. The presenter is bound as WaterSelectPromoPopUpInteractorOutput and
 * injected back into the interactor as its output, so interactor results reach that presenter,
 * which refers to the activity only weakly. Because the activity context is cast to
 * WaterSelectPromoPopUpActivity, these bindings can only be served for that activity. The router
 * delegates to an injected BaseRouter.
 */
package com.dorvano.water.temp.di

import android.content.Context
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository
import com.dorvano.water.temp.domain.usecases.WaterAddCampaignUseCase
import com.dorvano.water.temp.domain.usecases.WaterCampaignsUseCase
import com.dorvano.water.temp.domain.usecases.WaterRemoveCampaignUseCase
import com.dorvano.water.temp.features.promoselection.WaterSelectPromoPopUpActivity
import com.dorvano.water.temp.features.promoselection.WaterSelectPromoPopUpInteractor
import com.dorvano.water.temp.features.promoselection.WaterSelectPromoPopUpInteractorInput
import com.dorvano.water.temp.features.promoselection.WaterSelectPromoPopUpInteractorOutput
import com.dorvano.water.temp.features.promoselection.WaterSelectPromoPopUpPresenter
import com.dorvano.water.temp.features.promoselection.WaterSelectPromoPopUpRouter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(ActivityComponent::class)
class WaterSelectPromoPopUpModule {

    /**
     * The interactor receives the campaign repository directly as well as the three campaign use
     * cases.
     */
    @Provides
    @ActivityScoped
    fun createInteractorInput(
        output: WaterSelectPromoPopUpInteractorOutput,
        @GetirMainDispatcher mainDispatcher: CoroutineDispatcher,
        configurationRepository: ConfigurationRepository,
        campaignRepository: WaterCampaignRepository,
        clientRepository: ClientRepository,
        addressRepository: AddressRepository,
        resourceHelper: ResourceHelper,
        campaignsUseCase: WaterCampaignsUseCase,
        addCampaignUseCase: WaterAddCampaignUseCase,
        removeCampaignUseCase: WaterRemoveCampaignUseCase,
        logger: Logger,
        notificationSettingsHelper: NotificationSettingsHelper,
    ): WaterSelectPromoPopUpInteractorInput {
        // The output parameter is the presenter built by createPresenter within the same activity
        // scope.
        return WaterSelectPromoPopUpInteractor(
            output,
            mainDispatcher,
            configurationRepository,
            campaignRepository,
            clientRepository,
            addressRepository,
            resourceHelper,
            campaignsUseCase,
            addCampaignUseCase,
            removeCampaignUseCase,
            logger,
            notificationSettingsHelper
        )
    }

    /**
     * Each activity instance gets one presenter. A recreated activity gets a new component and
     * therefore a new presenter.
     */
    @Provides
    @ActivityScoped
    fun createPresenter(
        @ActivityContext waterSelectPromoActivity: Context,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): WaterSelectPromoPopUpInteractorOutput {
        // Throws ClassCastException when the activity context is not a
        // WaterSelectPromoPopUpActivity.
        val activity = waterSelectPromoActivity as WaterSelectPromoPopUpActivity
        // The same activity object is passed twice, once typed as the activity and once as a plain
        // Context, and both references are weak. The inline PromptFactoryImpl also takes the
        // activity's contextSelf and prompt callback weakly.
        return WaterSelectPromoPopUpPresenter(
            mainThread,
            WeakReference(activity),
            WeakReference(waterSelectPromoActivity),
            PromptFactoryImpl(
                WeakReference(activity.contextSelf),
                WeakReference(activity.getPromptCallback()),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }

    @Provides
    @ActivityScoped
    fun createRouter(baseRouter: BaseRouter): WaterSelectPromoPopUpRouter {
        // Wraps the injected BaseRouter, and the activity scope keeps one router per activity.
        return WaterSelectPromoPopUpRouter(baseRouter)
    }
}
