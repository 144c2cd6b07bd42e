/*
 * Reports which paths from two decoded path lists exist on the device. It delivers the outcome
 * through the callback once, before run returns.
 */
package io.codevo.misalix.octopus.internal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks whether any of the configured files exist on the device.
 */
public class FileExistenceCheck extends BaseControlTask {

  @Override
  public String getId() {
    return (String) DeviceKeys2.keyD.decrypt();
  }

  @Override
  public void run(final SecurityCheck2.ResultCallback2<StringResult> asyncTaskListener) {
    List<NamedValue<String>> result = new ArrayList<>();

    // The decoded value is cast to a String array. A path that appears in both lists is reported
    // twice, once with each message prefix.
    final String[] primaryPaths = (String[]) ServiceSecrets.keyMaterialC.decrypt();
    for (String primaryPath : primaryPaths) {
      if (new File(primaryPath).exists()) {
        result.add(new NamedValue<>(primaryPath, "true", (String) ServiceSecrets.keyMaterialA.decrypt() + primaryPath + " exists."));
      }
    }

    final String[] secondaryPaths = (String[]) ServiceSecrets.keyMaterialD.decrypt();
    for (String secondaryPath : secondaryPaths) {
      if (new File(secondaryPath).exists()) {
        result.add(new NamedValue<>(secondaryPath, "true", (String) ServiceSecrets.keyMaterialB.decrypt() + secondaryPath + " exists."));
      }
    }

    // With no hits, the shared default policy result is sent. Otherwise the StringResult carries
    // every hit; for example, two existing paths give two NamedValue entries, each with the value
    // "true".
    if (result.isEmpty()) {
      asyncTaskListener.onResult(BaseControlTask.defaultPolicy());
    } else {
      asyncTaskListener.onResult(new StringResult(false, true, result));
    }
  }
}
