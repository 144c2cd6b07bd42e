package im.diyalog.sdk.view.avatar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import im.diyalog.core.entity.Contact;

import unnamed.AvatarDrawable;
import unnamed.ProfilePhotos;

/**
 * Shows a user's or group's avatar. No photo download exists here, so the placeholder with the
 * name's initial is drawn.
 */
public class AvatarView extends AppCompatImageView {

    private float textSize;

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(int size, float textSize) {
        this.textSize = textSize;
    }

    public void bind(ProfilePhotos photos, String name, int id) {
        setImageDrawable(new AvatarDrawable(name, id, textSize, getContext()));
    }

    public void bind(Contact contact) {
        bind(null, contact.getName(), contact.getUid());
    }

    public void unbind() {
        setImageDrawable(null);
    }
}
