/*
 * Holds one value model named "avatar.my", whose initial value is a FlaggedValue of null and
 * false.
 */
package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

public class AvatarHolder {
    public ValueModel avatarModel;

    public AvatarHolder() {
        avatarModel = new ValueModel<>("avatar.my", new FlaggedValue(null, false));
    }

    public ValueModel<FlaggedValue> getAvatarModel() {
        return avatarModel;
    }
}
