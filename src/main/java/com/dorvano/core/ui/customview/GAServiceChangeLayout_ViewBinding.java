/*
 * Binds the layout's switch button from the view with the matching id in source, checking that its
 * type is GAServiceSwitchButton; unbind does nothing.
 */
package com.dorvano.core.ui.customview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class GAServiceChangeLayout_ViewBinding implements Unbinder {

    public GAServiceChangeLayout_ViewBinding(GAServiceChangeLayout target, View source) {
        target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.gabottomnavigationview_switchButton, "field 'mSwitchButton'", GAServiceSwitchButton.class);
    }

    @Override
    public void unbind() {
    }
}
