/*
 * Entry point installed in the fragment component. Hilt_FXSuccessFragment casts the generated
 * component to this type and calls inject once per fragment.
 */
package com.dorvano.finance.fx.ui.successpage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FXSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FXSuccessFragment_GeneratedInjector {
  void inject(FXSuccessFragment fXSuccessFragment);
}
