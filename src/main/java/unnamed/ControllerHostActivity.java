package unnamed;

import android.os.Bundle;

import im.diyalog.sdk.controllers.activity.BaseFragmentActivity;

/**
 * An activity whose screen logic lives in a controller made by the subclass in onCreate.
 */
public abstract class ControllerHostActivity<T> extends BaseFragmentActivity {

    private T controller;

    public abstract T createController();

    public T getController() {
        return controller;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = createController();
    }
}
