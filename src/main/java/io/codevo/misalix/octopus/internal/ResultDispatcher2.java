/*
 * Routes each item of a JSON response to the PackageHandler instances registered for the item's
 * type. The constructor creates the handlers once and groups them by type. onSuccess walks the
 * items array, and dispatch calls the handlers of a type in registration order. Names are
 * remembered for the lifetime of the object, so most types reach the handlers once per name.
 */
package io.codevo.misalix.octopus.internal;

import android.os.Build;
import android.util.SparseArray;

import androidx.annotation.RequiresApi;

import io.codevo.misalix.octopus.task.OnSuccessListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class ResultDispatcher2 implements OnSuccessListener<JSONObject> {

    public SparseArray<List<PackageHandler>> listenersByType = new SparseArray<>();

    /**
     * Grows with every new name, is searched linearly and is never cleared.
     */
    public List<String> seenNames = new ArrayList<>();


    public ResultDispatcher2(AppComponents appComponents) {
        for (PackageHandler checkProducer : CheckRegistry7.createChecks(appComponents)) {
            final int checkType = checkProducer.getType();
            // Handlers that share a type go into one list, kept in the order CheckRegistry7
            // returned them.
            List<PackageHandler> listeners = listenersByType.get(checkType);
            if (listeners == null) {
                listeners = new LinkedList<>();
                listenersByType.put(checkType, listeners);
            }

            listeners.add(checkProducer);
        }
    }

    public static ResultDispatcher2 create(final AppComponents appComponents) {
        return new ResultDispatcher2(appComponents);
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        if (!jsonObject.has((String) JsonKeys.itemsKey.decrypt())) {
            return;
        }

        try {
            final JSONArray jsonArray = jsonObject.getJSONArray((String) JsonKeys.itemsKey.decrypt());
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    final JSONObject packageInfoJson = jsonArray.getJSONObject(i);
                    final int type = packageInfoJson.getInt((String) JsonKeys.typeKey.decrypt());
                    // Types 1, 2, 12, 13 and 15 skip the name lookup entirely, so they need no
                    // name field.
                    if (1 == type || 2 == type || 12 == type || 13 == type || 15 == type) {
                        // These types are dispatched every time, without de-duplication by name
                        dispatch(packageInfoJson, type);
                        continue;
                    }

                    // A missing name throws JSONException; it is logged, and only that item is
                    // skipped.
                    final String name = packageInfoJson.getString((String) JsonKeys.nameKey.decrypt());

                    // Two items of type 3 named "a", whether in one response or in separate ones,
                    // reach the handlers once; the name is recorded only after dispatch returns.
                    if (!seenNames.contains(name)) {
                        dispatch(packageInfoJson, type);
                        seenNames.add(name);
                    }

                } catch (JSONException e) {
                    Log2.logSevere("#GSTH01#", e);
                }
            }
        } catch (Throwable e) {
            // A runtime exception from a handler escapes the inner catch and ends the loop here,
            // so later items are not dispatched.
            Log2.logSevere("#GSTH01#", e);
        }
    }

    public final void dispatch(final JSONObject packageInfo, final int type) {
        final List<PackageHandler> listeners = listenersByType.get(type);
        if (CollectionUtils2.isEmpty(listeners))
            return;
        for (PackageHandler listener : listeners) 
            listener.handle(packageInfo);
    }
}
