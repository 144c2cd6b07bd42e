/*
 * Binds the extra-info layout for a retail product, made up of a title, a description and an
 * editable note. inflate places the views into a required parent and binds from that parent, which
 * becomes the root. bind can also be called on any view whose children carry the three IDs.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutArtisanRetailProductExtraInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText note;

  @NonNull
  public final TextView title;

  public LayoutArtisanRetailProductExtraInfoBinding(@NonNull View rootView,
      @NonNull TextView description, @NonNull EditText note, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.note = note;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanRetailProductExtraInfoBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the argument name instead of inflating into a missing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because a non-null root is passed without an attach flag; bind then looks
    // the children up under parent.
    inflater.inflate(R.layout.layout_artisan_retail_product_extra_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutArtisanRetailProductExtraInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The checks run in the order description, note, title, so a tree lacking both the note and
    // the title reports the note ID.
    missingId: {
      id = R.id.descriptionTV;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.noteET;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutArtisanRetailProductExtraInfoBinding(rootView, description, note, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
