/*
 * Binds the short info card layout to typed references to its children. inflate loads the layout
 * without attaching it, adds it to the parent if asked, then hands the new root to bind. bind
 * looks up four required children by id and builds the binding with the root as a
 * ConstraintLayout. If a child is missing, it throws a NullPointerException naming the first
 * missing id.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class ViewShortInfoCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageCardIcon;

  @NonNull
  public final TextView textCardMessage;

  @NonNull
  public final TextView textCardTitle;

  @NonNull
  public final LinearLayout viewImageCardIconBg;

  public ViewShortInfoCardBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imageCardIcon, @NonNull TextView textCardMessage,
      @NonNull TextView textCardTitle, @NonNull LinearLayout viewImageCardIconBg) {
    this.root = root;
    this.imageCardIcon = imageCardIcon;
    this.textCardMessage = textCardMessage;
    this.textCardTitle = textCardTitle;
    this.viewImageCardIconBg = viewImageCardIconBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewShortInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any parent and the
    // view stays detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShortInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root; attaching
    // through the inflater would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.view_short_info_card, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShortInfoCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the id to report.
    int id;
    // Each lookup sets id before searching, so a break lands at the throw with the failing id. For
    // example, if only text_card_title is absent, the first two lookups pass and the message names
    // text_card_title.
    missingId: {
      id = R.id.image_card_icon;
      ImageView imageCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCardIcon == null) {
        break missingId;
      }

      id = R.id.text_card_message;
      TextView textCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (textCardMessage == null) {
        break missingId;
      }

      id = R.id.text_card_title;
      TextView textCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardTitle == null) {
        break missingId;
      }

      id = R.id.view_image_card_icon_bg;
      LinearLayout viewImageCardIconBg = ViewBindings.findChildViewById(rootView, id);
      if (viewImageCardIconBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ViewShortInfoCardBinding((ConstraintLayout) rootView, imageCardIcon,
          textCardMessage, textCardTitle, viewImageCardIconBg);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
