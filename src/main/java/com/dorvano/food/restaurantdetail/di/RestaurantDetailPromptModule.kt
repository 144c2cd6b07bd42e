/*
 * Supplies the restaurant detail screen's FoodPromptFactory, tagged with the
 * RestaurantDetailPrompt qualifier, once per activity.
 */
package com.dorvano.food.restaurantdetail.di

import android.content.Context
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.food.feature.common.FoodPromptFactory
import com.dorvano.food.feature.common.FoodPromptFactoryImp
import com.dorvano.food.restaurantdetail.util.RestaurantDetailPrompt
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class RestaurantDetailPromptModule {

    @Provides
    @ActivityScoped
    @RestaurantDetailPrompt
    fun providePromptFactory(
        @ActivityContext foodBaseActivity: Context,
        configurationRepository: ConfigurationRepository
    ): FoodPromptFactory {
        // The same activity context serves as both context and PromptFactoryCallback, so the host
        // activity must implement that callback or this cast throws ClassCastException. Weak
        // references keep the factory from holding the activity alive.
        return FoodPromptFactoryImp(WeakReference(foodBaseActivity), WeakReference(foodBaseActivity as FoodPromptFactoryImp.PromptFactoryCallback), configurationRepository.getScreenWidth())
    }
}
