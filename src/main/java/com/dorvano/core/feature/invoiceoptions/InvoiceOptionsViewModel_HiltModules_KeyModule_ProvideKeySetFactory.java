package com.dorvano.core.feature.invoiceoptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the key-set marker. It holds no state, so a single shared instance is enough.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InvoiceOptionsViewModel_HiltModules_KeyModule_ProvideKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  public static InvoiceOptionsViewModel_HiltModules_KeyModule_ProvideKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provideKeySet() {
    return InvoiceOptionsViewModel_HiltModules.KeyModule.provideKeySet();
  }

  /**
   * The holder class delays creating INSTANCE until create() first uses it. JVM class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final InvoiceOptionsViewModel_HiltModules_KeyModule_ProvideKeySetFactory INSTANCE = new InvoiceOptionsViewModel_HiltModules_KeyModule_ProvideKeySetFactory();

    public static InvoiceOptionsViewModel_HiltModules_KeyModule_ProvideKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
