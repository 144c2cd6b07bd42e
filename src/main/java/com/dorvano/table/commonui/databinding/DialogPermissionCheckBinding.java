/*
 * Keeps typed references to the permission dialog layout's root and its five required children: a
 * negative and a positive button, an image, and title and description text. inflate creates the
 * tree from the layout and always ends in bind. bind can also wrap a root inflated by other code.
 * Lookups run in a fixed order, and the first missing child aborts construction with a
 * NullPointerException naming its ID, so no instance exists with a field unset.
 */
package com.dorvano.table.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.commonui.R;

public final class DialogPermissionCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final ImageView permissionImage;

  @NonNull
  public final TextView permissionDescription;

  @NonNull
  public final TextView permissionTitle;

  public DialogPermissionCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNegative, @NonNull Button buttonPositive,
      @NonNull ImageView permissionImage, @NonNull TextView permissionDescription,
      @NonNull TextView permissionTitle) {
    this.root = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.permissionImage = permissionImage;
    this.permissionDescription = permissionDescription;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without container layout params; the caller must add getRoot() to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call because inflating with true would return parent
    // rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_permission_check, parent, false);
    // parent may only be null when attachToParent is false, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionCheckBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every null result jumps past the constructor call to the throw. Only the first missing ID in
    // lookup order is ever reported, for example tvPermissionTitle only when the four views before
    // it were all found.
    missingId: {
      id = R.id.buttonNegative;
      Button buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.permissionImage;
      ImageView permissionImage = ViewBindings.findChildViewById(rootView, id);
      if (permissionImage == null) {
        break missingId;
      }

      // The TextView field permissionDescription is bound to the ID tvPermissionDescription, so
      // renaming either side needs both kept in step.
      id = R.id.tvPermissionDescription;
      TextView permissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescription == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws before any binding is returned.
      return new DialogPermissionCheckBinding((ConstraintLayout) rootView, buttonNegative,
          buttonPositive, permissionImage, permissionDescription, permissionTitle);
    }
    // getResourceName gives the package:id/name form of the ID that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
