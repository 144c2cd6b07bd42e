package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import im.diyalog.runtime.mvvm.Value;
import im.diyalog.runtime.mvvm.ValueChangedListener;
import im.diyalog.runtime.mvvm.ValueDoubleChangedListener;
import im.diyalog.sdk.view.avatar.AvatarView;

/**
 * Subscribes views and listeners to values and keeps each subscription, so unbindAll can drop them
 * all at once.
 */
public class ViewBinder {

    private final ArrayList<Runnable> unbinders = new ArrayList<>();

    public <T> void bind(final Value<T> value, final ValueChangedListener<T> listener) {
        value.subscribe(listener);
        synchronized (unbinders) {
            unbinders.add(() -> value.unsubscribe(listener));
        }
    }

    public <T> void bindValue(Value<T> value, ValueChangedListener<T> listener) {
        bind(value, listener);
    }

    /**
     * The listener gets both current values whenever either one changes.
     */
    public <T, V> void bindDouble(final Value<T> first, final Value<V> second, final ValueDoubleChangedListener<T, V> listener) {
        bind(first, (val, valueModel) -> listener.onChanged(val, valueModel, second.get(), second));
        bind(second, (val2, valueModel2) -> listener.onChanged(first.get(), first, val2, valueModel2));
    }

    public void bindText(final TextView text, Value<String> value) {
        bind(value, (val, valueModel) -> text.setText(val));
    }

    public void bindAvatar(final AvatarView view, final int id, Value<ProfilePhotos> photos, Value<String> name) {
        bindDouble(photos, name, (photo, photoModel, title, nameModel) -> view.bind(photo, title, id));
    }

    /**
     * The text shows the group's name; the view is shown while the user is a member.
     */
    public void bindTextWithView(final TextView text, final View view, Group2 group) {
        bindText(text, group.getName());
        bind(group.isMember(), (member, valueModel) -> view.setVisibility(Boolean.TRUE.equals(member) ? View.VISIBLE : View.GONE));
    }

    public void bindStatus(final TextView text, StatusModel status) {
        bindText(text, status.getName());
    }

    /**
     * The text shows how many ids the value holds; the first view is shown while there are some,
     * the second while there are none.
     */
    public void bindIntArrayValue(final TextView text, final View shownWhenSet, final View shownWhenEmpty, Value<int[]> value) {
        bind(value, (ids, valueModel) -> {
            int count = ids == null ? 0 : ids.length;
            text.setText(String.valueOf(count));
            shownWhenSet.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            shownWhenEmpty.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * The first view is shown while the value is true, the second while it is not; the text
     * follows the first view.
     */
    public void bindBooleanValue(final TextView text, final View shownWhenTrue, final View shownWhenFalse, Value<Boolean> value) {
        bind(value, (flag, valueModel) -> {
            boolean on = Boolean.TRUE.equals(flag);
            text.setVisibility(on ? View.VISIBLE : View.GONE);
            shownWhenTrue.setVisibility(on ? View.VISIBLE : View.GONE);
            shownWhenFalse.setVisibility(on ? View.GONE : View.VISIBLE);
        });
    }

    public void unbindAll() {
        ArrayList<Runnable> copy;
        synchronized (unbinders) {
            copy = new ArrayList<>(unbinders);
            unbinders.clear();
        }
        for (Runnable unbind : copy) {
            unbind.run();
        }
    }
}
