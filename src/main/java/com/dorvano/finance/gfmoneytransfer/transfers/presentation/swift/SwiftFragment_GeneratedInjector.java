/*
 * Fragment-component entry point that Hilt_SwiftFragment casts its component to in order to inject
 * a SwiftFragment's fields, at most once per instance.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SwiftFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SwiftFragment_GeneratedInjector {
  void injectSwiftFragment(SwiftFragment swiftFragment);
}
