package se.evsavia.cs.proximates.model;

/**
 * A phone number of a contact with its ContactsContract type (mobile, home...).
 */
public class PhoneNumber {

    private final int type;
    private final String number;

    public PhoneNumber(int type, String number) {
        this.type = type;
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public String toString() {
        return number;
    }
}
