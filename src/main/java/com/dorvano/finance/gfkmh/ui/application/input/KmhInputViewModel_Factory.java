/*
 * Creates KmhInputViewModel from a constants use case and a save-application use case. get reads
 * both providers afresh on each call and forwards the results to newInstance. create and
 * newInstance are static shortcuts for building the factory or the ViewModel directly.
 */
package com.dorvano.finance.gfkmh.ui.application.input;

import com.dorvano.finance.gfkmh.domain.usecase.application.input.KmhInputConstantsUseCase;
import com.dorvano.finance.gfkmh.domain.usecase.application.input.KmhSaveApplicationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KmhInputViewModel_Factory implements Factory<KmhInputViewModel> {
  /**
   * Stored as providers, so values are fetched on each get rather than when the factory is
   * constructed.
   */
  public final Provider<KmhInputConstantsUseCase> constantsUseCaseProvider;

  public final Provider<KmhSaveApplicationUseCase> saveApplicationUseCaseProvider;

  public KmhInputViewModel_Factory(Provider<KmhInputConstantsUseCase> constantsUseCaseProvider,
      Provider<KmhSaveApplicationUseCase> saveApplicationUseCaseProvider) {
    this.constantsUseCaseProvider = constantsUseCaseProvider;
    this.saveApplicationUseCaseProvider = saveApplicationUseCaseProvider;
  }

  @Override
  public KmhInputViewModel get() {
    // The constants provider is called before the save provider, matching the constructor's
    // parameter order.
    return newInstance(constantsUseCaseProvider.get(), saveApplicationUseCaseProvider.get());
  }

  public static KmhInputViewModel_Factory create(
      Provider<KmhInputConstantsUseCase> constantsUseCaseProvider,
      Provider<KmhSaveApplicationUseCase> saveApplicationUseCaseProvider) {
    return new KmhInputViewModel_Factory(constantsUseCaseProvider, saveApplicationUseCaseProvider);
  }

  public static KmhInputViewModel newInstance(KmhInputConstantsUseCase constantsUseCase,
      KmhSaveApplicationUseCase saveApplicationUseCase) {
    // No null checks here; whatever the caller passes goes straight into the constructor.
    return new KmhInputViewModel(constantsUseCase, saveApplicationUseCase);
  }
}
