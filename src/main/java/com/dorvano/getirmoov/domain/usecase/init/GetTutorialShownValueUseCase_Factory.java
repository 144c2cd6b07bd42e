/*
 * Supplies the use case that reads the tutorial-shown value to Dagger from a user-repository
 * provider and a coroutine dispatcher provider. create wraps the providers. get resolves both and
 * passes them through newInstance to the use case constructor. It pairs with the setter factory in
 * the same package, which takes the same two dependencies.
 */
package com.dorvano.getirmoov.domain.usecase.init;

import com.dorvano.getirmoov.domain.repository.MoovUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped binding. The qualifier named here is carried by an injected dependency, so the graph
 * must bind a value under that qualifier for this factory to resolve.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTutorialShownValueUseCase_Factory implements Factory<GetTutorialShownValueUseCase> {
  public final Provider<MoovUserRepository> userRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Holds both providers without resolving them.
  public GetTutorialShownValueUseCase_Factory(Provider<MoovUserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Resolves the user repository, then the dispatcher, and builds a new use case on every call. No
  // instance is reused between calls.
  @Override
  public GetTutorialShownValueUseCase get() {
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTutorialShownValueUseCase_Factory create(
      Provider<MoovUserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTutorialShownValueUseCase_Factory(userRepositoryProvider, dispatcherProvider);
  }

  // Parameter order mirrors the use case constructor; get depends on it positionally.
  public static GetTutorialShownValueUseCase newInstance(MoovUserRepository userRepository,
      CoroutineDispatcher dispatcher) {
    return new GetTutorialShownValueUseCase(userRepository, dispatcher);
  }
}
