package se.evsavia.cs.memorit.data;

/**
 * A mail to send: recipient, subject and body.
 */
public class Email {
    private final String mRecipient;
    private final String mSubject;
    private final String mBody;

    private Email(final String recipient, final String subject, final String body) {
        this.mRecipient = recipient;
        this.mSubject = subject;
        this.mBody = body;
    }

    public static Email createEmail(final String recipient, final String subject, final String body) {
        return new Email(recipient, subject, body);
    }

    public final String getRecipient() {
        return mRecipient;
    }

    public final String getSubject() {
        return mSubject;
    }

    public final String getBody() {
        return mBody;
    }
}
