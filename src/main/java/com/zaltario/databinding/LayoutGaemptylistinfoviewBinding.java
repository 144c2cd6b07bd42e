/*
 * Gives typed access to the views of layout_gaemptylistinfoview: a title text, a content text and
 * an image. inflate adds the layout's views into the given parent and binds that parent as root.
 * bind searches for the three ids and builds the binding only when all of them exist.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;

public final class LayoutGaemptylistinfoviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  public LayoutGaemptylistinfoviewBinding(@NonNull View rootView,
      @NonNull TextView contentTextView, @NonNull ImageView imageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGaemptylistinfoviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" on null, since the annotation alone is not checked at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_gaemptylistinfoview, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGaemptylistinfoviewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.layoutgaemptylistinfoview_contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.layoutgaemptylistinfoview_imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This id uses the layoutgaemptyview prefix, unlike the other two. A layout must carry
      // exactly this name, or bind fails with it in the message.
      id = R.id.layoutgaemptyview_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every field of the result is non-null.
      return new LayoutGaemptylistinfoviewBinding(rootView, contentTextView, imageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
