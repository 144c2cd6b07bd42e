/*
 * Assigns the bottom sheet activity's container field from the given root view by the sheet holder
 * id, typed as LinearLayout.
 */
package com.dorvano.common.feature.bottomsheet;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class BottomSheetActivity_ViewBinding implements Unbinder {
  public BottomSheetActivity_ViewBinding(BottomSheetActivity target, View source) {
    target.linearLayout = Utils.d(source, R.id.bottomsheet_sheetHolder, "field 'linearLayout'", LinearLayout.class);
  }
}
