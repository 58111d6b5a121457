package se.evsavia.cs.memoritbase;

/**
 * Generated ids, one int per android:id name in the app's and its libraries' resources. The
 * resource build assigns the values, and adding or removing a resource can change them. Never
 * store them in preferences, databases or saved state that must outlive an app update; persist the
 * name or a separate key instead. Hand edits are lost on the next build. Being static final int,
 * each constant is copied into referring classes in this module at compile time and can serve as a
 * switch case label.
 */
public final class R$id {
    /**
     * Fields are sorted by name, not by value, so nothing should depend on where a constant sits
     * in this list or on its distance from another.
     */
    public static final int aboutContent = 2131689596;
    public static final int about_menu_item = 2131689762;
    public static final int action0 = 2131689706;
    public static final int action_bar = 2131689579;
    public static final int action_bar_activity_content = 2131689472;
    public static final int action_bar_container = 2131689578;
    public static final int action_bar_root = 2131689574;
    public static final int action_bar_spinner = 2131689473;
    public static final int action_bar_subtitle = 2131689551;
    public static final int action_bar_title = 2131689550;
    public static final int action_context_bar = 2131689580;
    public static final int action_divider = 2131689710;
    public static final int action_menu_divider = 2131689474;
    public static final int action_menu_presenter = 2131689475;
    public static final int action_mode_bar = 2131689576;
    public static final int action_mode_bar_stub = 2131689575;
    public static final int action_mode_close_button = 2131689552;
    public static final int actions = 2131689702;
    public static final int activity_chooser_view_content = 2131689553;
    public static final int adjust_height = 2131689525;
    public static final int adjust_width = 2131689526;
    public static final int alarm_address = 2131689611;
    public static final int alarm_body = 2131689599;
    public static final int alarm_contact_image = 2131689600;
    public static final int alarm_contact_name = 2131689601;
    public static final int alarm_content = 2131689644;
    public static final int alarm_date_value = 2131689630;
    public static final int alarm_description = 2131689602;
    public static final int alarm_details = 2131689729;
    public static final int alarm_title = 2131689598;
    public static final int alertTitle = 2131689563;
    public static final int always = 2131689530;
    public static final int appbar = 2131689639;
    public static final int automatic = 2131689545;
    public static final int beginning = 2131689524;
    public static final int bottom = 2131689499;
    public static final int box_count = 2131689541;
    /**
     * btnNegative and btn_negative differ only in naming style but are separate ids (2131689722 vs
     * 2131689671). Using the wrong one still compiles, and the lookup then finds another view or
     * null.
     */
    public static final int btnNegative = 2131689722;
    public static final int btnSaveExit = 2131689699;
    public static final int bt_done = 2131689626;
    public static final int bt_enable_bluetooth = 2131689689;
    public static final int bt_enable_location = 2131689691;
    public static final int bt_login = 2131689690;
    public static final int bt_mobile_data = 2131689606;
    public static final int bt_ok = 2131689692;
    public static final int bt_start_app = 2131689684;
    public static final int bt_wifi = 2131689605;
    public static final int btn_negative = 2131689671;
    public static final int btn_positive = 2131689672;
    public static final int button = 2131689542;
    public static final int buttonPanel = 2131689569;
    public static final int cancel_action = 2131689707;
    public static final int center = 2131689505;
    public static final int center_horizontal = 2131689506;
    public static final int center_vertical = 2131689507;
    public static final int change_reg_menu_item = 2131689760;
    /**
     * check_box (2131689627) and checkbox (2131689571) are distinct ids. A mix-up is not caught at
     * compile time because both are plain ints.
     */
    public static final int check_box = 2131689627;
    public static final int checkbox = 2131689571;
    public static final int chronometer = 2131689713;
    public static final int clip_horizontal = 2131689516;
    public static final int clip_vertical = 2131689517;
    public static final int collapseActionView = 2131689531;
    public static final int collapsing_toolbar = 2131689640;
    /**
     * The com_facebook_ prefix keeps these names apart from the app's own, since every library's
     * ids share this one class.
     */
    public static final int com_facebook_body_frame = 2131689653;
    public static final int com_facebook_button_xout = 2131689655;
    public static final int com_facebook_fragment_container = 2131689651;
    public static final int com_facebook_login_activity_progress_bar = 2131689652;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131689657;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131689656;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131689654;
    public static final int contact_img = 2131689641;
    public static final int contactName = 2131689725;
    public static final int contactPicture = 2131689664;
    public static final int contactPictureView = 2131689663;
    public static final int contentPanel = 2131689564;
    public static final int coordinator_layout = 2131689625;
    public static final int custom = 2131689568;
    public static final int customPanel = 2131689567;
    public static final int date = 2131689747;
    public static final int date_picker = 2131689667;
    public static final int decor_content_parent = 2131689577;
    public static final int default_activity_button = 2131689556;
    public static final int description = 2131689645;
    public static final int dismiss_button = 2131689603;
    public static final int disableHome = 2131689487;
    public static final int display_always = 2131689546;
    public static final int down = 2131689523;
    public static final int drawer_layout = 2131689738;
    public static final int edit_query = 2131689581;
    public static final int end = 2131689508;
    public static final int end_padder = 2131689718;
    public static final int enterAlways = 2131689494;
    public static final int enterAlwaysCollapsed = 2131689495;
    public static final int etFeedback = 2131689726;
    public static final int etPlaceName = 2131689721;
    public static final int et_add_fav = 2131689646;
    public static final int exitUntilCollapsed = 2131689496;
    public static final int expand_activities_button = 2131689554;
    public static final int expanded_menu = 2131689570;
    public static final int fab_add_contact = 2131689742;
    public static final int fab_add_place = 2131689743;
    public static final int fab_add_time = 2131689744;
    public static final int fab_label = 2131689476;
    public static final int fav_item_text = 2131689666;
    public static final int fav_list_dialog = 2131689647;
    public static final int fav_loading = 2131689648;
    /**
     * fav_menu here is a view or item id. R$menu.fav_menu is a menu file with a different value
     * (2131755008). Passing one where the other is expected compiles but fails at runtime.
     */
    public static final int fav_menu = 2131689756;
    public static final int fill = 2131689518;
    public static final int fill_horizontal = 2131689519;
    public static final int fill_vertical = 2131689509;
    public static final int fixed = 2131689535;
    public static final int floating_menu = 2131689741;
    public static final int header = 2131689618;
    public static final int home = 2131689477;
    public static final int homeAsUp = 2131689488;
    public static final int hybrid = 2131689527;
    public static final int icon = 2131689558;
    public static final int ifRoom = 2131689532;
    public static final int image = 2131689555;
    public static final int indicator = 2131689619;
    public static final int indicator_bluetooth = 2131689624;
    public static final int indicator_connection = 2131689620;
    public static final int indicator_facebook = 2131689622;
    public static final int indicator_location = 2131689621;
    public static final int indicator_phone_number = 2131689623;
    public static final int info = 2131689717;
    public static final int init = 2131689727;
    public static final int inline = 2131689544;
    public static final int invite_menu_item = 2131689768;
    public static final int item_touch_helper_previous_elevation = 2131689478;
    public static final int iv_map = 2131689673;
    public static final int iv_tutorial_contact = 2131689687;
    public static final int iv_tutorial_date_time = 2131689683;
    public static final int iv_tutorial_favorite_places = 2131689685;
    public static final int iv_tutorial_places = 2131689693;
    public static final int iv_user_picture = 2131689679;
    public static final int large = 2131689548;
    public static final int left = 2131689500;
    public static final int line1 = 2131689711;
    public static final int line3 = 2131689715;
    public static final int list = 2131689739;
    public static final int listMode = 2131689484;
    public static final int list_empty = 2131689740;
    public static final int list_item = 2131689557;
    public static final int ll_footer = 2131689597;
    /**
     * lvData (2131689723) and lv_data (2131689670) name two different ids. Check which layout
     * declares the view before using either.
     */
    public static final int lvData = 2131689723;
    public static final int lv_data = 2131689670;
    public static final int lv_memorit_friends = 2131689674;
    public static final int map = 2131689700;
    public static final int marquee = 2131689521;
    public static final int media_actions = 2131689709;
    public static final int menu_delete = 2131689765;
    public static final int menu_item_invite = 2131689767;
    public static final int menu_item_search = 2131689766;
    /**
     * menu_save is also a menu file in R$menu with a different value (2131755012). This one
     * identifies the item, the other the file to inflate.
     */
    public static final int menu_save = 2131689759;
    public static final int menu_search = 2131689755;
    public static final int menu_share = 2131689764;
    public static final int messenger_send_button = 2131689705;
    public static final int middle = 2131689522;
    public static final int mini = 2131689520;
    public static final int multiply = 2131689511;
    public static final int name = 2131689665;
    public static final int navigation_drawer = 2131689745;
    public static final int negativeActionButton = 2131689628;
    public static final int never = 2131689533;
    public static final int never_display = 2131689547;
    public static final int none = 2131689489;
    public static final int normal = 2131689485;
    public static final int on_off_toggler = 2131689737;
    public static final int open_graph = 2131689538;
    public static final int page = 2131689539;
    public static final int pager = 2131689607;
    public static final int parallax = 2131689503;
    public static final int parentPanel = 2131689560;
    public static final int phone_input = 2131689686;
    public static final int pick_contact_list = 2131689719;
    public static final int pick_contact_list_empty = 2131689720;
    public static final int pin = 2131689504;
    public static final int positiveActionButton = 2131689629;
    public static final int progress = 2131689676;
    public static final int progressLoading = 2131689724;
    public static final int progress_bar = 2131689701;
    public static final int progress_circular = 2131689479;
    public static final int progress_horizontal = 2131689480;
    public static final int radio = 2131689573;
    public static final int rating_fav = 2131689757;
    /**
     * rbAlt1, rbAlt2, rbAlt3 and rbAltOff currently hold 2131689695 to 2131689698. Match a
     * checked-button id against these constants by name rather than by offset, since a rebuild can
     * shift the run.
     */
    public static final int rbAlt1 = 2131689695;
    public static final int rbAlt2 = 2131689696;
    public static final int rbAlt3 = 2131689697;
    public static final int rbAltOff = 2131689698;
    public static final int rgIntervals = 2131689694;
    public static final int rb_arrive = 2131689703;
    public static final int rb_leave = 2131689704;
    public static final int right = 2131689501;
    public static final int satellite = 2131689528;
    public static final int screen = 2131689512;
    public static final int scroll = 2131689497;
    public static final int scrollView = 2131689565;
    public static final int scrollable = 2131689536;
    public static final int search_badge = 2131689583;
    public static final int search_bar = 2131689582;
    public static final int search_button = 2131689584;
    public static final int search_close_btn = 2131689589;
    public static final int search_edit_frame = 2131689585;
    public static final int search_go_btn = 2131689591;
    public static final int search_mag_icon = 2131689586;
    public static final int search_plate = 2131689587;
    public static final int search_src_text = 2131689588;
    public static final int search_voice_btn = 2131689592;
    public static final int select_dialog_listview = 2131689593;
    public static final int send_feedback_menu_item = 2131689761;
    public static final int shared_marker = 2131689733;
    public static final int shortcut = 2131689572;
    public static final int show_fav = 2131689758;
    public static final int showCustom = 2131689490;
    public static final int showHome = 2131689491;
    public static final int showTitle = 2131689492;
    public static final int small = 2131689549;
    public static final int snackbar_action = 2131689669;
    public static final int snackbar_text = 2131689668;
    public static final int snooze_button = 2131689631;
    public static final int splash_view = 2131689615;
    public static final int split_action_bar = 2131689481;
    public static final int src_atop = 2131689513;
    public static final int src_in = 2131689514;
    public static final int src_over = 2131689515;
    public static final int standard = 2131689543;
    public static final int start = 2131689510;
    public static final int status_bar_latest_event_content = 2131689708;
    public static final int submit_area = 2131689590;
    public static final int subtext = 2131689736;
    public static final int subtitle = 2131689735;
    public static final int tabMode = 2131689486;
    public static final int task_item_ll_toogler = 2131689734;
    public static final int task_item_rl_icon = 2131689732;
    /**
     * The seven weekday ids currently run Sunday to Saturday as 2131689748 to 2131689754, although
     * the fields are listed alphabetically. Don't compute one day's id from another; a rebuild may
     * renumber them.
     */
    public static final int task_view_tv_fri = 2131689753;
    public static final int task_view_tv_mon = 2131689749;
    public static final int task_view_tv_sat = 2131689754;
    public static final int task_view_tv_sun = 2131689748;
    public static final int task_view_tv_thu = 2131689752;
    public static final int task_view_tv_tue = 2131689750;
    public static final int task_view_tv_wed = 2131689751;
    public static final int terrain = 2131689529;
    public static final int text = 2131689716;
    public static final int text2 = 2131689714;
    public static final int textSpacerNoButtons = 2131689566;
    public static final int textViewAdressItemOne = 2131689649;
    public static final int textViewAdressItemTwo = 2131689650;
    public static final int time = 2131689712;
    public static final int time_picker = 2131689746;
    public static final int title = 2131689559;
    public static final int title_template = 2131689562;
    /**
     * R$layout.toolbar (2130968684) shares this name but is a layout file, not a view.
     * findViewById needs this value, while inflating needs the layout one.
     */
    public static final int toolbar = 2131689643;
    public static final int toolbar_gradient_top = 2131689642;
    public static final int top = 2131689502;
    public static final int topPanel = 2131689561;
    public static final int turn_off_button = 2131689604;
    public static final int tutorial_content = 2131689616;
    public static final int tutorial_menu_item = 2131689763;
    public static final int tutorial_page = 2131689633;
    /**
     * tutorial_page1 to tutorial_page5 are consecutive today (2131689634 to 2131689638), and
     * tutorial_page is a separate id just before them. Look pages up by constant, not by adding an
     * index to the first.
     */
    public static final int tutorial_page1 = 2131689634;
    public static final int tutorial_page2 = 2131689635;
    public static final int tutorial_page3 = 2131689636;
    public static final int tutorial_page4 = 2131689637;
    public static final int tutorial_page5 = 2131689638;
    public static final int tutorial_progress = 2131689617;
    public static final int tutorial_view = 2131689632;
    public static final int tvRegisteredIds = 2131689595;
    public static final int tvVersion = 2131689594;
    public static final int tv_empty = 2131689675;
    public static final int tv_info1 = 2131689730;
    public static final int tv_info2 = 2131689731;
    public static final int tv_user_email = 2131689681;
    public static final int tv_user_name = 2131689680;
    public static final int unknown = 2131689540;
    public static final int up = 2131689482;
    public static final int useLogo = 2131689493;
    public static final int view_activated = 2131689728;
    public static final int view_not_activated = 2131689688;
    public static final int view_offset_helper = 2131689483;
    public static final int withText = 2131689534;
    public static final int wrap_content = 2131689537;
}
