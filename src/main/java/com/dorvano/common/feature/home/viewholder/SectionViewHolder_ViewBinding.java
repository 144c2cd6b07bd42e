/*
 * Looks up four child views of the section title row by id in the source view and stores them on
 * the SectionViewHolder. All lookups happen in the constructor, and unbind leaves the fields set.
 */
package com.dorvano.common.feature.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class SectionViewHolder_ViewBinding implements Unbinder {
  public SectionViewHolder_ViewBinding(SectionViewHolder target, View source) {
    target.clearIcon = Utils.findRequiredViewAsType(source, R.id.rowsectiontitle_deleteIconImageView, "field 'clearIcon'", ImageView.class);
    // Divider and action take the shadow views above and below the title and stay plain View, with
    // no cast.
    target.divider = Utils.findRequiredView(source, R.id.rowsectiontitle_aboveShadowView, "field 'divider'");
    target.actionView = Utils.findRequiredView(source, R.id.rowsectiontitle_belowShadowView, "field 'actionView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.rowsectiontitle_textView, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
