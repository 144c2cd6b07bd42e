/*
 * Binds a layout with a ConstraintLayout root holding an AppCompatImageView and two TextViews. It
 * is used both on its own through inflate and as the nested binding of
 * MixAndMatchBottomSheetFragmentBinding, which calls bind directly on the included view.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class MixAndMatchEmptyViewholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names differ from the layout ids: this one is ivEmptyView, the description is
   * tvEmptyViewDesc and the title is tvEmptyViewTitle.
   */
  @NonNull
  public final AppCompatImageView emptyImageView;

  @NonNull
  public final TextView emptyDescriptionTextView;

  @NonNull
  public final TextView emptyTitleTextView;

  public MixAndMatchEmptyViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyImageView, @NonNull TextView emptyDescriptionTextView,
      @NonNull TextView emptyTitleTextView) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.emptyDescriptionTextView = emptyDescriptionTextView;
    this.emptyTitleTextView = emptyTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixAndMatchEmptyViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixAndMatchEmptyViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached with parent's layout parameters; attachToParent adds it
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.mix_and_match_empty_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixAndMatchEmptyViewholderBinding bind(@NonNull View rootView) {
    int id;
    // The order is image, description, title. Because id is updated before each lookup, a break
    // reports the first absent view, for example tvEmptyViewDesc when the image exists but the
    // description does not.
    missingId: {
      id = R.id.ivEmptyView;
      AppCompatImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.tvEmptyViewDesc;
      TextView emptyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tvEmptyViewTitle;
      TextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is reported as a
      // ClassCastException only once all three children have been found.
      return new MixAndMatchEmptyViewholderBinding((ConstraintLayout) rootView, emptyImageView,
          emptyDescriptionTextView, emptyTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
