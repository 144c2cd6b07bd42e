/*
 * PathClassLoader over the first entry of a class path read from a system property, with a null
 * parent argument. It returns the system Object class directly and tries its own findClass first
 * for every other name. When Executable, MethodHandle or Class cannot be found there, it returns
 * SignatureRegistry types in their place.
 */
package io.codevo.misalix.octopus.internal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import dalvik.system.PathClassLoader;

import java.lang.invoke.MethodHandle;
import java.lang.reflect.Executable;

@RequiresApi(Build.VERSION_CODES.O)
final class SafeClassLoader extends PathClassLoader {

    public SafeClassLoader() {
        super(getClassPath(), null);
    }

    /**
     * Keeps only the text before the first ':', so "a.apk:b.apk" gives "a.apk".
     */
    public static String getClassPath() {
        final String classPath = System.getProperty((String) ClassLoaderKeys.encodedValue.decrypt(), "");
        assert classPath != null;
        return classPath.split(":", 2)[0];
    }

    @Override
    public Class<?> loadClass(String className) throws ClassNotFoundException {
        // Returning the process's own Object keeps classes defined here assignable to ordinary
        // Object references elsewhere.
        if (Object.class.getName().equals(className)) {
            return Object.class;
        }

        // reflection types that cannot be found here are replaced by stubs
        try {
            return this.findClass(className);
        } catch (ClassNotFoundException ex) {
            if (Executable.class.getName().equals(className)) {
                return SignatureRegistry.FastSignature.class;
            }
            if (MethodHandle.class.getName().equals(className)) {
                return SignatureRegistry.MethodInfo.class;
            }
            if (Class.class.getName().equals(className)) {
                return SignatureRegistry.EmptyMarker.class;
            }
        }
        // Reached for any name not found by findClass and not among the three substituted types,
        // and handled by the standard delegating lookup.
        return super.loadClass(className);
    }
}
