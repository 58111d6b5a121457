package se.evsavia.cs.memoritbase;

/**
 * Ids of compiled XML files; Resources.getXml(id) returns a parser over them.
 */
public final class R$xml {
    public static final int global_tracker = 2131099648;
    public static final int preferences = 2131099649;
}
