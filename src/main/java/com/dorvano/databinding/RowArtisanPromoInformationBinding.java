/*
 * Binds the views of the promo information row layout to typed fields so callers avoid repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or hand an already inflated root to bind directly. bind looks up the message text
 * and the info icon beneath the root and throws if either is absent, so a returned binding holds
 * every view it declares. rootContainer is the root itself, cast a second time.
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

public final class RowArtisanPromoInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyMessageTextView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Stores the views exactly as given, with no checks; bind is the path that ensures each one was
   * actually found.
   */
  public RowArtisanPromoInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyMessageTextView, @NonNull ImageView infoIcon,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.emptyMessageTextView = emptyMessageTextView;
    this.infoIcon = infoIcon;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanPromoInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no parent-derived layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanPromoInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the next step, so bind receives the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.row_artisan_promo_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanPromoInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, if the text view exists but the icon does not, the message names
    // rowPromoInfo_infoIcon.
    missingId: {
      id = R.id.rowPromoInfo_emptyMessageTextView;
      TextView emptyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageTextView == null) {
        break missingId;
      }

      id = R.id.rowPromoInfo_infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException rather
      // than the missing-view exception.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new RowArtisanPromoInformationBinding((ConstraintLayout) rootView,
          emptyMessageTextView, infoIcon, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
