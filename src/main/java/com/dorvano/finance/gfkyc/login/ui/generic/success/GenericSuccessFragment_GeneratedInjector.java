/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * members into a GenericSuccessFragment; Hilt_GenericSuccessFragment calls it from
 * injectIfNecessary.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point to allow field injection into {@link GenericSuccessFragment} */
@OriginatingElement(
    topLevelClass = GenericSuccessFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GenericSuccessFragment_GeneratedInjector {
  void injectGenericSuccessFragment(GenericSuccessFragment genericSuccessFragment);
}
