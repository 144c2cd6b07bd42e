/*
 * Contract for creating an AlertDialog.Builder for a given Activity and ConfigPayload2 profile.
 */
package io.codevo.misalix.octopus.internal;

import android.app.Activity;
import android.app.AlertDialog;

public interface DialogBuilderFactory {

    AlertDialog.Builder buildDialog(Activity activity, ConfigPayload2 profile);

}
