/*
 * Supplies the campaign detail screen's interactor and router in the activity component, one of
 * each per activity. Both take the injected activity context, cast it to FoodCampaignActivity and
 * hold it only through a WeakReference, so neither keeps the activity reachable. The interactor
 * also receives a PromptFactoryImpl built from that activity and the dispatcher marked with the
 * GetirIoDispatcher qualifier.
 */
package com.dorvano.food.feature.promodetail

import android.content.Context
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.getirfood.repository.FoodCampaignRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.CoroutineDispatcher
import java.lang.ref.WeakReference

@InstallIn(ActivityComponent::class)
@Module
internal class FoodCampaignModule {

    @Provides
    @ActivityScoped
    fun provideInteractor(
        @ActivityContext foodCampaignActivity: Context,
        configurationRepository: ConfigurationRepository,
        paymentRepository: PaymentRepository,
        clientRepository: ClientRepository,
        foodCampaignRepository: FoodCampaignRepository,
        addressRepository: AddressRepository,
        environmentRepository: EnvironmentRepository,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        @GetirIoDispatcher dispatcher: CoroutineDispatcher
    ): FoodCampaignInteractorInput {
        // The cast throws ClassCastException if this module serves any activity other than
        // FoodCampaignActivity. Callers see only FoodCampaignInteractorInput, not the concrete
        // interactor's LiveData members.
        return FoodCampaignInteractor(
            WeakReference(foodCampaignActivity as FoodCampaignActivity),
            configurationRepository,
            paymentRepository,
            clientRepository,
            foodCampaignRepository,
            addressRepository,
            environmentRepository,
            PromptFactoryImpl(
                WeakReference(foodCampaignActivity.contextSelf),
                WeakReference(foodCampaignActivity.promptCallback),
                configurationRepository
            ),
            resourceHelper,
            mainThread,
            dispatcher
        )
    }

    @Provides
    @ActivityScoped
    fun provideRouter(@ActivityContext foodCampaignActivity: Context): FoodCampaignRouter {
        // Uses the same cast as the interactor, and the router also holds the activity only
        // weakly.
        return FoodCampaignRouter(WeakReference(foodCampaignActivity as FoodCampaignActivity))
    }
}
