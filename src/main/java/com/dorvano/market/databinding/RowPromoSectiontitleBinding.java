/*
 * Binds the row_promo_sectiontitle layout's info icon and title text to typed fields. inflate
 * creates the layout and passes its root to bind. bind checks the icon before the title and throws
 * on the first one absent, so a returned binding always holds both views.
 */
package com.dorvano.market.databinding;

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

import com.dorvano.market.R;

public final class RowPromoSectiontitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView rowpromosectiontitleTextView;

  public RowPromoSectiontitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoIcon, @NonNull TextView rowpromosectiontitleTextView) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.rowpromosectiontitleTextView = rowpromosectiontitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromoSectiontitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromoSectiontitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, and only when attachToParent
    // is true; that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.row_promo_sectiontitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromoSectiontitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both views are absent, the icon is the one reported, because its lookup runs first and
    // breaks with its id.
    missingId: {
      id = R.id.rowpromosection_infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.rowpromosectiontitle_textView;
      TextView rowpromosectiontitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowpromosectiontitleTextView == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new RowPromoSectiontitleBinding((ConstraintLayout) rootView, infoIcon, rowpromosectiontitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
