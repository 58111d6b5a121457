package se.evsavia.cs.proximates.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A Bluetooth device known to the WhoOwnsD registry: its MAC id and the web ids ("tel:...",
 * "fb:...") of the users who own it, with optional description, picture and reference.
 */
public class Device {

    private String macID;
    private List<String> webIdList = new ArrayList<String>();
    private String description;
    private String picture;
    private String reference;

    public Device() {
    }

    public String getMacID() {
        return macID;
    }

    public void setMacID(String macID) {
        this.macID = macID;
    }

    public List<String> getWebIdList() {
        return webIdList;
    }

    public void setWebIdList(List<String> webIdList) {
        this.webIdList = webIdList;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    @Override
    public String toString() {
        return "Device [macID=" + macID + ", webIdList=" + webIdList + ", description="
                + description + ", picture=" + picture + ", reference=" + reference + "]";
    }
}
