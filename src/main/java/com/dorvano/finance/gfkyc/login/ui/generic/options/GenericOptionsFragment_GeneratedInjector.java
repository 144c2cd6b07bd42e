/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * members into a GenericOptionsFragment; Hilt_GenericOptionsFragment calls it from
 * injectIfNecessary.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.options;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point to allow field injection into {@link GenericOptionsFragment} */
@OriginatingElement(
    topLevelClass = GenericOptionsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GenericOptionsFragment_GeneratedInjector {
  void injectGenericOptionsFragment(GenericOptionsFragment genericOptionsFragment);
}
