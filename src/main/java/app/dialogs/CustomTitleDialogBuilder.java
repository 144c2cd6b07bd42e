/*
 * Builds an AlertDialog whose title area is the bxsdk_dialog_title layout with the given text in
 * its apptxt_dialog_title view; the one-argument constructor keeps the standard title.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.lantefen.bexandroidsdk.R;

public class CustomTitleDialogBuilder extends AlertDialog.Builder {
    public CustomTitleDialogBuilder(Context context) {
        super(context);
    }

    public CustomTitleDialogBuilder(Context context, String customTitle) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent because the view is handed to setCustomTitle below.
        View title = layoutInflater.inflate(R.layout.bxsdk_dialog_title, null);
        AppCompatTextView titleText = title.findViewById(R.id.apptxt_dialog_title);
        titleText.setText(customTitle);
        this.setCustomTitle(title);
    }

}
