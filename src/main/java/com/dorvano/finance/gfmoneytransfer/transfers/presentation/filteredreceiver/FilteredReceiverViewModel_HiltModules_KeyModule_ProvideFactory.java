/*
 * Stateless Dagger factory for the KeyModule key-set entry of FilteredReceiverViewModel; get
 * returns KeyModule.provide boxed as a Boolean, and create hands out one shared instance.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FilteredReceiverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilteredReceiverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy singleton: INSTANCE is built the first time InstanceHolder is used.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // Returns the value of KeyModule.provide, which is true.
    return FilteredReceiverViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final FilteredReceiverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilteredReceiverViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FilteredReceiverViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
