/*
 * Holds a contact card built from a JSON message shaped as data.contact, with a name, an optional
 * photo, and phones and emails arrays. The constructor parses the source's JSON into plain fields.
 * create goes the other way: it builds that JSON from Java values and feeds it back through the
 * constructor. Both paths therefore end with rawJson holding the exact string that was parsed.
 */
package unnamed;

import java.util.ArrayList;

public class ContactCard extends MessageWrapper{

    public String rawJson;
    public String name;
    public String photo;
    public ArrayList<String> phones;
    public ArrayList<String> emails;

    public ContactCard(ConfigSource source) throws JsonException {
        super(source);

        rawJson = ((JsonMessage)source.getContent()).getJson();

        JsonObjectWrapper json = new JsonObjectWrapper(rawJson);
        JsonObjectWrapper data = json.getJSONObject("data");
        JsonObjectWrapper contact = data.getJSONObject("contact");

        name = contact.getString("name");

        // Photo is optional: any exception while reading it is swallowed and photo stays null.
        try{
            photo = contact.getString("photo");
        } catch (Exception e) {}

        // Phones and emails are copied into new lists, and unlike photo, errors here are not
        // caught and reach the caller.
        phones = new ArrayList<>();

        JsonArrayWrapper phonesJson = contact.getJSONArray("phones");

        for (int i = 0; i < phonesJson.length(); i++) {
            phones.add(phonesJson.getString(i));
        }

        emails = new ArrayList<>();

        JsonArrayWrapper emailJson = contact.getJSONArray("emails");

        for (int i = 0; i < emailJson.length(); i++) {
            emails.add(emailJson.getString(i));
        }
    }

    /**
     * phones and emails must not be null, because the for-each loops dereference them. A
     * JsonException from building or reparsing is rethrown as an unchecked RuntimeException.
     */
    public static ContactCard create(String name, ArrayList<String> phones, ArrayList<String> emails, String photo){
        try {
            JsonObjectWrapper root = new JsonObjectWrapper();
            root.put("dataType","contact");
            JsonObjectWrapper dataJson = new JsonObjectWrapper();
            JsonObjectWrapper contactJson = new JsonObjectWrapper();
            contactJson.put("name", name);
            if(photo!=null) {
                contactJson.put("photo", photo);
            }

            JsonArrayWrapper phonesJson = new JsonArrayWrapper();

            for (String phone: phones){
                phonesJson.put(phone);
            }

            JsonArrayWrapper emailsJson = new JsonArrayWrapper();

            for (String email : emails){
                emailsJson.put(email);
            }

            contactJson.put("emails", emailsJson);
            contactJson.put("phones", phonesJson);

            dataJson.put("contact", contactJson);

            root.put("data",dataJson);

            return new ContactCard(new ConfigSource(new JsonMessage(root.toString())));

        } catch (JsonException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The getters return the field lists themselves, so a caller's changes alter this card but not
     * rawJson.
     */
    public ArrayList<String> getEmails() {
        return emails;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getPhones() {
        return phones;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRawJson() {
        return rawJson;
    }
}
