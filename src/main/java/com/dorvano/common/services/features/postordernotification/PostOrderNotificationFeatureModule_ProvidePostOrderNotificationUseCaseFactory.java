/*
 * Builds a PostOrderNotificationUseCase for Dagger from a repository, a qualified coroutine
 * dispatcher and a UI mapper. The constructor and create() store the module and three providers.
 * get() resolves each provider and passes the values, with the module, to the static
 * providePostOrderNotificationUseCase. That method calls the module and sends the result through
 * Preconditions.checkNotNullFromProvides, so a null use case fails at provision.
 */
package com.dorvano.common.services.features.postordernotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded here is GetirIoDispatcher, and the dispatcher parameter is named
 * ioDispatcher. Rebinding that qualifier changes which dispatcher the use case receives.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class PostOrderNotificationFeatureModule_ProvidePostOrderNotificationUseCaseFactory implements Factory<PostOrderNotificationUseCase> {
  public final PostOrderNotificationFeatureModule module;

  public final Provider<PostOrderNotificationRepository> repositoryProvider;

  /**
   * Must yield the dispatcher bound under the recorded qualifier. The factory passes on whatever
   * this provider returns without checking which dispatcher it is.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Asked again on every get(), so whether the use case receives a shared mapper depends on how
   * this provider is scoped.
   */
  public final Provider<PostOrderNotificationUIMapper> mapperProvider;

  /**
   * Only stores the providers, and none is called until get().
   */
  public PostOrderNotificationFeatureModule_ProvidePostOrderNotificationUseCaseFactory(
      PostOrderNotificationFeatureModule module,
      Provider<PostOrderNotificationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PostOrderNotificationUIMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PostOrderNotificationUseCase get() {
    // Arguments must follow the module method's order: repository, dispatcher, mapper.
    return providePostOrderNotificationUseCase(module, repositoryProvider.get(), dispatcherProvider.get(), mapperProvider.get());
  }

  public static PostOrderNotificationFeatureModule_ProvidePostOrderNotificationUseCaseFactory create(
      PostOrderNotificationFeatureModule module,
      Provider<PostOrderNotificationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PostOrderNotificationUIMapper> mapperProvider) {
    return new PostOrderNotificationFeatureModule_ProvidePostOrderNotificationUseCaseFactory(module, repositoryProvider, dispatcherProvider, mapperProvider);
  }

  /**
   * The three dependency parameters have distinct types, so passing them in the wrong order fails
   * to compile rather than mixing them up at run time.
   */
  public static PostOrderNotificationUseCase providePostOrderNotificationUseCase(
      PostOrderNotificationFeatureModule instance,
      PostOrderNotificationRepository postOrderNotificationRepository,
      CoroutineDispatcher ioDispatcher, PostOrderNotificationUIMapper postOrderUIMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providePostOrderNotificationUseCase(postOrderNotificationRepository, ioDispatcher, postOrderUIMapper));
  }
}
