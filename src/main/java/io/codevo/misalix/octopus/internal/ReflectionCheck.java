/*
 * Tries to set a static boolean field to true on a class loaded through the system class loader;
 * both the class and the field are named by decoded strings. Whether the write succeeds decides
 * which result is reported.
 */
package io.codevo.misalix.octopus.internal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReflectionCheck extends AbstractCheck<String> {
  @Override
  public String getId() {
    return (String) ObfuscatedKeysD.keyE.decrypt();
  }

  @Override
  public void run(SecurityCheck2.ResultCallback2<SignalResult<String>> asyncTaskListener) {
    // Any Throwable from the lookup or the write leads to successResult and an early return. Only
    // a write that completes falls through to the single-entry SignalResult.
    try {
      // Passing false loads the class without running its static initializer.
      Class<?> targetClass = Class.forName((String) ReflectionStrings.className.decrypt(), false, ClassLoader.getSystemClassLoader());
      Field field = targetClass.getDeclaredField((String) ReflectionStrings.fieldName.decrypt());
      field.setAccessible(true);
      // A null target works only because the field is static.
      field.setBoolean(null, true);
    } catch (Throwable t) {
      // the static field could not be set
      asyncTaskListener.onResult(successResult());
      return;
    }

    List<NamedValue<String>> values = new ArrayList<>();
    values.add(new NamedValue<>((String) ReflectionStrings.resultName.decrypt(), (String) ReflectionStrings.resultValue.decrypt()));
    asyncTaskListener.onResult(new SignalResult<>(false, values));
  }
}
