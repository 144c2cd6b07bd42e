/*
 * Hilt module that supplies the promo pop-up's interactor and router, each scoped to the activity.
 * provideInteractor casts the activity context to FoodSelectPromoPopUpActivity, so it throws a
 * ClassCastException in any other activity. The activity is held only through WeakReference
 * instances, both as the presenter output and inside the PromptFactoryImpl built from its
 * contextSelf and promptCallback.
 */
package com.dorvano.food.feature.promoselection

import android.content.Context
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.getirfood.repository.FoodCampaignRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class FoodSelectPromoPopUpModule {
    /**
     * The interactor is returned as its input interface, so injected callers reach it only through
     * FoodSelectPromoPopUpInteractorInput. Its repositories and helpers come from the graph, while
     * the prompt factory is built here for each activity.
     */
    @ActivityScoped
    @Provides
    fun provideInteractor(@ActivityContext foodSelectPromoActivity: Context, configurationRepository: ConfigurationRepository, foodCampaignRepository: FoodCampaignRepository, clientRepository: ClientRepository, addressRepository: AddressRepository,
                          mainThread: MainThread, resourceHelper: ResourceHelper, notificationSettingsHelper: NotificationSettingsHelper): FoodSelectPromoPopUpInteractorInput =
            FoodSelectPromoPopUpInteractor(WeakReference(foodSelectPromoActivity as FoodSelectPromoPopUpActivity),
                    configurationRepository, foodCampaignRepository, clientRepository, addressRepository, PromptFactoryImpl(WeakReference(foodSelectPromoActivity.contextSelf), WeakReference(foodSelectPromoActivity.promptCallback),  configurationRepository), resourceHelper, mainThread, notificationSettingsHelper)

    /**
     * Wraps the injected BaseRouter, giving one router per activity.
     */
    @ActivityScoped
    @Provides
    fun provideRouter(baseRouter: BaseRouter): FoodSelectPromoPopUpRouter = FoodSelectPromoPopUpRouter(baseRouter)
}
