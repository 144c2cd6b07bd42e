/*
 * Holds typed references to the loyalty progress layout's twelve child views plus its root. The
 * only inflate overload adds the layout's views directly into a required parent and then binds
 * against that parent, so the parent itself becomes rootView. bind looks up the twelve children by
 * id in a fixed order and throws on the first one absent. Only when all are found does it build
 * the holder. rootView is kept as a plain View, so bind accepts a root of any view type and
 * applies no cast.
 */
package com.dorvano.food.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.food.common.android.R;
import com.zaltario.view.LinearProgressBar;

public final class LayoutLoyaltyProgressViewBinding implements ViewBinding {
  /**
   * Plain View rather than a layout subclass. After inflate, this is the caller's parent, not a
   * view created from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Group bottomTextGroup;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final LottieAnimationView chevronAnimationView;

  @NonNull
  public final TextView chevronButtonText;

  @NonNull
  public final CardView chevronLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView dotImageView;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns fields only. bind calls it after every lookup has returned non-null.
   */
  public LayoutLoyaltyProgressViewBinding(@NonNull View rootView,
      @NonNull ImageView backgroundImage, @NonNull Group bottomTextGroup,
      @NonNull TextView bottomTextView, @NonNull LottieAnimationView chevronAnimationView,
      @NonNull TextView chevronButtonText, @NonNull CardView chevronLayout,
      @NonNull TextView dateTextView, @NonNull ImageView dotImageView, @NonNull View line,
      @NonNull LinearProgressBar progressBar, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bottomTextGroup = bottomTextGroup;
    this.bottomTextView = bottomTextView;
    this.chevronAnimationView = chevronAnimationView;
    this.chevronButtonText = chevronButtonText;
    this.chevronLayout = chevronLayout;
    this.dateTextView = dateTextView;
    this.dotImageView = dotImageView;
    this.line = line;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views are inflated straight into
   * one.
   */
  @NonNull
  public static LayoutLoyaltyProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at run time. A null parent fails with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views are already children of parent
    // when it returns. Its return value is not needed.
    inflater.inflate(R.layout.layout_loyalty_progress_view, parent);
    // Binding against parent makes parent the root. If a lookup fails, the views have already been
    // added to parent before the throw.
    return bind(parent);
  }

  /**
   * rootView may be any View. No cast is applied, so this works both for a parent passed from
   * inflate and for a view bound directly.
   */
  @NonNull
  public static LayoutLoyaltyProgressViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id holds the id being sought, so after a break it names the missing view.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The Group must carry this id as well. It is looked up like any other child and must be
      // present.
      id = R.id.bottomTextGroup;
      Group bottomTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextGroup == null) {
        break missingId;
      }

      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.chevronAnimationView;
      LottieAnimationView chevronAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (chevronAnimationView == null) {
        break missingId;
      }

      id = R.id.chevronButtonText;
      TextView chevronButtonText = ViewBindings.findChildViewById(rootView, id);
      if (chevronButtonText == null) {
        break missingId;
      }

      id = R.id.chevronLayout;
      CardView chevronLayout = ViewBindings.findChildViewById(rootView, id);
      if (chevronLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dotImageView;
      ImageView dotImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. rootView is stored as given.
      return new LayoutLoyaltyProgressViewBinding(rootView, backgroundImage, bottomTextGroup,
          bottomTextView, chevronAnimationView, chevronButtonText, chevronLayout, dateTextView,
          dotImageView, line, progressBar, tvDescription, tvTitle);
    }
    // Example: if only tvTitle is missing, the eleven earlier lookups pass, id is R.id.tvTitle,
    // and the message ends in :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
