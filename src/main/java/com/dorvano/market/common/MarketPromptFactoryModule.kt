/*
 * Hilt module that supplies one MarketPromptFactory per activity, built from that activity and the
 * configured screen width.
 */
package com.dorvano.market.common

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.core.repository.ConfigurationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 1)
@Module
@InstallIn(ActivityComponent::class)
class MarketPromptFactoryModule {

    /**
     * The same activity is passed as both context and callback, so MarketBaseActivity must
     * implement PromptFactoryCallback. The cast throws for any other activity context. The screen
     * width is read once, when the factory is provided.
     */
    @Provides
    @ActivityScoped
    fun providePromptFactory(
        @ActivityContext marketBaseActivity: Context,
        configurationRepository: ConfigurationRepository
    ): MarketPromptFactory = MarketPromptFactoryImpl(
        WeakReference(marketBaseActivity as MarketBaseActivity),
        WeakReference(marketBaseActivity),
        configurationRepository.getScreenWidth()
    )
}
