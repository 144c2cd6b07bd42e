/*
 * Dagger factory that builds a PostOrderNotificationRepository by passing a
 * ClientApiGatewayDataStore to the module's providePostOrderNotificationRepository method. create
 * or the constructor stores the module and the data-store provider, and each get() first resolves
 * the provider and then calls the static helper, which rejects a null result. The Singleton scope
 * is only recorded as metadata, and this class itself keeps no built instance.
 */
package com.dorvano.common.services.features.postordernotification;

import com.dorvano.common.services.datastore.ClientApiGatewayDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This factory does not cache. Any single-instance behaviour must come from whatever wraps it,
 * because every get() call runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PostOrderNotificationFeatureModule_ProvidePostOrderNotificationRepositoryFactory implements Factory<PostOrderNotificationRepository> {
  public final PostOrderNotificationFeatureModule module;

  public final Provider<ClientApiGatewayDataStore> clientApiGatewayDataStoreProvider;

  public PostOrderNotificationFeatureModule_ProvidePostOrderNotificationRepositoryFactory(
      PostOrderNotificationFeatureModule module,
      Provider<ClientApiGatewayDataStore> clientApiGatewayDataStoreProvider) {
    this.module = module;
    this.clientApiGatewayDataStoreProvider = clientApiGatewayDataStoreProvider;
  }

  @Override
  public PostOrderNotificationRepository get() {
    // The data store is taken from its provider on every call, so each repository gets whatever
    // instance that provider returns at that moment.
    return providePostOrderNotificationRepository(module, clientApiGatewayDataStoreProvider.get());
  }

  public static PostOrderNotificationFeatureModule_ProvidePostOrderNotificationRepositoryFactory create(
      PostOrderNotificationFeatureModule module,
      Provider<ClientApiGatewayDataStore> clientApiGatewayDataStoreProvider) {
    return new PostOrderNotificationFeatureModule_ProvidePostOrderNotificationRepositoryFactory(module, clientApiGatewayDataStoreProvider);
  }

  /**
   * Static so other generated code can call the module method directly with a data store it
   * already holds, without going through a provider.
   */
  public static PostOrderNotificationRepository providePostOrderNotificationRepository(
      PostOrderNotificationFeatureModule instance,
      ClientApiGatewayDataStore clientApiGatewayDataStore) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than returning null to the component.
    return Preconditions.checkNotNullFromProvides(instance.providePostOrderNotificationRepository(clientApiGatewayDataStore));
  }
}
