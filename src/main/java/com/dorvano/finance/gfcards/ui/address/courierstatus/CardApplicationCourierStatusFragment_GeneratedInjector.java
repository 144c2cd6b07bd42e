/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method
 * Hilt_CardApplicationCourierStatusFragment calls once on attach to fill the injected fields of
 * CardApplicationCourierStatusFragment.
 */
package com.dorvano.finance.gfcards.ui.address.courierstatus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CardApplicationCourierStatusFragment.class)
public interface CardApplicationCourierStatusFragment_GeneratedInjector {
  void inject(CardApplicationCourierStatusFragment cardApplicationCourierStatusFragment);
}
