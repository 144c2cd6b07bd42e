/*
 * Fragment-component entry point that Hilt_SwiftProcessFragment casts its component to in order to
 * inject a SwiftProcessFragment, at most once per instance.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.process;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SwiftProcessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SwiftProcessFragment_GeneratedInjector {
  void injectSwiftProcessFragment(SwiftProcessFragment swiftProcessFragment);
}
