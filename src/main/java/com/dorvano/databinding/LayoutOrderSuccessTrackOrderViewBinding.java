/*
 * Gives typed access to the track-order card: a CardView root with a description text, a CardView
 * holding a Lottie animation, and a TextView used as the track button. The inflate overloads
 * inflate the layout detached, attach it only on request and pass it to bind. bind resolves the
 * four children by their snake_case ids in order and throws a NullPointerException naming the
 * first id missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.R;

public final class LayoutOrderSuccessTrackOrderViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final CardView lottieCardView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView trackButton;

  public LayoutOrderSuccessTrackOrderViewBinding(@NonNull CardView rootView,
      @NonNull TextView descriptionTextView, @NonNull CardView lottieCardView,
      @NonNull LottieAnimationView lottieView, @NonNull TextView trackButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.lottieCardView = lottieCardView;
    this.lottieView = lottieView;
    this.trackButton = trackButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSuccessTrackOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSuccessTrackOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params; a true attachToParent with a null parent fails at the
    // addView below.
    View root = inflater.inflate(R.layout.layout_order_success_track_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSuccessTrackOrderViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in `id`.
    int id;
    // Checks run in this order, so if both lottie_view and track_button were missing, only
    // lottie_view is named.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.lottie_card_view;
      CardView lottieCardView = ViewBindings.findChildViewById(rootView, id);
      if (lottieCardView == null) {
        break missingId;
      }

      // Assigning to LottieAnimationView means the view with this id must be a Lottie animation
      // view, or the assignment throws a ClassCastException.
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.track_button;
      TextView trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      // The outer root must also be a CardView, separate from lottieCardView, or this cast throws.
      return new LayoutOrderSuccessTrackOrderViewBinding((CardView) rootView, descriptionTextView,
          lottieCardView, lottieView, trackButton);
    }
    // getResourceName renders the failing id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
