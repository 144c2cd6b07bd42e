/*
 * Row model for a file picker list that wraps one File plus selection, enabled state, an icon
 * resource and a label. bind pushes the name, subtitle, selection state and a divider into a
 * DialogItemHolder, while bindIcon chooses between a custom icon and the default file icon.
 * Subclasses override getSubtitle, bindView or isEnabled to change how a row looks.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import im.diyalog.sdk.R;

import java.io.File;

public class PickerItem {
    public final File file;
    public boolean selected = false;
    public boolean enabled = true;
    public int iconRes = 0;
    public String title = null;

    public PickerItem(File f) {
        file = f;
    }

    public PickerItem(File f, boolean sel) {
        this(f);
        selected = sel;
    }

    /**
     * The subtitle argument is stored in title, which bindIcon then shows as the type label.
     */
    public PickerItem(File f, boolean sel, String subtitle) {
        this(f, sel);
        title = subtitle;
    }

    public PickerItem(File f, boolean sel, String subtitle, int iconRes, boolean enabled) {
        this.file = f;
        this.selected = sel;
        this.title = subtitle;
        this.iconRes = iconRes;
        this.enabled = enabled;
    }

    public String getName() {
        return file.getName();
    }

    public String getPath() {
        return file.getPath();
    }

    /**
     * Returns null in the base class, so bind passes null as the subtitle unless a subclass
     * overrides this method.
     */
    public String getSubtitle(Context context) {
        return null;
    }

    @Deprecated
    public void bindView(View view) {
    }

    public void bind(DialogItemHolder holder) {
        holder.setTitle(getName());
        holder.setSubtitle(getSubtitle(holder.getContext()));
        holder.setSelected(selected);
        holder.showDivider();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean sel) {
        selected = sel;
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The long from lastModified is boxed; it is 0 when the file's time is unavailable.
     */
    public Long getLastModified() {
        return file.lastModified();
    }

    public void bindIcon(DialogItemHolder holder) {
        // A custom icon replaces the default file icon and hides the type label
        if (iconRes != 0) {
            holder.setImageRes(iconRes);
            holder.setType("");
        } else {
            holder.setImageRes(R.drawable.picker_file);
            holder.setType(title);
        }
    }
}
