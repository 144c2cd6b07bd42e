package com.dorvano.finance.gfkyc.login.ui.generic.withcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GenericWithCardPinViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // This always boxes the same true value from provideViewModelKey.
    return provideViewModelKey();
  }

  public static GenericWithCardPinViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provideViewModelKey() {
    return GenericWithCardPinViewModel_HiltModules.KeyModule.provideViewModelKey();
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays building INSTANCE until create() is first called, and every call
     * gets that same stateless object.
     */
    public static final GenericWithCardPinViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory INSTANCE = new GenericWithCardPinViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory();

    public static GenericWithCardPinViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
