/*
 * Wires the country code pop-up's interactor, presenter and router into the activity's Hilt graph,
 * with one instance of each per activity. The presenter is bound as the interactor's output, so
 * the interactor passes its results to the presenter. Presenter and router reach the activity only
 * through WeakReference, so they do not keep it alive. Every provider that takes the Activity
 * casts it to CountryCodePopUpActivity, so resolving these bindings from any other activity fails
 * with a ClassCastException.
 */
package com.dorvano.core.feature.countrycode

import android.app.Activity
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.domain.worker.impl.CountryDataBackgroundWorker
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
class CountryCodePopUpModule {

    /**
     * The output parameter is filled by providePresenter below, which links interactor and
     * presenter within the same activity scope.
     */
    @ActivityScoped
    @Provides
    fun provideInteractor(output: CountryCodePopUpInteractorOutput,
                          mainThread: MainThread,
                          configurationRepository: ConfigurationRepository,
                          clientRepository: ClientRepository,
                          countryDataBackgroundWorker: CountryDataBackgroundWorker,
                          logger: Logger): CountryCodePopUpInteractorInput {

        return CountryCodePopUpInteractor(
            output,
            mainThread,
            configurationRepository,
            clientRepository,
            countryDataBackgroundWorker,
            logger
        )
    }

    @ActivityScoped
    @Provides
    fun providePresenter(countryCodePopUpActivity: Activity,
                         mainThread: MainThread,
                         resourceHelper: ResourceHelper,
                         configurationRepository: ConfigurationRepository,
                         logger: Logger): CountryCodePopUpInteractorOutput {
        // The cast is needed to read contextSelf and promptCallback for the prompt factory. The
        // same activity is then handed to the presenter twice, once as this typed reference and
        // once as a plain Activity.
        val activity = countryCodePopUpActivity as CountryCodePopUpActivity
        return CountryCodePopUpPresenter(
            mainThread,
            WeakReference(activity),
            WeakReference(countryCodePopUpActivity),
            PromptFactoryImpl(
                WeakReference(activity.contextSelf),
                WeakReference(activity.promptCallback),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }

    @ActivityScoped
    @Provides
    fun provideRouter(countryCodePopUpActivity: Activity, baseRouter: BaseRouter): CountryCodePopUpRouter {
        // The router combines the injected BaseRouter with a weak reference to this activity.
        return CountryCodePopUpRouter(
            WeakReference(countryCodePopUpActivity as CountryCodePopUpActivity),
            baseRouter
        )
    }
}
