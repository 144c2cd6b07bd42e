/*
 * Entry point in the ActivityComponent. Through it, Hilt_LoanApplicationActivity hands a
 * LoanApplicationActivity to the component to have its fields injected.
 */
package com.dorvano.finance.gfloans.prensentation.application;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoanApplicationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoanApplicationActivity_GeneratedInjector {
  void injectActivity(LoanApplicationActivity loanApplicationActivity);
}
