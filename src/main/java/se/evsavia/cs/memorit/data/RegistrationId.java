/*
 * Mutable value holder for one identity the user registered, either a Facebook account or a phone
 * number. It pairs a local id with a web id, two display strings and a flag saying whether the
 * identity may be used. The constructor and setters store values as given, with no checks, and
 * nothing here derives one id from the other.
 */
package se.evsavia.cs.memorit.data;

public class RegistrationId {
    
    public enum Type {
        Facebook, PhoneNumber
    }
    private Type mType;
    private String mLocalId;
    private String mWebId;
    private String mDisplayText1;
    private String mDisplayText2;
    /**
     * Only stored; set through the constructor or setValidToUse and read through isValidToUse.
     */
    private boolean mIsValidToUse;
    
    public RegistrationId(Type type, String localId, String webId, String displayText1, String displayText2,
            boolean validToUse) {
        // Calls Object's constructor and has no other effect.
        super();
        this.mType = type;
        this.mLocalId = localId;
        this.mWebId = webId;
        this.mDisplayText1 = displayText1;
        this.mDisplayText2 = displayText2;
        this.mIsValidToUse = validToUse;
    }
    
    public Type getType() {
        return mType;
    }
    
    public void setType(Type type) {
        this.mType = type;
    }
    
    public String getLocalId() {
        return mLocalId;
    }
    
    public void setLocalId(String localId) {
        this.mLocalId = localId;
    }
    
    public String getWebId() {
        return mWebId;
    }
    
    public void setWebId(String webId) {
        this.mWebId = webId;
    }
    
    public String getDisplayText1() {
        return mDisplayText1;
    }
    
    public void setDisplayText1(String displayText1) {
        this.mDisplayText1 = displayText1;
    }
    
    public String getDisplayText2() {
        return mDisplayText2;
    }
    
    public void setDisplayText2(String displayText2) {
        this.mDisplayText2 = displayText2;
    }
    
    public boolean isValidToUse() {
        return mIsValidToUse;
    }
    
    public void setValidToUse(boolean validToUse) {
        this.mIsValidToUse = validToUse;
    }
}
