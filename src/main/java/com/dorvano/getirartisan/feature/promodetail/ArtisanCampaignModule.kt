/*
 * Sets up the campaign detail screen's parts for Hilt, with one instance of each per activity: the
 * interactor, the presenter that acts as the interactor's output, and the router. providePresenter
 * fills the interactor's output parameter, and activity scope makes that the same presenter the
 * screen uses. The presenter and router get the activity only through weak references, so they
 * never keep it alive, and their calls do nothing once it is gone.
 */
package com.dorvano.getirartisan.feature.promodetail

import android.content.Context
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.getirartisan.repository.ArtisanCampaignRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class ArtisanCampaignModule {

    @Provides
    @ActivityScoped
    fun provideInteractor(
        output: ArtisanCampaignInteractorOutput,
        configurationRepository: ConfigurationRepository,
        paymentRepository: PaymentRepository,
        clientRepository: ClientRepository,
        artisanCampaignRepository: ArtisanCampaignRepository,
        addressRepository: AddressRepository,
        environmentRepository: EnvironmentRepository
    ): ArtisanCampaignInteractorInput = ArtisanCampaignInteractor(
        output, configurationRepository, paymentRepository,
        clientRepository, artisanCampaignRepository,
        addressRepository, environmentRepository
    )

    /**
     * The activity context must be an ArtisanCampaignActivity, or the cast throws
     * ClassCastException. The same activity is wrapped twice, once as the screen-specific output
     * and once as the base presenter output. The prompt factory gets its own weak references to
     * the activity's contextSelf and promptCallback.
     */
    @Provides
    @ActivityScoped
    fun providePresenter(
        @ActivityContext artisanCampaignActivity: Context,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): ArtisanCampaignInteractorOutput = ArtisanCampaignPresenter(
        mainThread,
        WeakReference(artisanCampaignActivity as ArtisanCampaignActivity),
        WeakReference(artisanCampaignActivity),
        PromptFactoryImpl(
            WeakReference(artisanCampaignActivity.contextSelf),
            WeakReference(artisanCampaignActivity.promptCallback),
            configurationRepository
        ),
        resourceHelper,
        logger
    )

    /**
     * The router uses the same cast, so the context must be an ArtisanCampaignActivity here too.
     */
    @Provides
    @ActivityScoped
    fun provideRouter(@ActivityContext artisanCampaignActivity: Context): ArtisanCampaignRouter =
        ArtisanCampaignRouter(WeakReference(artisanCampaignActivity as ArtisanCampaignActivity))
}
