/*
 * Binds a bottom sheet info layout made of an image and a text under a ConstraintLayout root.
 * Either inflate overload inflates the layout and hands it to bind, which resolves the image and
 * then the text and throws a NullPointerException naming the first id not found. The child ids
 * info_img and info_text are the same ones the rent start info view uses. That causes no clash
 * because each lookup only searches the given root's descendants.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutRouteSuggestionBottomsheetInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView infoText;

  public LayoutRouteSuggestionBottomsheetInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView infoImage, @NonNull TextView infoText) {
    this.rootLayout = rootLayout;
    this.infoImage = infoImage;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutRouteSuggestionBottomsheetInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachment off, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRouteSuggestionBottomsheetInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_route_suggestion_bottomsheet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRouteSuggestionBottomsheetInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.info_img;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new LayoutRouteSuggestionBottomsheetInfoBinding((ConstraintLayout) rootView, infoImage,
          infoText);
    }
    // Reached only after a break, so id is whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
