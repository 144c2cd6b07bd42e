/*
 * Inflates one layout and binds 8 of its views by id into public final fields. inflate builds the
 * tree and passes it to bind; bind resolves each id in turn, stops at the first missing one and
 * throws with its resource name, or else casts the root to ConstraintLayout and constructs the
 * binding. Two shadow fields come from ids that differ only in an underscore, so which field gets
 * which view follows from the lookups below.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GATextInputLayout;

public final class FragmentEditClientNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final View secondAboveShadowView;

  @NonNull
  public final View belowShadowView;

  @NonNull
  public final ImageButton clearNameImageButton;

  @NonNull
  public final ConstraintLayout nameConstraintLayout;

  @NonNull
  public final GATextInputLayout nameTextInputLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final View saveButtonBackground;

  /**
   * aboveShadowView, secondAboveShadowView, belowShadowView and saveButtonBackground are all plain
   * Views, so the compiler cannot catch them being passed in the wrong order.
   */
  public FragmentEditClientNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull View aboveShadowView, @NonNull View secondAboveShadowView,
      @NonNull View belowShadowView,
      @NonNull ImageButton clearNameImageButton, @NonNull ConstraintLayout nameConstraintLayout,
      @NonNull GATextInputLayout nameTextInputLayout, @NonNull Button saveButton,
      @NonNull View saveButtonBackground) {
    this.rootView = rootView;
    this.aboveShadowView = aboveShadowView;
    this.secondAboveShadowView = secondAboveShadowView;
    this.belowShadowView = belowShadowView;
    this.clearNameImageButton = clearNameImageButton;
    this.nameConstraintLayout = nameConstraintLayout;
    this.nameTextInputLayout = nameTextInputLayout;
    this.saveButton = saveButton;
    this.saveButtonBackground = saveButtonBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditClientNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditClientNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params of parent's type without adding it;
    // the add happens in the next step only when requested.
    View root = inflater.inflate(R.layout.fragment_edit_client_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditClientNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // edit_client__aboveShadowView with two underscores is a separate id from the one on the
      // next lookup, and it fills aboveShadowView.
      id = R.id.edit_client__aboveShadowView;
      View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadowView == null) {
        break missingId;
      }

      // edit_client_aboveShadowView with one underscore fills secondAboveShadowView; both ids must
      // exist in the layout, or bind throws.
      id = R.id.edit_client_aboveShadowView;
      View secondAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (secondAboveShadowView == null) {
        break missingId;
      }

      id = R.id.edit_client_belowShadowView;
      View belowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (belowShadowView == null) {
        break missingId;
      }

      id = R.id.edit_client_clearNameImageButton;
      ImageButton clearNameImageButton = ViewBindings.findChildViewById(rootView, id);
      if (clearNameImageButton == null) {
        break missingId;
      }

      id = R.id.edit_client_NameConstraintLayout;
      ConstraintLayout nameConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameConstraintLayout == null) {
        break missingId;
      }

      id = R.id.edit_client_nameTextInputLayout;
      GATextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_client_saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.edit_client_saveButtonBackground;
      View saveButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonBackground == null) {
        break missingId;
      }

      // Reached only when all 8 lookups succeeded; the argument order must match the constructor,
      // because neither shadow field is checked against its id here.
      return new FragmentEditClientNameBinding((ConstraintLayout) rootView, aboveShadowView,
          secondAboveShadowView, belowShadowView, clearNameImageButton, nameConstraintLayout,
          nameTextInputLayout, saveButton, saveButtonBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as an unchecked NullPointerException naming the first missing id, so a layout lacking
    // any required view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
