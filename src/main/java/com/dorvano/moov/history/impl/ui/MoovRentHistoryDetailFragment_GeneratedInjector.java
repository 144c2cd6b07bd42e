/*
 * Entry point installed in FragmentComponent; Hilt_MoovRentHistoryDetailFragment casts its
 * component to this type and calls injectRentHistoryDetailFragment to fill the fragment's fields.
 */
package com.dorvano.moov.history.impl.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovRentHistoryDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoovRentHistoryDetailFragment_GeneratedInjector {
  void injectRentHistoryDetailFragment(MoovRentHistoryDetailFragment fragment);
}
