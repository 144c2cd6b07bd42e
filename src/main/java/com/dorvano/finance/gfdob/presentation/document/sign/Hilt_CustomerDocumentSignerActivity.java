/*
 * Base class that handles Hilt member injection for CustomerDocumentSignerActivity. The
 * constructor registers a context-available listener, and that listener calls injectIfNecessary.
 * That method fetches the activity's component, casts it to
 * CustomerDocumentSignerActivity_GeneratedInjector and passes this activity to it.
 */
package com.dorvano.finance.gfdob.presentation.document.sign;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomerDocumentSignerActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_CustomerDocumentSignerActivity() {
    super();
    registerInjectionListener();
  }

  // Injects the activity as soon as a context is available.
  private void registerInjectionListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    // Setting the flag first means a second context callback or a direct call is a no-op instead
    // of a second injection.
    if (!injected) {
      injected = true;
      ((CustomerDocumentSignerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCustomerDocumentSignerActivity((CustomerDocumentSignerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
