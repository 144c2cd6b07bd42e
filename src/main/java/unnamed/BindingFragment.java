/*
 * A Fragment base that routes every bind overload to one ViewBinder and releases all of its
 * bindings when the view is destroyed, so subclasses can bind views without tracking each binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import im.diyalog.runtime.mvvm.ValueChangedListener;
import im.diyalog.runtime.mvvm.ValueModel;
import im.diyalog.sdk.view.avatar.CoverAvatarView;

public class BindingFragment extends Fragment {
    public final ViewBinder binder = new ViewBinder();


    public void bind(TextView textView, ValueModel<String> string) {
        binder.bindText(textView, string);
    }

    public <T> void bind(ValueModel<T> value, ValueChangedListener<T> valueChangedListener) {
        binder.bindListener(value, valueChangedListener);
    }

    public void bind(CoverAvatarView coverAvatarView, ValueModel<ProfilePhotos> value) {
        binder.bindAvatar(coverAvatarView, value);
    }

    /**
     * This overload and bindOnline return the Binding from ViewBinder so the caller can keep it;
     * the other overloads return nothing.
     */
    public ViewBinder.Binding bind(TextView textView, StatusModel userPresence) {
     return binder.bindPresence(textView, userPresence);

    }

    public void bind(TextView leftText, final View view, ValueModel<String> value, ViewBinder.TextCallback updateKeyboard, boolean whileAttached, String placeholder) {
        binder.bindTextWithView(leftText, view, value, updateKeyboard, whileAttached, placeholder);

    }

    public ViewBinder.Binding bindOnline(TextView textView, StatusModel userPresence) {
        return binder.bindOnline(textView, userPresence);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbindAll runs after super.onDestroyView and drops every binding made through this
        // fragment's bind methods.
        binder.unbindAll();
    }
}
