/*
 * Builds IdentityCardCaptureViewModel for Dagger from three providers: the image-sending use case,
 * the DOB view-model extension and the SavedStateHandle. The providers are stored at construction
 * and only read when get runs; each get call asks every provider for one value and passes them, in
 * a fixed order, through newInstance to the constructor.
 */
package com.dorvano.finance.gfdob.presentation.identitycardphoto;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdob.domain.usecase.SendIdentityCardImageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentityCardCaptureViewModel_Factory implements Factory<IdentityCardCaptureViewModel> {
  /**
   * Kept as providers, so whether get receives shared or fresh dependencies is decided by each
   * provider's binding, not by this factory.
   */
  public final Provider<SendIdentityCardImageUseCase> sendIdentityCardImageUseCaseProvider;

  public final Provider<IdentityCardCaptureDobViewModelExtension> identityCardCaptureDobViewModelExtensionProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public IdentityCardCaptureViewModel_Factory(
      Provider<SendIdentityCardImageUseCase> sendIdentityCardImageUseCaseProvider,
      Provider<IdentityCardCaptureDobViewModelExtension> identityCardCaptureDobViewModelExtensionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.sendIdentityCardImageUseCaseProvider = sendIdentityCardImageUseCaseProvider;
    this.identityCardCaptureDobViewModelExtensionProvider = identityCardCaptureDobViewModelExtensionProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public IdentityCardCaptureViewModel get() {
    // Arguments go in newInstance's parameter order: use case, extension, then saved state handle.
    return newInstance(sendIdentityCardImageUseCaseProvider.get(), identityCardCaptureDobViewModelExtensionProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Same as calling the constructor; gives Dagger's components a static way to build the factory
   * from providers.
   */
  public static IdentityCardCaptureViewModel_Factory create(
      Provider<SendIdentityCardImageUseCase> sendIdentityCardImageUseCaseProvider,
      Provider<IdentityCardCaptureDobViewModelExtension> identityCardCaptureDobViewModelExtensionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new IdentityCardCaptureViewModel_Factory(sendIdentityCardImageUseCaseProvider, identityCardCaptureDobViewModelExtensionProvider, savedStateHandleProvider);
  }

  /**
   * Takes ready values, so a caller already holding all three dependencies can build the view
   * model without any providers.
   */
  public static IdentityCardCaptureViewModel newInstance(
      SendIdentityCardImageUseCase sendIdentityCardImageUseCase,
      IdentityCardCaptureDobViewModelExtension identityCardCaptureDobViewModelExtension,
      SavedStateHandle savedStateHandle) {
    return new IdentityCardCaptureViewModel(sendIdentityCardImageUseCase, identityCardCaptureDobViewModelExtension, savedStateHandle);
  }
}
