package se.evsavia.cs.memoritbase;

/**
 * Ids of menu files for MenuInflater.inflate; the ids of items inside them are in R$id.
 */
public final class R$menu {
    public static final int fav_menu = 2131755008;
    public static final int menu = 2131755009;
    public static final int menu_alarm_list = 2131755010;
    public static final int menu_contact_list = 2131755011;
    public static final int menu_save = 2131755012;
    public static final int menu_with_invite = 2131755013;
}
