/*
 * Binds row_payment_gifting_note, a ConstraintLayout holding a GAArtisanGiftingInput container and
 * a GAArtisanSwitch. inflate builds it detached and bind resolves the two children in order,
 * gift_note_holder first. bind throws a NullPointerException naming the first ID not found. The
 * root cast requires a ConstraintLayout at the top of the layout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.rowgiftingnote.GAArtisanGiftingInput;
import com.dorvano.local.ui.customview.rowswitch.GAArtisanSwitch;

public final class RowPaymentGiftingNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final GAArtisanGiftingInput giftNoteHolder;

  @NonNull
  public final GAArtisanSwitch giftSwitch;

  public RowPaymentGiftingNoteBinding(@NonNull ConstraintLayout root,
      @NonNull GAArtisanGiftingInput giftNoteHolder, @NonNull GAArtisanSwitch giftSwitch) {
    this.root = root;
    this.giftNoteHolder = giftNoteHolder;
    this.giftSwitch = giftSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowPaymentGiftingNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentGiftingNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_payment_gifting_note, parent, false);
    // attachToParent true with a null parent fails at this call, so attachment needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentGiftingNoteBinding bind(@NonNull View rootView) {
    int id;
    // If both IDs are absent, id still holds gift_note_holder when the block is left, so that is
    // the name in the message.
    missingId: {
      id = R.id.gift_note_holder;
      GAArtisanGiftingInput giftNoteHolder = ViewBindings.findChildViewById(rootView, id);
      if (giftNoteHolder == null) {
        break missingId;
      }

      id = R.id.gift_switch;
      GAArtisanSwitch giftSwitch = ViewBindings.findChildViewById(rootView, id);
      if (giftSwitch == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both children are found. A wrong root type is
      // therefore reported as ClassCastException, not as a missing view.
      return new RowPaymentGiftingNoteBinding((ConstraintLayout) rootView, giftNoteHolder,
          giftSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
