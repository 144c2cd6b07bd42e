/*
 * Delegate target that supplies an Intent to start instead.
 */
package unnamed;

import android.content.Intent;

public class IntentTarget extends DelegateTarget {
    private final Intent intent;

    public IntentTarget(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
