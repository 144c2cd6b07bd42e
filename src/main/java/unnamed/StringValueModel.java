/*
 * A String-typed ValueModel built from a key and a default value; get only delegates to the
 * inherited implementation.
 */
package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

public class StringValueModel extends ValueModel<String> {
    public StringValueModel(String key, String defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public String get() {
        return super.get();
    }
}
