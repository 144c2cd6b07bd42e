/*
 * Mutable holder for a contact entry whose fields are public and also readable through getters;
 * the constructors differ only in how many fields they set.
 */
package unnamed;

public class ContactInfo {
    public String name = null;
    public String title = null;
    public String value = null;
    /**
     * label and flag are set only by the six-argument constructor and otherwise stay null; flag is
     * a Boolean, so callers must handle null.
     */
    public String label;
    public Boolean flag;
    public String extra = null;

    public ContactInfo() {
    }
    public ContactInfo(String name, String title, String value) {
        this.name = name;
        this.title = title;
        this.value = value;
    }
    public ContactInfo(String name, String title, String value, String extra) {
        this.name = name;
        this.title = title;
        this.value = value;
        this.extra = extra;
    }
    public ContactInfo(String name, String title, String value, Boolean flag, String label, String extra) {
        this.name = name;
        this.title = title;
        this.value = value;
        this.flag = flag;
        this.label = label;
        this.extra = extra;
    }

    public String getName(){
        return this.name;
    }
    public String getExtra(){
        return this.extra;
    }
    public String getValue(){ return this.value; }
    public Boolean getFlag() { return this.flag; }
    public String getLabel() { return this.label; }
    public String getTitle() { return this.title; }
}
