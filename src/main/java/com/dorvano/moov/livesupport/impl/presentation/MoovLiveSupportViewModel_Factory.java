/*
 * Dagger factory for MoovLiveSupportViewModel: create wraps a provider of the live support info
 * use case, and each get call fetches one from it and passes it to newInstance, which just calls
 * the constructor.
 */
package com.dorvano.moov.livesupport.impl.presentation;

import com.dorvano.moov.livesupport.impl.domain.usecase.GetLiveSupportInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovLiveSupportViewModel_Factory implements Factory<MoovLiveSupportViewModel> {
  public final Provider getLiveSupportInfoUseCaseProvider;

  public MoovLiveSupportViewModel_Factory(
      Provider<GetLiveSupportInfoUseCase> getLiveSupportInfoUseCaseProvider) {
    this.getLiveSupportInfoUseCaseProvider = getLiveSupportInfoUseCaseProvider;
  }

  @Override
  public MoovLiveSupportViewModel get() {
    // There is no caching here: every get builds a new ViewModel, and the use case comes from a
    // fresh provider call.
    return newInstance((GetLiveSupportInfoUseCase) getLiveSupportInfoUseCaseProvider.get());
  }

  public static MoovLiveSupportViewModel_Factory create(
      Provider<GetLiveSupportInfoUseCase> getLiveSupportInfoUseCaseProvider) {
    return new MoovLiveSupportViewModel_Factory(getLiveSupportInfoUseCaseProvider);
  }

  public static MoovLiveSupportViewModel newInstance(
      GetLiveSupportInfoUseCase getLiveSupportInfoUseCase) {
    return new MoovLiveSupportViewModel(getLiveSupportInfoUseCase);
  }
}
