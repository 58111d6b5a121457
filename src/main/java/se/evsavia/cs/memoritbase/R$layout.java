package se.evsavia.cs.memoritbase;

/**
 * Generated layout ids, one per layout file; pass them to setContentView or
 * LayoutInflater.inflate. The build assigns the values, and they change as layouts are added or
 * removed. The values are not contiguous (2130968601 is followed by 2130968603), so never derive
 * one layout's id from another or iterate over a numeric range. Only the named constant is stable
 * across rebuilds.
 */
public final class R$layout {
    /**
     * abc_, design_, notification_ and select_dialog_ layouts sit beside the app's own in one
     * namespace. An app layout with the same name would replace the library's file for every
     * library view that inflates it.
     */
    public static final int abc_action_bar_title_item = 2130968576;
    public static final int abc_action_bar_up_container = 2130968577;
    public static final int abc_action_bar_view_list_nav_layout = 2130968578;
    public static final int abc_action_menu_item_layout = 2130968579;
    public static final int abc_action_menu_layout = 2130968580;
    public static final int abc_action_mode_bar = 2130968581;
    public static final int abc_action_mode_close_item_material = 2130968582;
    public static final int abc_activity_chooser_view = 2130968583;
    public static final int abc_activity_chooser_view_list_item = 2130968584;
    public static final int abc_alert_dialog_material = 2130968585;
    public static final int abc_dialog_title_material = 2130968586;
    public static final int abc_expanded_menu_layout = 2130968587;
    public static final int abc_list_menu_item_checkbox = 2130968588;
    public static final int abc_list_menu_item_icon = 2130968589;
    public static final int abc_list_menu_item_layout = 2130968590;
    public static final int abc_list_menu_item_radio = 2130968591;
    public static final int abc_popup_menu_item_layout = 2130968592;
    public static final int abc_screen_content_include = 2130968593;
    public static final int abc_screen_simple = 2130968594;
    public static final int abc_screen_simple_overlay_action_mode = 2130968595;
    public static final int abc_screen_toolbar = 2130968596;
    public static final int abc_search_dropdown_item_icons_2line = 2130968597;
    public static final int abc_search_view = 2130968598;
    public static final int abc_select_dialog_material = 2130968599;
    public static final int about_activity = 2130968600;
    public static final int activity_contact_alarm = 2130968601;
    public static final int activity_internet_connection = 2130968603;
    public static final int activity_location_alarm = 2130968605;
    public static final int activity_splash_screen = 2130968607;
    public static final int activity_steps = 2130968608;
    public static final int activity_term_of_service = 2130968609;
    public static final int activity_time_alarm = 2130968610;
    public static final int activity_tutorial = 2130968611;
    public static final int add_alarm_contact_view = 2130968612;
    public static final int add_alarm_view = 2130968613;
    public static final int add_fav_list_dialog = 2130968614;
    public static final int address_list_item = 2130968615;
    /**
     * The com_facebook_ prefix keeps these library layouts from colliding with app layout names in
     * the shared id space.
     */
    public static final int com_facebook_activity_layout = 2130968616;
    public static final int com_facebook_login_fragment = 2130968617;
    public static final int com_facebook_tooltip_bubble = 2130968618;
    public static final int contact_item = 2130968620;
    public static final int contact_item_separator = 2130968621;
    public static final int custom_fav_list_dialog = 2130968622;
    public static final int custom_fav_list_item_dialog = 2130968623;
    public static final int date_picker_dialog = 2130968624;
    public static final int design_layout_snackbar = 2130968625;
    public static final int design_layout_snackbar_include = 2130968626;
    public static final int design_layout_tab_icon = 2130968627;
    public static final int design_layout_tab_text = 2130968628;
    public static final int design_navigation_item = 2130968629;
    public static final int design_navigation_item_header = 2130968630;
    public static final int design_navigation_item_separator = 2130968631;
    public static final int design_navigation_item_subheader = 2130968632;
    public static final int design_navigation_menu = 2130968633;
    public static final int dialog_checkablelist = 2130968634;
    public static final int dialog_map_tip = 2130968635;
    public static final int dialog_memorit_friend_picker = 2130968636;
    public static final int dialog_shared_alarms = 2130968637;
    public static final int drawer_header = 2130968639;
    /**
     * The page layouts are numbered by name, not by page. Fifth is 2130968641, first 2130968642,
     * fourth 2130968643, second 2130968645 and third 2130968651, so value order does not give page
     * order.
     */
    public static final int fragment_fifth_page = 2130968641;
    public static final int fragment_first_page = 2130968642;
    public static final int fragment_fourth_page = 2130968643;
    public static final int fragment_phone_dialog = 2130968644;
    public static final int fragment_second_page = 2130968645;
    public static final int fragment_step_bluetooth = 2130968646;
    public static final int fragment_step_facebook = 2130968647;
    public static final int fragment_step_internet_connection = 2130968648;
    public static final int fragment_step_location = 2130968649;
    public static final int fragment_step_phone_number = 2130968650;
    public static final int fragment_third_page = 2130968651;
    public static final int launchactivity = 2130968652;
    public static final int location_trigger_map_activity = 2130968653;
    public static final int messenger_button_send_blue_large = 2130968654;
    public static final int messenger_button_send_blue_round = 2130968655;
    public static final int messenger_button_send_blue_small = 2130968656;
    public static final int messenger_button_send_white_large = 2130968657;
    public static final int messenger_button_send_white_round = 2130968658;
    public static final int messenger_button_send_white_small = 2130968659;
    public static final int notification_media_action = 2130968660;
    public static final int notification_media_cancel_action = 2130968661;
    public static final int notification_template_big_media = 2130968662;
    public static final int notification_template_big_media_narrow = 2130968663;
    public static final int notification_template_lines = 2130968664;
    public static final int notification_template_media = 2130968665;
    public static final int notification_template_part_chronometer = 2130968666;
    public static final int notification_template_part_time = 2130968667;
    public static final int pick_contact_view = 2130968668;
    public static final int places_list_dialog = 2130968669;
    public static final int row_dialog_multichoice = 2130968670;
    public static final int row_memorit_friend_list = 2130968671;
    public static final int select_dialog_item_material = 2130968672;
    public static final int select_dialog_multichoice_material = 2130968673;
    public static final int select_dialog_singlechoice_material = 2130968674;
    public static final int send_feedback_activity = 2130968675;
    public static final int setting_activity = 2130968676;
    public static final int step_activated = 2130968677;
    public static final int support_simple_spinner_dropdown_item = 2130968678;
    public static final int task_detail = 2130968679;
    public static final int task_item = 2130968680;
    public static final int task_view = 2130968681;
    public static final int time_picker_dialog = 2130968682;
    public static final int time_view = 2130968683;
    /**
     * This is a layout file. A view id with the same name is R$id.toolbar, whose value is
     * 2131689643.
     */
    public static final int toolbar = 2130968684;
}
