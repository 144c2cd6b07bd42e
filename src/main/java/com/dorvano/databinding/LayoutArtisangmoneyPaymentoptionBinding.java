/*
 * Binds a payment-option card rooted in a CardView, holding amount, description and title text
 * views, a check box, an icon and an inner ConstraintLayout. inflate creates the card, optionally
 * attaches it to a parent and hands it to bind. bind resolves the six children by id and
 * constructs the binding, or throws for the first one absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutArtisangmoneyPaymentoptionBinding implements ViewBinding {
  /**
   * bind casts its argument to CardView, so the layout's root must be a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView gMoneyAmount;

  @NonNull
  public final CheckBox gMoneyCheckBox;

  @NonNull
  public final ConstraintLayout gMoneyConstraintLayout;

  @NonNull
  public final TextView gMoneyDescription;

  @NonNull
  public final ImageView gMoneyIcon;

  @NonNull
  public final TextView gMoneyTitle;

  public LayoutArtisangmoneyPaymentoptionBinding(@NonNull CardView rootView,
      @NonNull TextView gMoneyAmount, @NonNull CheckBox gMoneyCheckBox,
      @NonNull ConstraintLayout gMoneyConstraintLayout, @NonNull TextView gMoneyDescription,
      @NonNull ImageView gMoneyIcon, @NonNull TextView gMoneyTitle) {
    // Assigns without checks; bind is what guarantees each view was actually found.
    this.rootView = rootView;
    this.gMoneyAmount = gMoneyAmount;
    this.gMoneyCheckBox = gMoneyCheckBox;
    this.gMoneyConstraintLayout = gMoneyConstraintLayout;
    this.gMoneyDescription = gMoneyDescription;
    this.gMoneyIcon = gMoneyIcon;
    this.gMoneyTitle = gMoneyTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisangmoneyPaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so layout params come only when the card is later
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisangmoneyPaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only guides layout params here. It must be non-null when attachToParent is
    // true because addView is called on it.
    View root = inflater.inflate(R.layout.layout_artisangmoney_paymentoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisangmoneyPaymentoptionBinding bind(@NonNull View rootView) {
    // Six lookups run in field order, and id keeps the one last tried. For example, a missing
    // gMoneyIcon leaves id at R.id.gMoneyIcon after four successes, and the message ends with that
    // id's resource name.
    int id;
    missingId: {
      id = R.id.gMoneyAmount;
      TextView gMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (gMoneyAmount == null) {
        break missingId;
      }

      id = R.id.gMoneyCheckBox;
      CheckBox gMoneyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (gMoneyCheckBox == null) {
        break missingId;
      }

      id = R.id.gMoneyConstraintLayout;
      ConstraintLayout gMoneyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (gMoneyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.gMoneyDescription;
      TextView gMoneyDescription = ViewBindings.findChildViewById(rootView, id);
      if (gMoneyDescription == null) {
        break missingId;
      }

      id = R.id.gMoneyIcon;
      ImageView gMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (gMoneyIcon == null) {
        break missingId;
      }

      id = R.id.gMoneyTitle;
      TextView gMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (gMoneyTitle == null) {
        break missingId;
      }

      // The cast to CardView happens only after every lookup has succeeded.
      return new LayoutArtisangmoneyPaymentoptionBinding((CardView) rootView, gMoneyAmount,
          gMoneyCheckBox, gMoneyConstraintLayout, gMoneyDescription, gMoneyIcon, gMoneyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
