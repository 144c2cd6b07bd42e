/*
 * Heading row in a picker list: it wraps no file, starts unselected, is never enabled, and only
 * writes its heading into the view's title text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import im.diyalog.sdk.R;

public class TitleItem extends PickerItem {
    public final String heading;

    public TitleItem(String heading) {
        super(null, false);
        this.heading = heading;
    }

    @Override
    public void bindView(View view) {
        ((TextView) view.findViewById(R.id.title)).setText(heading);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
