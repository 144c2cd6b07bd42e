/*
 * Reports the device's installed input methods as an integrity check result. check reads a FlagSet
 * policy from the TaskRunner2 and builds an entry for each input method with its package, label,
 * sideload, system, default and installer details. It optionally keeps only sideloaded ones, then
 * sorts the list and trims it to the policy's mode value before wrapping it as JSON for the
 * callback. The total in the result counts every input method before filtering.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

@RuntimeAnnotation
@RuntimeMarker2
public class InputMethodScanner implements IntegrityCheck {

    public final Context context;

    public final TaskRunner2 serviceLocator;

    public InputMethodScanner(Context context, TaskRunner2 serviceLocator) {
        this.context = context;
        this.serviceLocator = serviceLocator;
    }

    public final List<InputMethodEntry> takeTop(List<InputMethodEntry> entries, int limit) {
        // Sorts the caller's list in place, then returns a view of its first min(size, limit)
        // entries; e.g. 5 entries with limit 3 yield the top 3 by InputMethodComparator.
        Collections.sort(entries, new InputMethodComparator());
        int s = entries.size();
        return entries.subList(0, s > limit ? limit : s);
    }

    @Override
    public void check(final IntegrityCallback callback) throws Exception {
        final FlagSet flaggingActivity = (FlagSet) serviceLocator.getPolicy(
                PolicyKey.providerL
        );

        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getInputMethodList returns every installed input method, not only the enabled ones,
        // whatever the variable name suggests.
        List<InputMethodInfo> enabledMethods = manager.getInputMethodList();
        List<InputMethodEntry> beans = new ArrayList<>();

        int totalInputMethods = enabledMethods.size();

        for (InputMethodInfo info : enabledMethods) {
            // A failure on one input method, such as a label or package lookup, drops only that
            // entry.
            try {

                String packageName = info.getPackageName();
                String label = info.loadLabel(context.getPackageManager()).toString();

                boolean isSideloaded = PackageUtils.isSideloaded(packageName, context);
                boolean isSystem = PackageUtils.isSystemPackage(packageName, context);
                boolean isDefault = isDefault(info);

                // This installer package is what later fills the entry's signatureDigest field.
                String installedBy = PackageUtils.getInitiatingPackage(context, packageName);

                // With this flag set, methods that are not sideloaded are skipped entirely;
                // otherwise all are kept.
                if (flaggingActivity.hasFlag(FlagSet.SourceFlag.ONLY_SEND_UNKNOWN_SOURCE)) {
                    if (isSideloaded) {
                        beans.add(new InputMethodEntry(packageName, label, isSideloaded, isDefault, isSystem, installedBy));
                    }
                    continue;
                }

                beans.add(new InputMethodEntry(packageName, label, isSideloaded, isDefault, isSystem, installedBy));

            } catch (Throwable ignored) {

            }
        }

        // The policy's mode value serves as the maximum number of entries reported.
        List<InputMethodEntry> methodEntries = takeTop(beans, flaggingActivity.getMode());
        JSONObject event = toJsonResult(methodEntries, totalInputMethods);

        callback.onSuccess(new ValueHolder<>(event));
    }

    public final boolean isDefault(InputMethodInfo info) {
        // True when the input method declares an is-default resource, which is not the same as
        // being the currently selected keyboard.
        return info.getIsDefaultResourceId() != 0;
    }

    @Override
    public String getCheckName() {
        return EventKeys.checkName.decode();
    }


    public final JSONObject toJsonResult(List<InputMethodEntry> entries, int totalInputMethods) {
        List<JSONObject> jsonObjects = new ArrayList<>();
        for (InputMethodEntry entry : entries) {
            jsonObjects.add(entry.toJson());
        }
        JsonBuilder2 result =  new JsonBuilder2();
        result.put(EventKeys.totalCount.decode(), totalInputMethods);
        result.putObjectList(EventKeys.inputMethods.decode(), jsonObjects);
        return result;
    }

    public class InputMethodEntry implements IdSource {

        public final String packageName;

        public final String label;

        public final boolean unknownSource;

        public final boolean isDefault;

        public final boolean isSystem;

        public final String signatureDigest;

        public InputMethodEntry(String packageName, String label, boolean unknownSource, boolean isDefault, boolean isSystem, String signatureDigest) {
            this.packageName = packageName;
            this.label = label;
            this.unknownSource = unknownSource;
            this.isDefault = isDefault;
            this.isSystem = isSystem;
            this.signatureDigest = signatureDigest;
        }

        public JSONObject toJson() {
            JsonBuilder2 result = new JsonBuilder2();
            result.put(EventKeys.packageName.decode(), packageName);
            result.put(EventKeys.label.decode(), label);
            result.put(EventKeys.unknownSource.decode(), unknownSource);
            result.put(EventKeys.isDefault.decode(), isDefault);
            result.put(EventKeys.isSystem.decode(), isSystem);
            result.put(EventKeys.signatureDigest.decode(), signatureDigest);

            return result;
        }

        @Override
        public String getId() {
            // The id is the entry's JSON text, so two entries with equal fields share an id.
            return toJson().toString();
        }
    }

    public static class InputMethodComparator implements Comparator<InputMethodEntry> {

        /**
         * Puts default-declaring methods first, then sideloaded ones, then sorts by label ignoring
         * case; e.g. a sideloaded "Zeta" sorts before a store-installed "Alpha" when neither is
         * default.
         */
        @Override
        public int compare(InputMethodEntry o1, InputMethodEntry o2) {

            if (o1.isDefault && !o2.isDefault)
                return -1;

            if (!o1.isDefault && o2.isDefault)
                return 1;

            if (o1.unknownSource && !o2.unknownSource)
                return -1;

            if (!o1.unknownSource && o2.unknownSource)
                return 1;

            return o1.label.compareToIgnoreCase(o2.label);
        }
    }

}
