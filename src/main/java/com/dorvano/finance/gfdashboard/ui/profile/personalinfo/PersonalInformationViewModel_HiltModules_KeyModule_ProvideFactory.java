/*
 * Supplies the key-set flag for PersonalInformationViewModel as a Factory<Boolean> by delegating
 * to KeyModule.provide, which always returns true. The factory holds no state, so create returns
 * one shared instance kept in a nested holder class.
 */
package com.dorvano.finance.gfdashboard.ui.profile.personalinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public Boolean get() {
      // Autoboxes the primitive result of provide() to a Boolean.
      return provide();
   }

   public static PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is initialized on its first access, so the single instance is created
    // lazily and only once.
    return InstanceHolder.getInstance();
   }

   public static boolean provide() {
    return PersonalInformationViewModel_HiltModules.KeyModule.provide();
   }

   public static final class InstanceHolder {
      public static final PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory();

      public static PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
         return INSTANCE;
      }
   }
}
