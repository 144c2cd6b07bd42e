/*
 * Creates CampaignSelectionViewModel instances from providers of the just-for-me use case, the
 * voucher-check use case and the event helper. get() resolves all three providers on every call
 * and forwards the values to newInstance, which invokes the ViewModel constructor. create() builds
 * the factory itself. The factory keeps only its three providers, so one factory can serve any
 * number of get() calls.
 */
package com.dorvano.moov.campaign.impl.presentation;

import com.dorvano.moov.campaign.impl.domain.usecase.CheckVoucherCodeUseCase;
import com.dorvano.moov.campaign.impl.domain.usecase.GetJustForMeUseCase;
import com.dorvano.moov.campaign.shared.MoovCampaignEventHelper;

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
public final class CampaignSelectionViewModel_Factory implements Factory<CampaignSelectionViewModel> {
  public final Provider<GetJustForMeUseCase> getJustForMeUseCaseProvider;

  public final Provider<CheckVoucherCodeUseCase> checkVoucherCodeUseCaseProvider;

  public final Provider<MoovCampaignEventHelper> eventHelperProvider;

  public CampaignSelectionViewModel_Factory(
      Provider<GetJustForMeUseCase> getJustForMeUseCaseProvider,
      Provider<CheckVoucherCodeUseCase> checkVoucherCodeUseCaseProvider,
      Provider<MoovCampaignEventHelper> eventHelperProvider) {
    this.getJustForMeUseCaseProvider = getJustForMeUseCaseProvider;
    this.checkVoucherCodeUseCaseProvider = checkVoucherCodeUseCaseProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public CampaignSelectionViewModel get() {
    // Providers are resolved left to right, the use cases before the event helper; a throwing
    // provider aborts before the ViewModel is constructed.
    return newInstance(getJustForMeUseCaseProvider.get(), checkVoucherCodeUseCaseProvider.get(), eventHelperProvider.get());
  }

  public static CampaignSelectionViewModel_Factory create(
      Provider<GetJustForMeUseCase> getJustForMeUseCaseProvider,
      Provider<CheckVoucherCodeUseCase> checkVoucherCodeUseCaseProvider,
      Provider<MoovCampaignEventHelper> eventHelperProvider) {
    return new CampaignSelectionViewModel_Factory(getJustForMeUseCaseProvider, checkVoucherCodeUseCaseProvider, eventHelperProvider);
  }

  // Lets a caller with ready dependencies build the ViewModel without providers; the argument
  // order follows the constructor.
  public static CampaignSelectionViewModel newInstance(
      GetJustForMeUseCase getJustForMeUseCase, CheckVoucherCodeUseCase checkVoucherCodeUseCase,
      MoovCampaignEventHelper eventHelper) {
    return new CampaignSelectionViewModel(getJustForMeUseCase, checkVoucherCodeUseCase, eventHelper);
  }
}
