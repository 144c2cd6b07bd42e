/*
 * Creates MissingPartsIdentityCardCaptureViewModel from a SavedStateHandle and the card-capture
 * use case. get() reads both providers on every call and passes the values to newInstance, so each
 * call returns a new view model and nothing is cached here.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui.cardcapture;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfkyc.dashboard.missingparts.domain.usecase.MissingPartsIdentityCardCaptureUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MissingPartsIdentityCardCaptureViewModel_Factory implements Factory<MissingPartsIdentityCardCaptureViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<MissingPartsIdentityCardCaptureUseCase> useCaseProvider;

  public MissingPartsIdentityCardCaptureViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<MissingPartsIdentityCardCaptureUseCase> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MissingPartsIdentityCardCaptureViewModel get() {
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  /**
   * Only wraps the providers without reading them, so no dependency is resolved until get() runs.
   */
  public static MissingPartsIdentityCardCaptureViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<MissingPartsIdentityCardCaptureUseCase> useCaseProvider) {
    return new MissingPartsIdentityCardCaptureViewModel_Factory(handleProvider, useCaseProvider);
  }

  /**
   * The argument order mirrors the view model constructor: handle first, then use case.
   */
  public static MissingPartsIdentityCardCaptureViewModel newInstance(SavedStateHandle handle,
      MissingPartsIdentityCardCaptureUseCase useCase) {
    return new MissingPartsIdentityCardCaptureViewModel(handle, useCase);
  }
}
