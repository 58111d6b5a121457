package se.evsavia.cs.proximates.model;

/**
 * A phone number of a contact.
 */
public class PhoneNumber {

    private final String number;

    public PhoneNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
