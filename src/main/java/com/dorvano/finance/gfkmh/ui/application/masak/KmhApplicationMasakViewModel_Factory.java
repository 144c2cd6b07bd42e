/*
 * Supplies KmhApplicationMasakViewModel instances to Dagger from two use-case providers. create
 * wraps the providers in a factory. get pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor directly.
 */
package com.dorvano.finance.gfkmh.ui.application.masak;

import com.dorvano.finance.gfcommon.masak.domain.usecase.ReceiveMasakInfoUseCase;
import com.dorvano.finance.gfcommon.masak.domain.usecase.SaveMasakInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KmhApplicationMasakViewModel_Factory implements Factory<KmhApplicationMasakViewModel> {
  public final Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider;

  public final Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public KmhApplicationMasakViewModel_Factory(
      Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider,
      Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider) {
    this.saveMasakInfoUseCaseProvider = saveMasakInfoUseCaseProvider;
    this.receiveMasakInfoUseCaseProvider = receiveMasakInfoUseCaseProvider;
  }

  @Override
  public KmhApplicationMasakViewModel get() {
    // Both providers are queried on every call, so each get returns a new view model. Whether the
    // use cases are shared depends on their own bindings.
    return newInstance(saveMasakInfoUseCaseProvider.get(), receiveMasakInfoUseCaseProvider.get());
  }

  public static KmhApplicationMasakViewModel_Factory create(
      Provider<SaveMasakInfoUseCase> saveMasakInfoUseCaseProvider,
      Provider<ReceiveMasakInfoUseCase> receiveMasakInfoUseCaseProvider) {
    return new KmhApplicationMasakViewModel_Factory(saveMasakInfoUseCaseProvider, receiveMasakInfoUseCaseProvider);
  }

  /**
   * Static, so callers that already hold the use cases can build the view model without providers;
   * the arguments go to the constructor as given, in the same order.
   */
  public static KmhApplicationMasakViewModel newInstance(SaveMasakInfoUseCase saveMasakInfoUseCase,
      ReceiveMasakInfoUseCase receiveMasakInfoUseCase) {
    return new KmhApplicationMasakViewModel(saveMasakInfoUseCase, receiveMasakInfoUseCase);
  }
}
