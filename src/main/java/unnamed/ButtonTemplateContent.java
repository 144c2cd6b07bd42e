/*
 * Parses a button-template message from the JSON carried by a ConfigSource, reading text, speak,
 * messageId and the buttonsV2 array under data.message into fields, with each button turned into a
 * UserProfile. The static create goes the other way: it builds that same JSON from a template
 * string and a button list, then feeds it back through the constructor, so instances built either
 * way are filled by the same parsing path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class ButtonTemplateContent extends MessageWrapper {
    public ArrayList buttons;
    public String messageId;
    public String messageJson;
    public String rawJson;
    public Boolean speak;
    public String text;

    public ButtonTemplateContent(ConfigSource data) throws JsonException {
        super(data);
        // The cast assumes the content is a JsonMessage; rawJson keeps the full document while
        // messageJson keeps only the data.message object.
        this.rawJson = ((JsonMessage) data.getContent()).getJson();
        JsonObjectWrapper messageObj = new JsonObjectWrapper(this.rawJson).getJSONObject("data").getJSONObject("message");
        this.messageJson = messageObj.toString();
        // Keys absent from the message leave their fields null; speak stays null rather than
        // false.
        if (messageObj.has("text")) {
            this.text = messageObj.getString("text");
        }
        if (messageObj.has("speak")) {
            this.speak = messageObj.getBoolean("speak");
        }
        if (messageObj.has("messageId")) {
            this.messageId = messageObj.getString("messageId");
        }
        // Without a buttonsV2 key, buttons stays null rather than empty, so getButtons can return
        // null.
        if (messageObj.has("buttonsV2")) {
            this.buttons = new ArrayList();
            JsonArrayWrapper alertsMetadata = messageObj.getJSONArray("buttonsV2");
            for (int i = 0; i < alertsMetadata.length(); i++) {
                JsonObjectWrapper button = alertsMetadata.getJSONObject(i);
                Boolean payloadHidden = Boolean.FALSE;
                String type = button.has("type") ? button.getString("type") : null;
                String title = button.has("title") ? button.getString("title") : null;
                String payload = button.has("payload") ? button.getString("payload") : null;
                // Older payloads spell the hidden flag differently
                String hiddenKey = "payload_hidden";
                // If both spellings are present, payload_hidden wins; if neither is present,
                // hiddenKey becomes empty and payloadHidden keeps its FALSE default.
                if (!button.has("payload_hidden")) {
                    hiddenKey = "payloadHidden";
                    if (!button.has("payloadHidden")) {
                        hiddenKey = "";
                    }
                }
                if (!hiddenKey.equals("")) {
                    payloadHidden = button.getBoolean(hiddenKey);
                }
                String payloadSeenByUser = button.has("payloadSeenByUser") ? button.getString("payloadSeenByUser") : null;
                // UserProfile is built positionally as type, title, payload, hidden flag and
                // payloadSeenByUser; missing string keys pass null.
                this.buttons.add(new UserProfile(type, title, payload, payloadHidden, payloadSeenByUser));
            }
        }
    }

    public static ButtonTemplateContent create(String template, ArrayList<UserProfile> buttons, Boolean speak) {
        try {
            JsonObjectWrapper json = new JsonObjectWrapper();
            json.put("dataType", "ButtonTemplate");
            JsonObjectWrapper message = new JsonObjectWrapper();
            message.put("text", template);
            message.put("speak", speak);
            // The UserProfile accessors map onto keys as getUsername to type, getTitle to title,
            // getPhone to payload, getVerified to payload_hidden and getAvatarUrl to
            // payloadSeenByUser; null values are left out of the button object.
            if (buttons != null) {
                JsonArrayWrapper buttonArray = new JsonArrayWrapper();
                Iterator it = buttons.iterator();
                while (it.hasNext()) {
                    UserProfile button = (UserProfile) it.next();
                    JsonObjectWrapper buttonObj = new JsonObjectWrapper();
                    if (button.getUsername() != null) {
                        buttonObj.put("type", button.getUsername());
                    }
                    if (button.getTitle() != null) {
                        buttonObj.put("title", button.getTitle());
                    }
                    if (button.getPhone() != null) {
                        buttonObj.put("payload", button.getPhone());
                    }
                    if (button.getVerified() != null) {
                        buttonObj.put("payload_hidden", button.getVerified());
                    }
                    if (button.getAvatarUrl() != null) {
                        buttonObj.put("payloadSeenByUser", button.getAvatarUrl());
                    }
                    buttonArray.put(buttonObj);
                }
                // An empty list writes no buttonsV2, so create with an empty list, like create
                // with null, yields an instance whose buttons is null.
                if (buttonArray.length() > 0) {
                    message.put("buttonsV2", buttonArray);
                }
                // The buttons key is written as an empty array whenever a list is given, and the
                // constructor does not read it back.
                message.put("buttons", new JsonArrayWrapper());
            }
            JsonObjectWrapper data = new JsonObjectWrapper();
            data.put("message", message);
            json.put("data", data);
            return new ButtonTemplateContent(new ConfigSource(new JsonMessage(json.toString())));
        } catch (Exception e) {
            Log2.log("ButtonTemplateContent", "ButtonTemplateContent exception occured: Exp:" + e.toString());
            throw new RuntimeException(e);
        }
    }

    public ArrayList<UserProfile> getButtons() {
        return this.buttons;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public String getRawJson() {
        return this.rawJson;
    }

    public String getText() {
        return this.text;
    }
}
