/*
 * Injects SeeAllCardsActivity once its context is available. The constructor registers a
 * context-available listener, and that listener calls injectIfNecessary. injectIfNecessary gets
 * the component from this object and passes the activity to SeeAllCardsActivity_GeneratedInjector.
 * The injected flag limits this to a single run.
 */
package com.dorvano.finance.gfcards.ui.seeAllCards;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SeeAllCardsActivity extends GFBaseActivity {
  /**
   * Set before injection starts, so repeat calls return at once; if injection throws, the flag
   * stays true and injection is not tried again.
   */
  public boolean injected = false;

  public Hilt_SeeAllCardsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    if (injected) {
      return;
    }
    injected = true;
    // Both casts assume the runtime object implements GeneratedComponentManagerHolder and is a
    // SeeAllCardsActivity; otherwise a ClassCastException is thrown.
    SeeAllCardsActivity_GeneratedInjector injector = ((SeeAllCardsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
        .unsafeCast(this)).generatedComponent());
    injector.injectActivity(((SeeAllCardsActivity) UnsafeCasts.unsafeCast(this)));
  }
}
