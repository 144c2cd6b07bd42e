/*
 * Parses the source's JsonMessage content as JSON and keeps the string at data.text as the final
 * field text.
 */
package unnamed;

public class TextFromJson extends MessageWrapper {

    public TextFromJson(ConfigSource source) throws JsonException {
        super(source);
        String text = ((JsonMessage)source.getContent()).getJson();
        JsonObjectWrapper json = new JsonObjectWrapper(text);
        text = json.getJSONObject("data").getString("text");

        this.text = text;
    }

    public final String text;


}
