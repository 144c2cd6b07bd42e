/*
 * Dagger factory for the send-code view model's key-set entry; it always yields true, and callers
 * share a single factory object.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.sendcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmailVerificationSendCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean for the Factory interface.
    return provide();
  }

  public static EmailVerificationSendCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return EmailVerificationSendCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates INSTANCE only when instance() is first reached, and the JVM's class
   * initialization runs that creation just once.
   */
  public static final class InstanceHolder {
    public static final EmailVerificationSendCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailVerificationSendCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EmailVerificationSendCodeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
