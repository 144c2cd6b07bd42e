package com.dorvano.subscription.data.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no dependencies, so one stateless factory is shared through InstanceHolder instead of being
 * created per request.
 */
@QualifierMetadata("com.dorvano.subscription.data.network.SubscriptionNetwork")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class SubscriptionNetworkModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static SubscriptionNetworkModule_ProvideGsonFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Each call asks the module for Gson again; no earlier result is reused here.
   */
  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(SubscriptionNetworkModule.INSTANCE.provideGson());
  }

  /**
   * The holder class loads only when create() first reaches it, so INSTANCE is built lazily and
   * once.
   */
  public static final class InstanceHolder {
    public static final SubscriptionNetworkModule_ProvideGsonFactory INSTANCE = new SubscriptionNetworkModule_ProvideGsonFactory();

    public static SubscriptionNetworkModule_ProvideGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
