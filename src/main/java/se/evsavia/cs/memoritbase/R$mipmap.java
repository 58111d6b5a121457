package se.evsavia.cs.memoritbase;

/**
 * Launcher icon id; mipmap images are kept at every density.
 */
public final class R$mipmap {
    public static final int ic_launcher = 2130903040;
}
