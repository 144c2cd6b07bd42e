/*
 * Binds the progress dialog's only field, a LottieAnimationView, from the dialog's content view by
 * its id, so the animation view is available once this object is built.
 */
package com.dorvano.common.ui.controller.prompt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.R;

public class GAProgressDialog_ViewBinding implements Unbinder {
  public GAProgressDialog_ViewBinding(GAProgressDialog target, View source) {
    target.gaProgressDialogLottieAnimationView = Utils.d(source, R.id.gaProgressDialog_lottieAnimationView, "field 'gaProgressDialogLottieAnimationView'", LottieAnimationView.class);
  }
}
