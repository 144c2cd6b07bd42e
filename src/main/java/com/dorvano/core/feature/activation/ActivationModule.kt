/*
 * Hilt bindings, scoped to each activity, that assemble the activation screen. The interactor
 * receives the presenter as its output. The presenter reaches the activity only through weak
 * references, both directly and via the prompt factory's context and callback.
 */
package com.dorvano.core.feature.activation

import android.app.Activity
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.feature.prompt.CorePromptHandler
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class ActivationModule {

    /**
     * Being activity-scoped, each activity instance gets a single interactor, wired to that same
     * activity's presenter.
     */
    @Provides
    @ActivityScoped
    fun provideActivationInteractor(
        output: ActivationInteractorOutput,
        clientRepository: ClientRepository,
        corePromptHandler: CorePromptHandler,
        configurationRepository: ConfigurationRepository
    ): ActivationInteractorInput =
        ActivationInteractor(output, clientRepository, corePromptHandler, configurationRepository)

    @Provides
    @ActivityScoped
    fun provideActivationRouter(baseRouter: BaseRouter): ActivationRouter =
        ActivationRouter(baseRouter)

    @Provides
    @ActivityScoped
    fun provideActivationPresenter(
        activationActivity: Activity,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        commonHelper: CommonHelper,
        logger: Logger
    ): ActivationInteractorOutput {
        // The injected Activity is passed twice, once cast to ActivationActivity for screen
        // callbacks and once as a plain Activity; the cast throws ClassCastException if any other
        // activity requests this binding.
        return ActivationPresenter(
            mainThread,
            WeakReference(activationActivity as ActivationActivity),
            WeakReference(activationActivity),
            PromptFactoryImpl(
                WeakReference(activationActivity.contextSelf),
                WeakReference(activationActivity.promptCallback),
                configurationRepository
            ),
            resourceHelper,
            commonHelper,
            logger
        )
    }
}
