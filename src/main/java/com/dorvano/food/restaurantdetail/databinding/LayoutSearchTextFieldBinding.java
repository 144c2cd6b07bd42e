/*
 * Holds direct references to a search field's right-hand image and editable text, found under a
 * parent supplied by the caller. inflateInto adds the layout's views to that parent and then
 * passes the parent to bind. bind looks up both views by id and wraps them, with the parent as
 * root, in a holder whose fields are final. Callers read the public fields directly, and getRoot
 * returns the parent itself.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;

public final class LayoutSearchTextFieldBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final EditText textField;

  public LayoutSearchTextFieldBinding(@NonNull View rootView, @NonNull ImageView rightIcon,
      @NonNull EditText textField) {
    this.rootView = rootView;
    this.rightIcon = rightIcon;
    this.textField = textField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTextFieldBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. id always holds the
    // id just tried, so the message names the first view that was not found.
    missingId: {
      id = R.id.search_field_right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.search_text_field;
      EditText textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      return new LayoutSearchTextFieldBinding(rootView, rightIcon, textField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSearchTextFieldBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check runs despite the annotation. A null parent fails here with the message
    // "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_search_text_field, parent);
    return bind(parent);
  }
}
