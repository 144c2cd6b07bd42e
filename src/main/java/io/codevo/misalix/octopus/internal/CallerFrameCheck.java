/*
 * Every minute (per its schedule annotation), walks the current call stack and looks for class and
 * method names read from KeyTable. Each match adds a NamedValue, and any match at all makes the
 * result a failure that carries every collected value. With no matches, it returns the success
 * result.
 */
package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@CheckScheduler.PeriodicSchedule(interval = 1, timeUnit = TimeUnit.MINUTES)
public class CallerFrameCheck extends AbstractCheck<String> {
    @Override
    public void run(SecurityCheck2.ResultCallback2<SignalResult<String>> callback) {
        // Creating an Exception without throwing it captures the chain of frames that led into
        // run.
        Exception exception = new Exception();
        List<NamedValue> values = new ArrayList<>();
        int methodCount;

        methodCount = 0;
        for (final StackTraceElement stackTraceElement : exception.getStackTrace()) {
            String repeatedClassName = KeyTable.keyA.decrypt();
            // Frames of the keyA class are counted, and only the second and later ones are
            // recorded, each with the running count. For example, three such frames yield two
            // values, "2" and "3".
            if (repeatedClassName.equals(stackTraceElement.getClassName())) {
                methodCount++;
                if (methodCount > 1) {
                    values.add(new NamedValue(repeatedClassName, String.valueOf(methodCount), KeyTable.keyG.decrypt()));
                }
            }

            String className = KeyTable.keyB.decrypt();
            String methodName = KeyTable.keyD.decrypt();
            if (className.equals(stackTraceElement.getClassName()) && methodName.equals(stackTraceElement.getMethodName())) {
                values.add(new NamedValue(className, methodName, KeyTable.keyH.decrypt()));
            }

            // The keyC class is tested against two method names, keyE here and keyF below, and
            // each gets its own value tagged keyI or keyJ.
            String targetClassName = KeyTable.keyC.decrypt();
            String targetMethodName = KeyTable.keyE.decrypt();
            if (targetClassName.equals(stackTraceElement.getClassName()) && targetMethodName.equals(stackTraceElement.getMethodName())) {
                values.add(new NamedValue(targetClassName, targetMethodName, KeyTable.keyI.decrypt()));
            }

            String otherMethodName = KeyTable.keyF.decrypt();
            if (targetClassName.equals(stackTraceElement.getClassName()) && otherMethodName.equals(stackTraceElement.getMethodName())) {
                values.add(new NamedValue(targetClassName, otherMethodName, KeyTable.keyJ.decrypt()));
            }
        }

        // A single match is enough to report failure, and the result carries all matches found.
        if (!values.isEmpty()) {
            callback.onResult(new SignalResult<>(false, values));
            return;
        }
        callback.onResult(successResult());
    }

    @Override
    public String getId() {
        return ObfuscatedKeysD.keyA.decrypt();
    }
}
