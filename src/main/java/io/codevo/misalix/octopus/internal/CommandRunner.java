/*
 * Runs a shell command through Runtime.exec and collects its standard output as lines, with null
 * signalling an exec, read or interrupt failure. getSystemProperties runs a decrypted command
 * through runCommand and turns bracketed key-value output into a map.
 */
package io.codevo.misalix.octopus.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CommandRunner {
    // Parses output lines of the form "[key]: [value]".
    public static Map<String, String> getSystemProperties() {
        Map<String, String> map = new HashMap<>();
        List<String> outputLines = runCommand((String) ObfuscatedKeysE.systemPropertiesCommand.decrypt());
        // A failed command passes through as null rather than an empty map, so callers can tell
        // failure apart from no output.
        if (outputLines == null) {
            return null;
        }
        for (String outputLine : outputLines) {
            // "[a.b]: [1]" becomes "a.b: 1" and splits into {"a.b", "1"}; "[a]: []" becomes {"a"}
            // because split drops trailing empties, so it is skipped; a repeated key keeps its
            // last value.
            String[] keyValue = outputLine.replaceAll("\\[", "").replaceAll("]", "").split(": ");
            if (keyValue.length > 1) {
                map.put(keyValue[0], keyValue[1]);
            }
        }
        return map;
    }

    public static List<String> runCommand(String cmd) {
        Process process = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec(cmd);
            // Only standard output is read; standard error is never consumed.
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            List<String> lines = new LinkedList<>();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                lines.add(line);
            }
            // waitFor is called only after output reaches end of stream, and the exit code is not
            // checked, so a failing command still returns its lines.
            process.waitFor();
            return lines;
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e2) {
            return null;
        } finally {
            // The reader is closed and the process destroyed on every path, including the
            // null-returning catches.
            IoUtils.close(reader);
            if (process != null) {
                process.destroy();
            }
        }
    }
}
