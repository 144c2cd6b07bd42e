/*
 * Binds the redirection popup dialog layout, rooted in a LinearLayout, to typed fields for its
 * texts, cancel button, Lottie animation and progress bar. inflate creates the layout without
 * attaching it through the inflater, optionally adds it to a parent, then calls bind. bind
 * resolves six child ids in order and either returns a fully populated holder or throws a
 * NullPointerException naming the first absent id.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.market.R;

public final class GetirMarketRedirectionPopupDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dotText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subText;

  public GetirMarketRedirectionPopupDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dotText, @NonNull Button cancelButton, @NonNull TextView headerText,
      @NonNull LottieAnimationView lottieAnimation, @NonNull ProgressBar progressBar,
      @NonNull TextView subText) {
    this.rootView = rootView;
    this.dotText = dotText;
    this.cancelButton = cancelButton;
    this.headerText = headerText;
    this.lottieAnimation = lottieAnimation;
    this.progressBar = progressBar;
    this.subText = subText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetirMarketRedirectionPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetirMarketRedirectionPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the root view itself. Adding to the parent happens
    // separately below.
    View root = inflater.inflate(R.layout.getir_market_redirection_popup_dialog_fragment, parent, false);
    // Requires a non-null parent when true; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetirMarketRedirectionPopupDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is updated before each one. A break therefore
    // reports the earliest missing view.
    missingId: {
      id = R.id.dot_text;
      TextView dotText = ViewBindings.findChildViewById(rootView, id);
      if (dotText == null) {
        break missingId;
      }

      id = R.id.redirection_popup_cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.redirection_popup_header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.redirection_popup_lottie_anim;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.redirection_popup_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redirection_popup_sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new GetirMarketRedirectionPopupDialogFragmentBinding((LinearLayout) rootView, dotText,
          cancelButton, headerText, lottieAnimation, progressBar, subText);
    }
    // Example: if dot_text is present but redirection_popup_cancel_button is not, the second
    // lookup breaks and the message names the cancel button id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
