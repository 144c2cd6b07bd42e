/*
 * Holds a single ValueModel keyed "idfrontphoto" that starts from a fixed initial PhotoState.
 */
package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

public class IdFrontPhotoModel {
    public ValueModel<PhotoState> model =
            new ValueModel<>("idfrontphoto", new PhotoState(null, false, false, "Initial", "", ""));

    public ValueModel<PhotoState> getModel() {
        return model;
    }
}
