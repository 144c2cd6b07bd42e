package com.dorvano.getirartisan.feature.loyalty.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoyaltyDetailViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide() to satisfy Factory<Boolean>; the value is always true.
    return provideKeySetEntry();
  }

  public static LoyaltyDetailViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory create() {
    // Stateless, so one shared instance is returned. The holder class delays building it until the
    // first call.
    return InstanceHolder.getInstance();
  }

  public static boolean provideKeySetEntry() {
    return LoyaltyDetailViewModel_HiltModules.KeyModule.provideKeySetEntry();
  }

  public static final class InstanceHolder {
    public static final LoyaltyDetailViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory INSTANCE = new LoyaltyDetailViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory();

    public static LoyaltyDetailViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
