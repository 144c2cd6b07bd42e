/*
 * Entry point installed in FragmentComponent; Hilt_MoovHistoryInvoiceListFragment casts its
 * component to this type and calls injectInvoiceListFragment to fill the fragment's fields.
 */
package com.dorvano.moov.history.impl.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovHistoryInvoiceListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoovHistoryInvoiceListFragment_GeneratedInjector {
  void injectInvoiceListFragment(MoovHistoryInvoiceListFragment fragment);
}
