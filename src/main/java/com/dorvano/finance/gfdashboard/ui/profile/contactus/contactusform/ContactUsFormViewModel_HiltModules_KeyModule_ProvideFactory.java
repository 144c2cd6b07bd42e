/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so the key entry for ContactUsFormViewModel can
 * be supplied through Dagger's provider interface. The factory holds no state, so create returns
 * one shared instance kept in InstanceHolder instead of allocating a new one.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContactUsFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactUsFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ContactUsFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Kept in a nested class so the instance is built only when InstanceHolder is first touched,
     * using the JVM's lazy class initialisation.
     */
    public static final ContactUsFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactUsFormViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ContactUsFormViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
