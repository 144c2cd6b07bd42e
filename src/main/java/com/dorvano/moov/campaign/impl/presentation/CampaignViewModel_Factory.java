/*
 * Creates CampaignViewModel instances from seven providers: three campaign use cases and four
 * campaign collaborators, namely the main helper, event helper, consumer and provider. Each get()
 * call resolves every provider once and passes the results to newInstance. newInstance calls the
 * ViewModel constructor with the same argument order. create() builds the factory from providers,
 * and since the factory holds only those providers, it can be reused across get() calls.
 */
package com.dorvano.moov.campaign.impl.presentation;

import com.dorvano.moov.campaign.impl.domain.usecase.CheckVoucherCodeUseCase;
import com.dorvano.moov.campaign.impl.domain.usecase.GetAnnouncementsUseCase;
import com.dorvano.moov.campaign.impl.domain.usecase.GetJustForMeUseCase;
import com.dorvano.moov.campaign.shared.MoovCampaignConsumer;
import com.dorvano.moov.campaign.shared.MoovCampaignEventHelper;
import com.dorvano.moov.campaign.shared.MoovCampaignMainHelper;
import com.dorvano.moov.campaign.shared.MoovCampaignProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignViewModel_Factory implements Factory<CampaignViewModel> {
  // One provider per constructor parameter of CampaignViewModel, kept in the same order as the
  // constructor takes them.
  public final Provider<GetJustForMeUseCase> getJustForMeUseCaseProvider;

  public final Provider<CheckVoucherCodeUseCase> checkVoucherCodeUseCaseProvider;

  public final Provider<GetAnnouncementsUseCase> announcementsUseCaseProvider;

  public final Provider<MoovCampaignMainHelper> mainHelperProvider;

  public final Provider<MoovCampaignEventHelper> eventHelperProvider;

  public final Provider<MoovCampaignConsumer> consumerProvider;

  public final Provider<MoovCampaignProvider> campaignProvider;

  // Only stores the providers; none is resolved until get() runs.
  public CampaignViewModel_Factory(Provider<GetJustForMeUseCase> getJustForMeUseCaseProvider,
      Provider<CheckVoucherCodeUseCase> checkVoucherCodeUseCaseProvider,
      Provider<GetAnnouncementsUseCase> announcementsUseCaseProvider,
      Provider<MoovCampaignMainHelper> mainHelperProvider,
      Provider<MoovCampaignEventHelper> eventHelperProvider,
      Provider<MoovCampaignConsumer> consumerProvider,
      Provider<MoovCampaignProvider> campaignProvider) {
    this.getJustForMeUseCaseProvider = getJustForMeUseCaseProvider;
    this.checkVoucherCodeUseCaseProvider = checkVoucherCodeUseCaseProvider;
    this.announcementsUseCaseProvider = announcementsUseCaseProvider;
    this.mainHelperProvider = mainHelperProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.consumerProvider = consumerProvider;
    this.campaignProvider = campaignProvider;
  }

  @Override
  public CampaignViewModel get() {
    // Providers are resolved left to right in constructor order, so a provider that throws stops
    // the build and the later providers are never asked.
    return newInstance(getJustForMeUseCaseProvider.get(), checkVoucherCodeUseCaseProvider.get(), announcementsUseCaseProvider.get(), mainHelperProvider.get(), eventHelperProvider.get(), consumerProvider.get(), campaignProvider.get());
  }

  public static CampaignViewModel_Factory create(
      Provider<GetJustForMeUseCase> getJustForMeUseCaseProvider,
      Provider<CheckVoucherCodeUseCase> checkVoucherCodeUseCaseProvider,
      Provider<GetAnnouncementsUseCase> announcementsUseCaseProvider,
      Provider<MoovCampaignMainHelper> mainHelperProvider,
      Provider<MoovCampaignEventHelper> eventHelperProvider,
      Provider<MoovCampaignConsumer> consumerProvider,
      Provider<MoovCampaignProvider> campaignProvider) {
    return new CampaignViewModel_Factory(getJustForMeUseCaseProvider, checkVoucherCodeUseCaseProvider, announcementsUseCaseProvider, mainHelperProvider, eventHelperProvider, consumerProvider, campaignProvider);
  }

  // Builds the ViewModel from ready values with no providers involved. All seven parameter types
  // differ, so passing the arguments in the wrong order fails to compile.
  public static CampaignViewModel newInstance(GetJustForMeUseCase getJustForMeUseCase,
      CheckVoucherCodeUseCase checkVoucherCodeUseCase,
      GetAnnouncementsUseCase announcementsUseCase, MoovCampaignMainHelper mainHelper,
      MoovCampaignEventHelper eventHelper, MoovCampaignConsumer consumer,
      MoovCampaignProvider campaign) {
    return new CampaignViewModel(getJustForMeUseCase, checkVoucherCodeUseCase, announcementsUseCase, mainHelper, eventHelper, consumer, campaign);
  }
}
