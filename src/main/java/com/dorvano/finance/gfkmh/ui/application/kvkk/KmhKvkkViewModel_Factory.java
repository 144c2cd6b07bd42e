/*
 * Builds KmhKvkkViewModel from two providers. An instance holds the providers and pulls a value
 * from each on every get. The static newInstance is the single spot that calls the constructor, so
 * a constructor change only needs matching edits here and in the provider fields.
 */
package com.dorvano.finance.gfkmh.ui.application.kvkk;

import com.dorvano.finance.gfbase.signing.DocumentSignUseCase;
import com.dorvano.finance.gfkmh.domain.model.application.kvkk.KmhKvkkModel;
import com.dorvano.finance.gfkmh.domain.usecase.application.kvkk.KmhKvkkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KmhKvkkViewModel_Factory implements Factory<KmhKvkkViewModel> {
  public final Provider<KmhKvkkUseCase> useCaseProvider;

  /**
   * Both type arguments of the signing use case are KmhKvkkModel. They must match the view model's
   * constructor parameter exactly, or the binding will not resolve.
   */
  public final Provider<DocumentSignUseCase<KmhKvkkModel, KmhKvkkModel>> signUseCaseProvider;

  public KmhKvkkViewModel_Factory(Provider<KmhKvkkUseCase> useCaseProvider,
      Provider<DocumentSignUseCase<KmhKvkkModel, KmhKvkkModel>> signUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.signUseCaseProvider = signUseCaseProvider;
  }

  @Override
  public KmhKvkkViewModel get() {
    // The providers are queried on each call. Whether two view models share a use case depends on
    // how each dependency is scoped, not on this factory.
    return newInstance(useCaseProvider.get(), signUseCaseProvider.get());
  }

  public static KmhKvkkViewModel_Factory create(Provider<KmhKvkkUseCase> useCaseProvider,
      Provider<DocumentSignUseCase<KmhKvkkModel, KmhKvkkModel>> signUseCaseProvider) {
    return new KmhKvkkViewModel_Factory(useCaseProvider, signUseCaseProvider);
  }

  public static KmhKvkkViewModel newInstance(KmhKvkkUseCase useCase,
      DocumentSignUseCase<KmhKvkkModel, KmhKvkkModel> signUseCase) {
    return new KmhKvkkViewModel(useCase, signUseCase);
  }
}
