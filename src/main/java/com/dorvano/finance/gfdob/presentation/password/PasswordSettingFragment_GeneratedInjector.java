/*
 * Declares the entry point, installed in Hilt's fragment component, through which that component
 * injects dependencies into a PasswordSettingFragment; injectIfNecessary calls it.
 */
package com.dorvano.finance.gfdob.presentation.password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasswordSettingFragment_GeneratedInjector {
  void inject(PasswordSettingFragment fragment);
}
