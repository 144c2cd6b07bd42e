/*
 * Binds the row_promo_sectiontitle layout, a ConstraintLayout holding an info icon and a title
 * text, to typed fields. Both inflate methods create the root and call bind; bind checks the icon,
 * then the title, and throws NullPointerException naming the first id it cannot find, so a
 * returned binding always has both views.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;

public final class RowPromoSectiontitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView titleText;

  public RowPromoSectiontitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromoSectiontitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the row is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromoSectiontitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by hand below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_promo_sectiontitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromoSectiontitleBinding bind(@NonNull View rootView) {
    // Jumps out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rowpromosection_infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.rowpromosectiontitle_textView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new RowPromoSectiontitleBinding((ConstraintLayout) rootView, infoIcon, titleText);
    }
    // id holds the lookup that failed, and its resource name makes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
