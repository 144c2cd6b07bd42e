/*
 * Binds the erasable input layout, whose root is a ForegroundConstraintLayout holding an EditText
 * and an ImageButton. inflate builds the hierarchy, optionally attaches it, then hands it to bind.
 * bind requires both children and throws with the missing id's name if either is absent.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class LayoutErasableInputBinding implements ViewBinding {
  /**
   * Typed as ForegroundConstraintLayout because bind casts the root to that class, so a root of
   * another class fails bind.
   */
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageButton removeTextButton;

  public LayoutErasableInputBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull EditText inputEditText, @NonNull ImageButton removeTextButton) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.removeTextButton = removeTextButton;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErasableInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErasableInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true, it is added by the
    // addView call, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_erasable_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErasableInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // input_edit_text is checked before remove_text_button, so it is the one reported when both
      // are absent.
      id = R.id.input_edit_text;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.remove_text_button;
      ImageButton removeTextButton = ViewBindings.findChildViewById(rootView, id);
      if (removeTextButton == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new LayoutErasableInputBinding((ForegroundConstraintLayout) rootView, inputEditText,
          removeTextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
