/*
 * Holds typed references to the ten views of the profile menu item layout so callers can reach
 * them without repeated id lookups. inflate adds the layout's content to a parent the caller must
 * supply, then hands that parent to bind, so the parent itself becomes the root. bind looks up
 * nine child views by id in a fixed order. It either builds the binding from all of them or
 * throws, naming the first id it could not find.
 */
package com.dorvano.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.profile.R;
import com.zaltario.view.Divider;

public final class LayoutProfileMenuItemBinding implements ViewBinding {
  /**
   * This is not a view the layout creates. After inflate it is the parent that was passed in, and
   * after a direct bind call it is whatever view was given.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView imageMenuCheckIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView textMenuDescription;

  @NonNull
  public final TextView newLabelText;

  @NonNull
  public final TextView rightLabelText;

  @NonNull
  public final TextView textMenuTitle;

  @NonNull
  public final Divider divider;

  public LayoutProfileMenuItemBinding(@NonNull View rootView, @NonNull ImageView arrowImage,
      @NonNull ImageView imageMenuCheckIcon, @NonNull ImageView iconImage, @NonNull TextView badgeText,
      @NonNull TextView textMenuDescription, @NonNull TextView newLabelText,
      @NonNull TextView rightLabelText, @NonNull TextView textMenuTitle, @NonNull Divider divider) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.imageMenuCheckIcon = imageMenuCheckIcon;
    this.iconImage = iconImage;
    this.badgeText = badgeText;
    this.textMenuDescription = textMenuDescription;
    this.newLabelText = newLabelText;
    this.rightLabelText = rightLabelText;
    this.textMenuTitle = textMenuTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time. This explicit check makes a null parent fail
    // here with the message "parent" instead of deep inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent. The return value is not needed because every child is then looked up under parent.
    inflater.inflate(R.layout.layout_profile_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutProfileMenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each found view is a local of this block, so the constructor call is reached only once all
    // nine lookups have succeeded. Any break jumps past it with id still holding the failing
    // lookup.
    missingId: {
      id = R.id.image_menu_arrow;
      // findChildViewById is generic, so if the layout declares a different view class under this
      // id, the implicit cast here throws ClassCastException rather than the missing-view error.
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.image_menu_check_icon;
      ImageView imageMenuCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageMenuCheckIcon == null) {
        break missingId;
      }

      id = R.id.image_menu_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.text_menu_badge;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.text_menu_description;
      TextView textMenuDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMenuDescription == null) {
        break missingId;
      }

      id = R.id.text_menu_new_label;
      TextView newLabelText = ViewBindings.findChildViewById(rootView, id);
      if (newLabelText == null) {
        break missingId;
      }

      id = R.id.text_menu_right_label;
      TextView rightLabelText = ViewBindings.findChildViewById(rootView, id);
      if (rightLabelText == null) {
        break missingId;
      }

      id = R.id.text_menu_title;
      TextView textMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMenuTitle == null) {
        break missingId;
      }

      id = R.id.view_menu_divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LayoutProfileMenuItemBinding(rootView, arrowImage, imageMenuCheckIcon, iconImage,
          badgeText, textMenuDescription, newLabelText, rightLabelText, textMenuTitle, divider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
