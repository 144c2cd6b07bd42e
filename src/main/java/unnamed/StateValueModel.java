/*
 * Value model holding a ModelState under a string key; get only narrows the return type to
 * ModelState.
 */
package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

public class StateValueModel extends ValueModel<ModelState> {
    public StateValueModel(String key, ModelState initialValue) {
        super(key, initialValue);
    }

    @Override
    public ModelState get() {
        return super.get();
    }
}
