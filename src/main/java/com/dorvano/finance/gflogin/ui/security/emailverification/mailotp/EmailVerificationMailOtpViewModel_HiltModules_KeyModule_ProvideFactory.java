/*
 * Dagger factory for the KeyModule key-set flag of the mail OTP view model; every call yields
 * true, and one shared factory instance serves all callers.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.mailotp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmailVerificationMailOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean to satisfy the Factory contract.
    return provide();
  }

  public static EmailVerificationMailOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return EmailVerificationMailOtpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class delays creating INSTANCE until instance() is first used, and JVM class
   * initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    public static final EmailVerificationMailOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailVerificationMailOtpViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EmailVerificationMailOtpViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
