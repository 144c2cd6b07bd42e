/*
 * Parses a card message from the JSON carried in a ConfigSource and exposes its fields through
 * getters. The constructor reads data.message and keeps its whole text as payload. It then walks
 * the elements array, copying the title, subtitle, image URL, message id, mokValue and button
 * descriptions into fields. When elements is present, it finally bundles those values into a
 * GenericItem held in card. Without elements, card stays null and only payload is set.
 */
package unnamed;

import java.util.ArrayList;

public class CardContent extends MessageWrapper {
    public String title;
    public String subtitle;
    public String imageUrl;
    public String messageId;
    public String mokValue;
    public String payload;
    public ArrayList<UserProfile> buttons;

    public GenericItem card;

    public CardContent(ConfigSource content) throws JsonException {
        super(content);

        // The cast assumes the content is a JsonMessage; any other content type throws
        // ClassCastException.
        String rawJsonMessage = ((JsonMessage) content.getContent()).getJson();

        JsonObjectWrapper jsonObject = new JsonObjectWrapper(rawJsonMessage);
        JsonObjectWrapper message = jsonObject.getJSONObject("data").getJSONObject("message");

        payload = message.toString();

        if (message.has("elements")) {
            JsonArrayWrapper elements = message.getJSONArray("elements");
            // Every element writes into the same fields, so with several elements the last one
            // that has a key wins; for example, titles "A" then "B" leave title as "B".
            for (int i = 0; i < elements.length(); i++) {
                JsonObjectWrapper element = elements.getJSONObject(i);
                if (element.has("title")) {
                    title = element.getString("title");
                }
                if (element.has("subtitle")) {
                    subtitle = element.getString("subtitle");
                }
                if (element.has("image_url")) {
                    imageUrl = element.getString("image_url");
                }
                if (element.has("messageId")) {
                    messageId = element.getString("messageId");
                }
                if (element.has("mokValue")) {
                    mokValue = element.getString("mokValue");
                }
                if (element.has("buttonsV2")) {
                    // The list is recreated for each element that has buttonsV2, so buttons
                    // gathered from an earlier element are dropped.
                    buttons = new ArrayList<UserProfile>();
                    JsonArrayWrapper buttonsArray = element.getJSONArray("buttonsV2");
                    for (int x = 0; x < buttonsArray.length(); x++) {
                        JsonObjectWrapper button = buttonsArray.getJSONObject(x);

                        String type = null;
                        String text = null;
                        String payload = null;
                        // A button without a type gets an empty string rather than null.
                        // payloadHidden defaults to false, and the snake_case key payload_hidden
                        // is read second, so it overrides payloadHidden when both are present.
                        Boolean payloadHidden = false;
                        String payloadSeenByUser = null;

                        if(button.has("type")) {
                            type = button.getString("type");
                        } else {
                            type = "";
                        }

                        if (button.has("payloadHidden")) {
                            payloadHidden = button.getBoolean("payloadHidden");
                        }
                        if (button.has("payload_hidden")) {
                            payloadHidden = button.getBoolean("payload_hidden");
                        }
                        if (button.has("title")) {
                            text = button.getString("title");
                        }
                        if (button.has("payload")) {
                            payload = button.getString("payload");
                        }
                        if (button.has("payloadSeenByUser")) {
                            payloadSeenByUser = button.getString("payloadSeenByUser");
                        }
                        buttons.add(new UserProfile(type, text, payload, payloadHidden, payloadSeenByUser));
                    }
                }
            }

            // The fourth GenericItem argument is always passed as null.
            card = new GenericItem(title, subtitle, imageUrl, null, messageId, buttons);
        }
    }

    public ArrayList<UserProfile> getButtons() {
        return buttons;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMokValue() {
        return mokValue;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
