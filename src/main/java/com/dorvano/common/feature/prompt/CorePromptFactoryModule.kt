/*
 * Hilt module that builds, once per activity, the prompt factory and the prompt handler that uses
 * it. The factory is made from the injecting activity, which must be a GABaseActivity. Hilt then
 * passes that same activity-scoped factory into the handler provider, so both share one factory
 * per activity.
 */
package com.dorvano.common.feature.prompt

import android.content.Context
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class CorePromptFactoryModule {

    @ActivityScoped
    @Provides
    fun providePromptFactory(
        @ActivityContext context: Context,
        configurationRepository: ConfigurationRepository
    ): PromptFactory {
        // The activity and its prompt callback are held only through weak references, so the
        // factory does not keep them from being collected. The callback is fetched once, here. The
        // cast throws ClassCastException for any other activity type.
        return PromptFactoryImpl(
            WeakReference(context),
            WeakReference((context as GABaseActivity).getPromptCallback()),
            configurationRepository
        )
    }

    @ActivityScoped
    @Provides
    fun provideCorePromptHandler(
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        logger: Logger,
        promptFactory: PromptFactory
    ): CorePromptHandler {
        return CorePromptHandlerImpl(
            mainThread,
            promptFactory,
            resourceHelper,
            logger
        )
    }
}
