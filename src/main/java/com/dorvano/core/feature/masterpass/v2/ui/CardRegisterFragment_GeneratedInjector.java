/*
 * Declares the fragment-component entry point that Hilt_CardRegisterFragment.inject casts its
 * component to, so the component can inject a CardRegisterFragment's fields.
 */
package com.dorvano.core.feature.masterpass.v2.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardRegisterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardRegisterFragment_GeneratedInjector {
  void injectCardRegisterFragment(CardRegisterFragment cardRegisterFragment);
}
