/*
 * Builds BNPLKvkkViewModel instances from a KVKK use case and a document-signing use case. get()
 * resolves both providers each time it is called and passes the results to newInstance, so every
 * call returns a new view model. The static create and newInstance serve callers that hold
 * providers or already-resolved dependencies.
 */
package com.dorvano.finance.gfbnpl.ui.application.kvkk;

import com.dorvano.finance.gfbase.signing.DocumentSignUseCase;
import com.dorvano.finance.gfbnpl.domain.model.application.kvkk.KmhKvkkModel;
import com.dorvano.finance.gfbnpl.domain.usecase.application.kvkk.KmhKvkkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLKvkkViewModel_Factory implements Factory<BNPLKvkkViewModel> {
  public final Provider<KmhKvkkUseCase> kmhKvkkUseCaseProvider;

  /**
   * Both type parameters are KmhKvkkModel, so the binding must be declared with exactly this
   * parameterisation for the graph to match it.
   */
  public final Provider<DocumentSignUseCase<KmhKvkkModel, KmhKvkkModel>> documentSignUseCaseProvider;

  public BNPLKvkkViewModel_Factory(Provider<KmhKvkkUseCase> kmhKvkkUseCaseProvider,
      Provider<DocumentSignUseCase<KmhKvkkModel, KmhKvkkModel>> documentSignUseCaseProvider) {
    this.kmhKvkkUseCaseProvider = kmhKvkkUseCaseProvider;
    this.documentSignUseCaseProvider = documentSignUseCaseProvider;
  }

  @Override
  public BNPLKvkkViewModel get() {
    // The arguments follow the constructor order: the KVKK use case first, then the signing use
    // case.
    return newInstance(kmhKvkkUseCaseProvider.get(), documentSignUseCaseProvider.get());
  }

  public static BNPLKvkkViewModel_Factory create(
      Provider<KmhKvkkUseCase> kmhKvkkUseCaseProvider,
      Provider<DocumentSignUseCase<KmhKvkkModel, KmhKvkkModel>> documentSignUseCaseProvider) {
    return new BNPLKvkkViewModel_Factory(kmhKvkkUseCaseProvider, documentSignUseCaseProvider);
  }

  public static BNPLKvkkViewModel newInstance(KmhKvkkUseCase kmhKvkkUseCase,
      DocumentSignUseCase<KmhKvkkModel, KmhKvkkModel> documentSignUseCase) {
    return new BNPLKvkkViewModel(kmhKvkkUseCase, documentSignUseCase);
  }
}
