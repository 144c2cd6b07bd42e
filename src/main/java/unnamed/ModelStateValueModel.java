/*
 * Extends the runtime ValueModel for ModelState values; each method only forwards to the
 * superclass, so reads, subscriptions and the immediate flag behave exactly as ValueModel defines
 * them.
 */
package unnamed;

import im.diyalog.runtime.mvvm.ValueChangedListener;
import im.diyalog.runtime.mvvm.ValueModel;

public class ModelStateValueModel extends ValueModel<ModelState> {
    public ModelStateValueModel(String name,  ModelState defaultValue) {
        super(name, defaultValue);
    }

    public ModelState get() {
        return super.get();
    }

    public void subscribe(ValueChangedListener<ModelState> listener) {
        super.subscribe(listener);
    }

    public void subscribe(ValueChangedListener<ModelState> listener, boolean immedieate) {
        super.subscribe(listener, immedieate);
    }

    public void unsubscribe(ValueChangedListener<ModelState> listener) {
        super.unsubscribe(listener);
    }
}
