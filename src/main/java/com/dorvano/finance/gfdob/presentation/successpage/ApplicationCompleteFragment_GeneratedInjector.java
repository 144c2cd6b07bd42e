/*
 * Entry point added to the fragment component. Hilt_ApplicationCompleteFragment casts its
 * component to this type and calls the method to fill the fragment's injected fields.
 */
package com.dorvano.finance.gfdob.presentation.successpage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApplicationCompleteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApplicationCompleteFragment_GeneratedInjector {
  void injectApplicationCompleteFragment(ApplicationCompleteFragment applicationCompleteFragment);
}
