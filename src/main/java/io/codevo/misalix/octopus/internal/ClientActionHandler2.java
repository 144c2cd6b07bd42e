package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.event.ClientAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used to handle incoming actions
 */
public class ClientActionHandler2 {

  public static class ClientActionItem implements ClientAction {

    public Boolean requiresConfirm;
    public Boolean notifyUser;
    public String payload;
    public Boolean persist;

    public String name;

    public ClientActionItem(JSONObject action) throws ActionParseException {
      if (null == action) {
        throw new ActionParseException();
      }
      try {
        // The name and payload keys are required; a missing one throws. The three flags default to
        // false.
        name = action.getString(ConfigKeys7.tokenKey.decrypt());
        requiresConfirm = action.optBoolean(ConfigKeys7.sessionKey.decrypt(), false);
        notifyUser = action.optBoolean(ConfigKeys7.nonceKey.decrypt(), false);
        persist = action.optBoolean(ConfigKeys7.signingKey.decrypt(), false);
        Object c = action.get(ConfigKeys7.cipherKey.decrypt());
        // A payload that is an object or array is kept as its JSON text.
        payload = c.toString();
      } catch (JSONException ex) {
        throw new ActionParseException();
      }
    }

    @Override
    public String getData() {
      return payload;
    }
  }

  public static class ActionParseException extends Exception {
  }

  /**
   * Keyed by action name. It grows until reset() is called.
   */
  public final Map handled = new HashMap();
  public final IntegrityEventDispatcher sink;
  public final ActionListener listener;

  public ClientActionHandler2(
      final RuntimeContext dispatcher,
      final IntegrityEventDispatcher sink) {
    this.sink = sink;
    this.listener = new ActionListener();
    dispatcher.subscribe(JsonHolder.class, listener);
  }

  public static ClientActionHandler2 create(
      final RuntimeContext dispatcher,
      final IntegrityEventDispatcher sink) {
    return new ClientActionHandler2(dispatcher, sink);
  }

  public final List parseEvents(JsonHolder data) throws ActionParseException {
    JSONObject event = data.getJson();
    if (null == event) {
      throw new ActionParseException();
    }
    List<ClientActionItem> clientActions = new ArrayList<>();
    final JSONArray actions;
    try {
      // A missing envelope object or action array rejects the whole event.
      JSONObject eventToken = event.getJSONObject(ConfigKeys7.saltKey.decrypt());
      actions = eventToken.getJSONArray(ConfigKeys7.macKey.decrypt());
    } catch (Exception exception) {
      throw new ActionParseException();
    }
    for (int i = 0; i < actions.length(); i++) {
      try {
        final JSONObject action = actions.getJSONObject(i);
        clientActions.add(new ClientActionItem(action));
      } catch (Exception e) {
        //silently ignore individual failures
      }
    }
    return clientActions;
  }

  /**
   * Only actions that require confirmation are dropped when their name was already seen, including
   * earlier in the same batch. For example, in [A, A(confirm)] the second is dropped because the
   * first recorded A. Other actions always pass and replace the stored entry.
   */
  public final List filterDuplicates(List<ClientActionItem> actions) {
    List<ClientActionItem> clientActions = new ArrayList<>();
    for (final ClientActionItem action : actions) {
      if (handled.containsKey(action.name) && action.requiresConfirm) {
        // no duplicates for actions with confirmation
        Log2.logInfo("#CAS02#" + action.name);
        continue;
      }
      handled.put(action.name, action);
      clientActions.add(action);
    }
    return clientActions;
  }

  /**
   * After reset(), confirmation actions with previously seen names are dispatched again.
   */
  public void reset() {
    handled.clear();
  }

  public final void dispatchActions(List<ClientActionItem> actions) {
    List<ClientActionItem> filteredItems = filterDuplicates(actions);
    sink.dispatchActions(filteredItems);
  }

  public final class ActionListener implements EventSubscriber<JsonHolder> {

    public ActionListener() {
    }

    @Override
    public void onEvent(JsonHolder data) {
      try {
        List<ClientActionItem> clientActions = parseEvents(data);
        dispatchActions(clientActions);
      } catch (ActionParseException e) {
        Log2.logInfo("#CAS01#");
      }
    }
  }
}
