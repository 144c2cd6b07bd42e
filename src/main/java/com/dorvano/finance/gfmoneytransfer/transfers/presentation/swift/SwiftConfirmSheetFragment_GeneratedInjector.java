/*
 * Hilt entry point installed in FragmentComponent. Hilt_SwiftConfirmSheetFragment casts its
 * component to this interface and calls injectSwiftConfirmSheetFragment, at most once per fragment
 * instance.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SwiftConfirmSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SwiftConfirmSheetFragment_GeneratedInjector {
  void injectSwiftConfirmSheetFragment(SwiftConfirmSheetFragment swiftConfirmSheetFragment);
}
