/*
 * Exposes the thumbnail, title, top frame, choose button, Lottie animation, description and
 * barrier of a ConstraintLayout-rooted promo layout as final fields. Inflation goes through the
 * three-argument inflate, which inflates without attaching, attaches only on request and then
 * calls bind. bind finds each child by id, stops at the first one missing and reports it by
 * resource name; otherwise it casts the root and builds the binding.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class LayoutArtisanPromoViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final GARoundedImageView promoThumbnailImage;
  public final TextView promoTitle;
  public final FrameLayout promoTopFrame;
  public final TextView choosePromoButton;
  public final LottieAnimationView promoBoxLottie;
  public final TextView promoDescription;
  /**
   * A Barrier is a ConstraintLayout helper view, and here it is looked up and required in the same
   * way as the visible children.
   */
  public final Barrier promoImageBarrier;
  public LayoutArtisanPromoViewBinding(ConstraintLayout rootView,
      GARoundedImageView promoThumbnailImage, TextView promoTitle, FrameLayout promoTopFrame,
      TextView choosePromoButton, LottieAnimationView promoBoxLottie, TextView promoDescription,
      Barrier promoImageBarrier) {
    this.rootView = rootView;
    this.promoThumbnailImage = promoThumbnailImage;
    this.promoTitle = promoTitle;
    this.promoTopFrame = promoTopFrame;
    this.choosePromoButton = choosePromoButton;
    this.promoBoxLottie = promoBoxLottie;
    this.promoDescription = promoDescription;
    this.promoImageBarrier = promoImageBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanPromoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps only the layout params declared in its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanPromoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root itself, so the decision rests solely on
    // attachToParent.
    View root = inflater.inflate(R.layout.layout_artisan_promo_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanPromoViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Storing each id before its lookup lets the shared error path below name whichever view is
    // absent.
    missingId: {
      id = R.id.checkout_promoThumbnailImageView;
      GARoundedImageView promoThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (promoThumbnailImage == null) {
        break missingId;
      }

      id = R.id.checkout_promoTitleTextView;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      id = R.id.checkout_promoTopFrameLayout;
      FrameLayout promoTopFrame = ViewBindings.findChildViewById(rootView, id);
      if (promoTopFrame == null) {
        break missingId;
      }

      id = R.id.choosePromoButton;
      TextView choosePromoButton = ViewBindings.findChildViewById(rootView, id);
      if (choosePromoButton == null) {
        break missingId;
      }

      id = R.id.promoBoxLottieView;
      // The assignment checks that the view under this id is a LottieAnimationView and throws
      // ClassCastException otherwise.
      LottieAnimationView promoBoxLottie = ViewBindings.findChildViewById(rootView, id);
      if (promoBoxLottie == null) {
        break missingId;
      }

      id = R.id.promoDescription;
      TextView promoDescription = ViewBindings.findChildViewById(rootView, id);
      if (promoDescription == null) {
        break missingId;
      }

      id = R.id.promoImageBarrier;
      Barrier promoImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (promoImageBarrier == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new LayoutArtisanPromoViewBinding((ConstraintLayout) rootView, promoThumbnailImage,
          promoTitle, promoTopFrame, choosePromoButton, promoBoxLottie, promoDescription,
          promoImageBarrier);
    }
    // getResourceName converts the int id to its name so the message identifies the view, for
    // example one ending in id/promoImageBarrier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
