/*
 * Builds MoovRateViewModel objects from three use cases (page info, sending feedback, saving the
 * rate result) and an event helper, each taken from its own provider. get() pulls all four values
 * and passes them to newInstance, which calls the constructor. create() only wraps the providers,
 * so every view model is built from whatever the providers return at that time.
 */
package com.dorvano.moov.rate.impl.presentation;

import com.dorvano.moov.rate.impl.domain.usecase.GetRateRentPageInfoUseCase;
import com.dorvano.moov.rate.impl.domain.usecase.SaveRentRateResultUseCase;
import com.dorvano.moov.rate.impl.domain.usecase.SendRentRatingFeedbackUseCase;
import com.dorvano.moov.rate.shared.MoovRateEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovRateViewModel_Factory implements Factory<MoovRateViewModel> {
  /**
   * Providers are held rather than values, so every get() asks each provider again, and a new view
   * model receives whatever instances the providers hand out.
   */
  public final Provider<GetRateRentPageInfoUseCase> getRentPageInfoUseCaseProvider;

  public final Provider<SendRentRatingFeedbackUseCase> sendFeedbackUseCaseProvider;

  public final Provider<SaveRentRateResultUseCase> saveResultUseCaseProvider;

  public final Provider<MoovRateEventHelper> eventHelperProvider;

  public MoovRateViewModel_Factory(
      Provider<GetRateRentPageInfoUseCase> getRentPageInfoUseCaseProvider,
      Provider<SendRentRatingFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<SaveRentRateResultUseCase> saveResultUseCaseProvider,
      Provider<MoovRateEventHelper> eventHelperProvider) {
    this.getRentPageInfoUseCaseProvider = getRentPageInfoUseCaseProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.saveResultUseCaseProvider = saveResultUseCaseProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public MoovRateViewModel get() {
    // The four arguments are fetched left to right, in the constructor's order: page info,
    // feedback, save result, event helper. If one provider throws, the remaining providers are
    // never asked and no view model is built.
    return newInstance(getRentPageInfoUseCaseProvider.get(), sendFeedbackUseCaseProvider.get(), saveResultUseCaseProvider.get(), eventHelperProvider.get());
  }

  /**
   * Returns a new factory for each call. Nothing is fetched until get() runs.
   */
  public static MoovRateViewModel_Factory create(
      Provider<GetRateRentPageInfoUseCase> getRentPageInfoUseCaseProvider,
      Provider<SendRentRatingFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<SaveRentRateResultUseCase> saveResultUseCaseProvider,
      Provider<MoovRateEventHelper> eventHelperProvider) {
    return new MoovRateViewModel_Factory(getRentPageInfoUseCaseProvider, sendFeedbackUseCaseProvider, saveResultUseCaseProvider, eventHelperProvider);
  }

  /**
   * This path builds the view model from values already in hand, with no providers. Its argument
   * order must match MoovRateViewModel's constructor.
   */
  public static MoovRateViewModel newInstance(
      GetRateRentPageInfoUseCase getRentPageInfoUseCase,
      SendRentRatingFeedbackUseCase sendFeedbackUseCase,
      SaveRentRateResultUseCase saveResultUseCase, MoovRateEventHelper eventHelper) {
    return new MoovRateViewModel(getRentPageInfoUseCase, sendFeedbackUseCase, saveResultUseCase, eventHelper);
  }
}
