/*
 * Assigns the six bound fields of GAActiveOrderItemContainer from a source view: count text,
 * header layout, real and placeholder list layouts, arrow image and title text. Each field goes
 * through Utils.d with its id, a quoted description and its declared class, and the ids match the
 * @BindView annotations on the container's fields. ButterKnife.bind in the container's initView
 * reaches this constructor by its class name.
 */
package com.dorvano.common.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.zaltario.view.ForegroundConstraintLayout;

public class GAActiveOrderItemContainer_ViewBinding implements Unbinder {
  /**
   * All six assignments happen here, so the container's fields are usable once this object is
   * constructed.
   */
  public GAActiveOrderItemContainer_ViewBinding(GAActiveOrderItemContainer target, View source) {
    target.mOrderCountTextView = Utils.d(source, R.id.rowactivefoodorder_ordersBadgeTextView, "field 'mOrderCountTextView'", TextView.class);
    target.mOrderHeaderView = Utils.d(source, R.id.currentactivefoodorder_headerLayout, "field 'mOrderHeaderView'", ForegroundConstraintLayout.class);
    target.mOrderContainerView = Utils.d(source, R.id.currentactivefoodorder_containerLayout, "field 'mOrderContainerView'", LinearLayoutCompat.class);
    target.mOrderContainerFakeView = Utils.d(source, R.id.currentactivefoodorder_containerFakeLayout, "field 'mOrderContainerFakeView'", LinearLayoutCompat.class);
    target.mOrderCollapseArrow = Utils.d(source, R.id.rowactivefoodorder_collapseArrow, "field 'mOrderCollapseArrow'", ImageView.class);
    target.mPreviousOrdersTitleTextView = Utils.d(source, R.id.rowactivefoodorder_previousOrdersTitleTextView, "field 'mPreviousOrdersTitleTextView'", TextView.class);
  }
}
