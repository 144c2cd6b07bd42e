package com.dorvano.customersupport_main.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier are recorded for the component. This factory keeps nothing itself and asks
 * the module again on every get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("com.dorvano.customersupport_main.di.CustomerSupport")
@DaggerGenerated
public final class CustomerSupportNetworkModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static CustomerSupportNetworkModule_ProvideGsonFactory create() {
    // The factory holds no state, so a single shared instance serves every caller.
    return InstanceHolder.getInstance();
  }

  public static Gson provideGson() {
    // A null from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(CustomerSupportNetworkModule.INSTANCE.provideGson());
  }

  public static final class InstanceHolder {
    public static final CustomerSupportNetworkModule_ProvideGsonFactory INSTANCE = new CustomerSupportNetworkModule_ProvideGsonFactory();

    public static CustomerSupportNetworkModule_ProvideGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
