/*
 * Hilt module that builds one FoodPromptFactoryImp per activity scope, passing the activity in as
 * both the click callback and the context through weak references.
 */
package com.dorvano.food.feature.common

import android.content.Context
import com.dorvano.core.repository.ConfigurationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@InstallIn(ActivityComponent::class)
@Module
class FoodPromptFactoryModule {

    /**
     * The activity context is cast to FoodBaseActivity, so injecting this into any other activity
     * throws ClassCastException; the screen width is read once, when the factory is created.
     */
    @Provides
    @ActivityScoped
    fun createFoodPromptFactory(
        @ActivityContext foodBaseActivity: Context,
        configurationRepository: ConfigurationRepository,
    ): FoodPromptFactory = FoodPromptFactoryImp(
        promptFactoryCallback = WeakReference(foodBaseActivity as FoodBaseActivity),
        context = WeakReference(foodBaseActivity),
        promptScreenWidth = configurationRepository.getScreenWidth()
    )
}
