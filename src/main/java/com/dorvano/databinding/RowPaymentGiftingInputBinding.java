/*
 * Binds row_payment_gifting_input, whose views go straight into a parent supplied by the caller
 * instead of under their own root. inflate adds the layout's content to that parent and then binds
 * against the parent itself. The binding exposes four GAArtisanGiftingInputEditText fields, an
 * info label, a button and a separator. Because getRoot returns the parent, operations on the root
 * affect the host container and everything else in it, not only these views.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.local.ui.customview.giftinginput.GAArtisanGiftingInputEditText;

public final class RowPaymentGiftingInputBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the parent container, not a view
   * from this layout.
   */
  @NonNull
  public final View root;

  @NonNull
  public final GAArtisanGiftingInputEditText giftNote;

  @NonNull
  public final TextView informText;

  @NonNull
  public final GAArtisanGiftingInputEditText receiverName;

  @NonNull
  public final GAArtisanGiftingInputEditText receiverNumber;

  @NonNull
  public final Button selectFromPreparedNotesButton;

  @NonNull
  public final GAArtisanGiftingInputEditText senderName;

  @NonNull
  public final View separatorView;

  public RowPaymentGiftingInputBinding(@NonNull View root,
      @NonNull GAArtisanGiftingInputEditText giftNote, @NonNull TextView informText,
      @NonNull GAArtisanGiftingInputEditText receiverName,
      @NonNull GAArtisanGiftingInputEditText receiverNumber,
      @NonNull Button selectFromPreparedNotesButton,
      @NonNull GAArtisanGiftingInputEditText senderName, @NonNull View separatorView) {
    this.root = root;
    this.giftNote = giftNote;
    this.informText = informText;
    this.receiverName = receiverName;
    this.receiverNumber = receiverNumber;
    this.selectFromPreparedNotesButton = selectFromPreparedNotesButton;
    this.senderName = senderName;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RowPaymentGiftingInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of deeper in the inflater. There
    // is no overload without a parent because the views need a container to live in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated content to a non-null parent.
    // The children therefore end up inside parent, and bind must search from there.
    inflater.inflate(R.layout.row_payment_gifting_input, parent);
    return bind(parent);
  }

  @NonNull
  public static RowPaymentGiftingInputBinding bind(@NonNull View rootView) {
    int id;
    // Seven IDs are resolved in field order, and the first one not found is the one named in the
    // exception. For example, a missing sender_name is reported only if gift_note through
    // select_from_prepared_notes_button were all found.
    missingId: {
      id = R.id.gift_note;
      GAArtisanGiftingInputEditText giftNote = ViewBindings.findChildViewById(rootView, id);
      if (giftNote == null) {
        break missingId;
      }

      id = R.id.inform_text;
      TextView informText = ViewBindings.findChildViewById(rootView, id);
      if (informText == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      GAArtisanGiftingInputEditText receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiver_number;
      GAArtisanGiftingInputEditText receiverNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiverNumber == null) {
        break missingId;
      }

      id = R.id.select_from_prepared_notes_button;
      Button selectFromPreparedNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (selectFromPreparedNotesButton == null) {
        break missingId;
      }

      id = R.id.sender_name;
      GAArtisanGiftingInputEditText senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type can act as root. This is what lets
      // inflate pass the caller's parent.
      return new RowPaymentGiftingInputBinding(rootView, giftNote, informText, receiverName,
          receiverNumber, selectFromPreparedNotesButton, senderName, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
