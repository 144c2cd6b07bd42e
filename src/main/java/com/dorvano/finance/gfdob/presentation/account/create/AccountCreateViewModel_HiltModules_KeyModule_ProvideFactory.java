/*
 * Supplies the Boolean for KeyModule's key-set entry: get and the static provide both end in
 * KeyModule.provide, which returns true. The factory has no state, so create hands out one shared
 * instance instead of building a new one.
 */
package com.dorvano.finance.gfdob.presentation.account.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return AccountCreateViewModel_HiltModules.KeyModule.provide();
  }

  // The holder's field is set up when the holder class is first used, so the single instance is
  // created lazily and only once, without locking, since the JVM runs class initialisation once.
  public static final class InstanceHolder {
    public static final AccountCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountCreateViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountCreateViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
