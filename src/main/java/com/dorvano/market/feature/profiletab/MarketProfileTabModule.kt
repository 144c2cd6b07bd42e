/*
 * Hilt module, installed in the fragment component, that wires the profile tab's router,
 * interactor and presenter. Each provider is fragment-scoped, so one instance of each is kept per
 * fragment component. The interactor's `output` is the presenter from `provideInteractorOutput`,
 * resolved through the graph, and the router and presenter hold the fragment only through a
 * `WeakReference`.
 */
package com.dorvano.market.feature.profiletab

import androidx.fragment.app.Fragment
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.feature.updateclient.abtest.GsmUpdateEnabledScenario
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.dorvano.core.util.helper.LogoutHelper
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.market.feature.main.MarketMainInteractorInput
import com.dorvano.market.feature.main.MarketMainInteractorOutput
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import kotlinx.coroutines.CoroutineDispatcher
import java.lang.ref.WeakReference

@Module
@InstallIn(FragmentComponent::class)
class MarketProfileTabModule {

    @FragmentScoped
    @Provides
    fun provideRouter(marketProfileTabFragment: Fragment): MarketProfileRouter {
        // The cast throws `ClassCastException` if the injected fragment is not a
        // `MarketProfileTabFragment`. The weak reference keeps the router from holding the
        // fragment alive.
        return MarketProfileRouter(WeakReference(marketProfileTabFragment as MarketProfileTabFragment))
    }

    @Provides
    @FragmentScoped
    fun provideInteractorInput(
        mainInteractorInput: MarketMainInteractorInput,
        output: MarketProfileTabInteractorOutput,
        mainThread: MainThread,
        clientRepository: ClientRepository,
        addressRepository: AddressRepository,
        configurationRepository: ConfigurationRepository,
        environmentRepository: EnvironmentRepository,
        facebookHelper: FacebookHelper,
        googleAuthHelper: GoogleOneTapAuthHelper,
        commonHelper: CommonHelper,
        paymentManager: MarketPaymentManager,
        logger: Logger,
        logoutHelper: LogoutHelper,
        gsmUpdateEnabledScenario: GsmUpdateEnabledScenario,
        @GetirMainDispatcher mainDispatcher: CoroutineDispatcher,
    ): MarketProfileTabInteractorInput {
        // Arguments are positional and must follow the constructor's order. Building the
        // interactor also starts its logout-event collection.
        return MarketProfileTabInteractor(
            mainInteractorInput,
            logoutHelper,
            gsmUpdateEnabledScenario,
            output,
            mainThread,
            clientRepository,
            addressRepository,
            configurationRepository,
            environmentRepository,
            facebookHelper,
            googleAuthHelper,
            commonHelper,
            paymentManager,
            logger,
            mainDispatcher,
        )
    }

    @Provides
    @FragmentScoped
    fun provideInteractorOutput(
        marketProfileTabFragment: Fragment,
        mainThread: MainThread,
        mainInteractorOutput: MarketMainInteractorOutput,
        resourceHelper: ResourceHelper,
        logger: Logger,
        languageHelper: LanguageHelper,
    ): MarketProfileTabInteractorOutput {
        // Shares the same fragment cast, and its failure case, as `provideRouter`. The presenter
        // keeps the fragment weakly and delegates shared tab output to `mainInteractorOutput`.
        return MarketProfileTabPresenter(
            mainThread,
            mainInteractorOutput,
            WeakReference(marketProfileTabFragment as MarketProfileTabFragment),
            resourceHelper,
            logger,
            languageHelper,
        )
    }
}
