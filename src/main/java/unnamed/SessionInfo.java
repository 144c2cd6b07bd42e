/*
 * Mutable record of a session: an active flag, a label, start and end times, and a list of integer
 * ids.
 */
package unnamed;

import java.util.ArrayList;

public class SessionInfo {
    public boolean active;
    public String label;
    public long startTime;
    public long endTime;
    public ArrayList ids;


    /**
     * Defaults are inactive, an empty label, both times 0 and a new empty list, so no field starts
     * out null.
     */
    public SessionInfo(){
        this.active = false;
        this.label = "";
        this.startTime = 0;
        this.endTime = 0;
        this.ids = new ArrayList<>();
    }
    /**
     * The ids list is stored by reference, just as in setIds.
     */
    public SessionInfo(boolean active, String label, long startTime, long endTime, ArrayList<Integer> ids) {
       this.active=active;
       this.label=label;
       this.startTime=startTime;
       this.endTime=endTime;
       this.ids=ids;
    }



    /**
     * Primitive fields are boxed on return, so getStartTime, getEndTime and isActive never return
     * null.
     */
    public Long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long timestamp) {
        this.startTime=timestamp;
    }

    public void setLabel(String label) {
        this.label=label;
    }

    public void setIds(ArrayList<Integer> ids) {
        this.ids=ids;
    }

    public void setActive(boolean isActive) {
        this.active=isActive;
    }

    public Boolean isActive() {
        return this.active;
    }

    public void setEndTime(long end) {
        this.endTime=end;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public ArrayList<Integer> getIds() {
        return this.ids;
    }
    public String getLabel(){
        return this.label;
    }

}
