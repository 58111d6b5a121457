package se.evsavia.cs.memoritbase;

/**
 * Id of a file stored without compilation; read its bytes with Resources.openRawResource(id).
 */
public final class R$raw {
    public static final int gtm_analytics = 2131165184;
}
