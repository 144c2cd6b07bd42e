/*
 * Boolean factory for the add-email key-set entry. get and provide both return KeyModule.provide,
 * which is always true. create returns one shared instance from InstanceHolder.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.addemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddEMailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory is stateless, so sharing one object with every caller changes no results.
   */
  public static AddEMailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AddEMailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built the first time this holder class is used.
   */
  public static final class InstanceHolder {
    public static final AddEMailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEMailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AddEMailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
