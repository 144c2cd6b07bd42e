/*
 * Wires the campaign detail screen for each WaterCampaignActivity: an interactor that does the
 * work, a presenter that receives its results and drives the activity, and a router for
 * navigation. Asking for the interactor makes Dagger build the presenter first, since the
 * interactor takes it as its output. Activity scoping keeps one of each per activity, so the
 * interactor and the activity talk to the same presenter. The presenter, prompt factory and router
 * reach the activity only through weak references, so these cached objects do not by themselves
 * keep a finished activity reachable.
 */
package com.dorvano.water.temp.di

import android.content.Context
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository
import com.dorvano.water.temp.domain.usecases.WaterCampaignDetailUseCase
import com.dorvano.water.temp.features.promodetail.WaterCampaignActivity
import com.dorvano.water.temp.features.promodetail.WaterCampaignInteractor
import com.dorvano.water.temp.features.promodetail.WaterCampaignInteractorInput
import com.dorvano.water.temp.features.promodetail.WaterCampaignInteractorOutput
import com.dorvano.water.temp.features.promodetail.WaterCampaignPresenter
import com.dorvano.water.temp.features.promodetail.WaterCampaignRouter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.CoroutineDispatcher
import java.lang.ref.WeakReference

/**
 * This module is installed for every activity, yet the output and router providers cast the
 * activity context to WaterCampaignActivity. Only that activity may request them; any other
 * activity fails with a ClassCastException.
 */
@InstallIn(ActivityComponent::class)
@Module
class WaterCampaignModule {

    @ActivityScoped
    @Provides
    fun provideCampaignInteractorInput(
        output: WaterCampaignInteractorOutput,
        @GetirMainDispatcher mainDispatcher: CoroutineDispatcher,
        configurationRepository: ConfigurationRepository,
        paymentRepository: PaymentRepository,
        clientRepository: ClientRepository,
        waterCampaignRepository: WaterCampaignRepository,
        addressRepository: AddressRepository,
        resourceHelper: ResourceHelper,
        environmentRepository: EnvironmentRepository,
        campaignDetailUseCase: WaterCampaignDetailUseCase,
    ): WaterCampaignInteractorInput {
        return WaterCampaignInteractor(
            output,
            mainDispatcher,
            configurationRepository,
            paymentRepository,
            clientRepository,
            waterCampaignRepository,
            addressRepository,
            resourceHelper,
            environmentRepository,
            campaignDetailUseCase
        )
    }

    @ActivityScoped
    @Provides
    fun provideCampaignInteractorOutput(
        @ActivityContext waterCampaignActivity: Context,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger,
    ): WaterCampaignInteractorOutput {
        // The cast in the first argument smart-casts the parameter for the rest of the function,
        // which is what lets getContextSelf() and promptCallback be read below. A fresh
        // PromptFactoryImpl is made for each presenter.
        return WaterCampaignPresenter(
            mainThread,
            WeakReference(waterCampaignActivity as WaterCampaignActivity),
            WeakReference(waterCampaignActivity),
            PromptFactoryImpl(
                WeakReference(waterCampaignActivity.getContextSelf()),
                WeakReference(waterCampaignActivity.promptCallback),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }

    @ActivityScoped
    @Provides
    fun provideCampaignRouter(@ActivityContext waterCampaignActivity: Context): WaterCampaignRouter {
        // The router also keeps only a weak reference to the activity, and that reference is
        // cleared once the activity is garbage-collected.
        return WaterCampaignRouter(WeakReference(waterCampaignActivity as WaterCampaignActivity))
    }
}
