/*
 * Entry point in FragmentComponent that Hilt_LoanDocumentsFragment casts its component to, so
 * injectFragment can fill a LoanDocumentsFragment's injected fields.
 */
package com.dorvano.finance.gfloans.prensentation.application.document;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LoanDocumentsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoanDocumentsFragment_GeneratedInjector {
    void injectFragment(LoanDocumentsFragment loanDocumentsFragment);
}
