/*
 * Builds ConfirmOtpUseCase objects from a qualified dispatcher provider and a
 * CoreDependencyProvider provider. get() resolves both on each call and delegates to
 * newInstance(), which calls the constructor with the dispatcher first. create() builds the
 * factory from the two providers.
 */
package com.dorvano.core.domain.usecase.onboarding;

import com.dorvano.core.base.CoreDependencyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class ConfirmOtpUseCase_Factory implements Factory<ConfirmOtpUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public ConfirmOtpUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoreDependencyProvider> coreDependencyProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.coreDependencyProvider = coreDependencyProvider;
  }

  @Override
  public ConfirmOtpUseCase get() {
    // Each get() resolves both providers again and returns a new use case rather than reusing an
    // earlier one.
    return newInstance(dispatcherProvider.get(), coreDependencyProvider.get());
  }

  public static ConfirmOtpUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoreDependencyProvider> coreDependencyProvider) {
    return new ConfirmOtpUseCase_Factory(dispatcherProvider, coreDependencyProvider);
  }

  public static ConfirmOtpUseCase newInstance(CoroutineDispatcher dispatcher,
      CoreDependencyProvider coreDependencyProvider) {
    return new ConfirmOtpUseCase(dispatcher, coreDependencyProvider);
  }
}
