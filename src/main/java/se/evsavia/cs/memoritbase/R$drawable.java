package se.evsavia.cs.memoritbase;

/**
 * Holds one int ID for each drawable resource of the app. The Android build tools generate this
 * class, so hand edits here are overwritten on the next build. Change the drawable resources
 * themselves instead.
 */
public final class R$drawable
{
	/**
	 * Each field is a static final int with a constant initializer, so javac copies the value into
	 * every class that reads it. A changed value reaches only the classes that are recompiled
	 * against this one.
	 */
	public static final int ab_selector = 2130837504;
	public static final int abc_ab_share_pack_mtrl_alpha = 2130837505;
	public static final int abc_action_bar_item_background_material = 2130837506;
	public static final int abc_btn_borderless_material = 2130837507;
	public static final int abc_btn_check_material = 2130837508;
	public static final int abc_btn_check_to_on_mtrl_000 = 2130837509;
	public static final int abc_btn_check_to_on_mtrl_015 = 2130837510;
	public static final int abc_btn_colored_material = 2130837511;
	public static final int abc_btn_default_mtrl_shape = 2130837512;
	public static final int abc_btn_radio_material = 2130837513;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2130837514;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2130837515;
	public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837516;
	public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837517;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837518;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837519;
	public static final int abc_cab_background_internal_bg = 2130837520;
	public static final int abc_cab_background_top_material = 2130837521;
	public static final int abc_cab_background_top_mtrl_alpha = 2130837522;
	public static final int abc_control_background_material = 2130837523;
	public static final int abc_dialog_material_background_dark = 2130837524;
	public static final int abc_dialog_material_background_light = 2130837525;
	public static final int abc_edit_text_material = 2130837526;
	public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837527;
	public static final int abc_ic_clear_mtrl_alpha = 2130837528;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837529;
	public static final int abc_ic_go_search_api_mtrl_alpha = 2130837530;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837531;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2130837532;
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837533;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837534;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837535;
	public static final int abc_ic_menu_share_mtrl_alpha = 2130837536;
	public static final int abc_ic_search_api_mtrl_alpha = 2130837537;
	public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837538;
	public static final int abc_item_background_holo_dark = 2130837539;
	public static final int abc_item_background_holo_light = 2130837540;
	public static final int abc_list_divider_mtrl_alpha = 2130837541;
	public static final int abc_list_focused_holo = 2130837542;
	public static final int abc_list_longpressed_holo = 2130837543;
	public static final int abc_list_pressed_holo_dark = 2130837544;
	public static final int abc_list_pressed_holo_light = 2130837545;
	public static final int abc_list_selector_background_transition_holo_dark = 2130837546;
	public static final int abc_list_selector_background_transition_holo_light = 2130837547;
	public static final int abc_list_selector_disabled_holo_dark = 2130837548;
	public static final int abc_list_selector_disabled_holo_light = 2130837549;
	public static final int abc_list_selector_holo_dark = 2130837550;
	public static final int abc_list_selector_holo_light = 2130837551;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837552;
	public static final int abc_popup_background_mtrl_mult = 2130837553;
	public static final int abc_ratingbar_full_material = 2130837554;
	public static final int abc_spinner_mtrl_am_alpha = 2130837555;
	public static final int abc_spinner_textfield_background_material = 2130837556;
	public static final int abc_switch_thumb_material = 2130837557;
	public static final int abc_switch_track_mtrl_alpha = 2130837558;
	public static final int abc_tab_indicator_material = 2130837559;
	public static final int abc_tab_indicator_mtrl_alpha = 2130837560;
	public static final int abc_text_cursor_material = 2130837561;
	public static final int abc_textfield_activated_mtrl_alpha = 2130837562;
	public static final int abc_textfield_default_mtrl_alpha = 2130837563;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2130837564;
	public static final int abc_textfield_search_default_mtrl_alpha = 2130837565;
	public static final int abc_textfield_search_material = 2130837566;
	public static final int action_bar_bg = 2130837567;
	public static final int action_bar_options = 2130837568;
	/**
	 * The values are not contiguous. No field here holds 2130837569, which falls between
	 * action_bar_options (2130837568) and add_fav (2130837570). Code must never reach one drawable
	 * by adding an offset to another's ID.
	 */
	public static final int add_fav = 2130837570;
	public static final int adhesive_tape = 2130837571;
	public static final int arrow_left = 2130837572;
	public static final int back_battery = 2130837573;
	public static final int back_notification_contact = 2130837574;
	public static final int back_notification_contact_disabled = 2130837575;
	public static final int back_notification_contact_disabled_opaque = 2130837576;
	public static final int back_notification_contact_opaque = 2130837577;
	public static final int back_notification_place = 2130837578;
	public static final int back_notification_place_disabled = 2130837579;
	public static final int back_notification_place_disabled_opaque = 2130837580;
	public static final int back_notification_place_opaque = 2130837581;
	public static final int back_notification_time = 2130837582;
	public static final int back_notification_time_disabled = 2130837583;
	public static final int back_notification_time_disabled_opaque = 2130837584;
	public static final int back_notification_time_opaque = 2130837585;
	public static final int bluetooth_icon_tip = 2130837586;
	/**
	 * Names with the same suffix, such as this one,
	 * header_tutorial_favorite_place_screenshot_no_text and
	 * overflow_tutorial_favorite_place_screenshot_no_text, are still unrelated IDs. Their values
	 * are not adjacent, so one cannot be found from another by its position in the class.
	 */
	public static final int body_tutorial_favorite_place_screenshot_no_text = 2130837587;
	public static final int bottom_bar_bg = 2130837588;
	public static final int button_deactivated = 2130837589;
	public static final int button_normal = 2130837590;
	public static final int button_pressed = 2130837591;
	public static final int button_selector = 2130837592;
	/**
	 * This is another gap: button_selector is 2130837592 and check_box_checked is 2130837596, with
	 * no field here between them. A loop that walks the ID range would hit values that belong to
	 * none of these fields.
	 */
	public static final int check_box_checked = 2130837596;
	public static final int check_box_unchecked = 2130837597;
	public static final int checkbox_selector = 2130837598;
	public static final int circle_blue = 2130837599;
	public static final int circle_dark_blue = 2130837600;
	public static final int close = 2130837601;
	public static final int com_facebook_button_background = 2130837603;
	public static final int com_facebook_button_icon = 2130837604;
	public static final int com_facebook_button_like_background = 2130837605;
	public static final int com_facebook_button_like_icon_selected = 2130837606;
	public static final int com_facebook_button_login_silver_background = 2130837607;
	public static final int com_facebook_button_send_background = 2130837608;
	public static final int com_facebook_button_send_icon = 2130837609;
	public static final int com_facebook_close = 2130837610;
	public static final int com_facebook_profile_picture_blank_portrait = 2130837611;
	public static final int com_facebook_profile_picture_blank_square = 2130837612;
	public static final int com_facebook_tooltip_black_background = 2130837613;
	public static final int com_facebook_tooltip_black_bottomnub = 2130837614;
	public static final int com_facebook_tooltip_black_topnub = 2130837615;
	public static final int com_facebook_tooltip_black_xout = 2130837616;
	public static final int com_facebook_tooltip_blue_background = 2130837617;
	public static final int com_facebook_tooltip_blue_bottomnub = 2130837618;
	public static final int com_facebook_tooltip_blue_topnub = 2130837619;
	public static final int com_facebook_tooltip_blue_xout = 2130837620;
	public static final int common_full_open_on_phone = 2130837621;
	public static final int common_ic_googleplayservices = 2130837622;
	public static final int common_signin_btn_icon_dark = 2130837623;
	public static final int common_signin_btn_icon_disabled_dark = 2130837624;
	public static final int common_signin_btn_icon_disabled_focus_dark = 2130837625;
	public static final int common_signin_btn_icon_disabled_focus_light = 2130837626;
	public static final int common_signin_btn_icon_disabled_light = 2130837627;
	public static final int common_signin_btn_icon_focus_dark = 2130837628;
	public static final int common_signin_btn_icon_focus_light = 2130837629;
	public static final int common_signin_btn_icon_light = 2130837630;
	public static final int common_signin_btn_icon_normal_dark = 2130837631;
	public static final int common_signin_btn_icon_normal_light = 2130837632;
	public static final int common_signin_btn_icon_pressed_dark = 2130837633;
	public static final int common_signin_btn_icon_pressed_light = 2130837634;
	public static final int common_signin_btn_text_dark = 2130837635;
	public static final int common_signin_btn_text_disabled_dark = 2130837636;
	public static final int common_signin_btn_text_disabled_focus_dark = 2130837637;
	public static final int common_signin_btn_text_disabled_focus_light = 2130837638;
	public static final int common_signin_btn_text_disabled_light = 2130837639;
	public static final int common_signin_btn_text_focus_dark = 2130837640;
	public static final int common_signin_btn_text_focus_light = 2130837641;
	public static final int common_signin_btn_text_light = 2130837642;
	public static final int common_signin_btn_text_normal_dark = 2130837643;
	public static final int common_signin_btn_text_normal_light = 2130837644;
	public static final int common_signin_btn_text_pressed_dark = 2130837645;
	public static final int common_signin_btn_text_pressed_light = 2130837646;
	public static final int design_fab_background = 2130837648;
	public static final int design_snackbar_background = 2130837649;
	public static final int dialog_button_selector = 2130837650;
	public static final int drawer_shadow = 2130837651;
	public static final int empty_list = 2130837652;
	/**
	 * The four-entry groups with the es_, fa_, pt_ and sv_ prefixes each hold contact, date_time,
	 * favorite_places and places. Within each group the values run one apart, but nothing in this
	 * class ties the groups to one another. Code that picks a drawable by prefix should map each
	 * name to its field explicitly rather than compute the ID from the value of another group.
	 */
	public static final int es_tutorial_contact = 2130837653;
	public static final int es_tutorial_date_time = 2130837654;
	public static final int es_tutorial_favorite_places = 2130837655;
	public static final int es_tutorial_places = 2130837656;
	public static final int fa_tutorial_contact = 2130837657;
	public static final int fa_tutorial_date_time = 2130837658;
	public static final int fa_tutorial_favorite_places = 2130837659;
	public static final int fa_tutorial_places = 2130837660;
	public static final int fab_add = 2130837661;
	public static final int fab_label_background = 2130837662;
	public static final int facebook_icon_tip = 2130837663;
	public static final int fav_disabled_icon = 2130837664;
	public static final int fav_enabled_icon = 2130837665;
	public static final int fav_list = 2130837666;
	/**
	 * The value here jumps from 2130837666 (fav_list) to 2130837744. That is a span of 78 with no
	 * field in this class, so counting fields between two names says nothing about the distance
	 * between their IDs.
	 */
	public static final int google_maps_icon_tip = 2130837744;
	public static final int header_tutorial_favorite_place_screenshot_no_text = 2130837745;
	public static final int home_icon_list = 2130837746;
	public static final int home_icon_list_deactivated = 2130837747;
	public static final int ic_ab_back_holo_light = 2130837748;
	public static final int ic_account = 2130837749;
	public static final int ic_account_white = 2130837750;
	public static final int ic_action_search = 2130837751;
	public static final int ic_action_send = 2130837752;
	public static final int ic_bluetooth_black = 2130837753;
	public static final int ic_delete_white = 2130837754;
	public static final int ic_disable = 2130837755;
	public static final int ic_dismiss = 2130837756;
	public static final int ic_done = 2130837757;
	public static final int ic_enable = 2130837758;
	public static final int ic_fab_person = 2130837759;
	public static final int ic_fab_place = 2130837760;
	public static final int ic_fab_timer = 2130837761;
	public static final int ic_facebook = 2130837762;
	public static final int ic_feedback = 2130837763;
	public static final int ic_help = 2130837766;
	public static final int ic_info = 2130837767;
	public static final int ic_language_black = 2130837768;
	public static final int ic_launcher_flat = 2130837769;
	public static final int ic_map = 2130837770;
	public static final int ic_map_marker = 2130837771;
	public static final int ic_map_marker_white = 2130837772;
	public static final int ic_marker_new_list = 2130837773;
	public static final int ic_menu_feedback = 2130837774;
	public static final int ic_menu_registration = 2130837775;
	public static final int ic_network_cell_black = 2130837776;
	public static final int ic_network_wifi_black = 2130837777;
	public static final int ic_new_alarm_dialog = 2130837778;
	public static final int ic_notif_contact = 2130837779;
	public static final int ic_notif_place = 2130837780;
	public static final int ic_notif_time = 2130837781;
	public static final int ic_person_add_white = 2130837782;
	public static final int ic_phone_black = 2130837783;
	public static final int ic_place_black = 2130837784;
	public static final int ic_selected = 2130837785;
	public static final int ic_send = 2130837786;
	public static final int ic_settings = 2130837787;
	public static final int ic_share_list = 2130837788;
	public static final int ic_smartphone = 2130837789;
	public static final int ic_snooze = 2130837790;
	public static final int ic_star = 2130837791;
	public static final int ic_star_add_white = 2130837792;
	public static final int ic_star_border_white = 2130837793;
	public static final int ic_star_delete_white = 2130837794;
	public static final int ic_star_white_list = 2130837795;
	public static final int ic_stat_notify_contact = 2130837796;
	public static final int ic_stat_notify_places = 2130837797;
	public static final int ic_stat_notify_time = 2130837798;
	public static final int ic_timer = 2130837799;
	public static final int ic_timer_white = 2130837800;
	public static final int ic_turn_off = 2130837801;
	public static final int img_background = 2130837802;
	public static final int img_tip_map_alarm = 2130837803;
	public static final int internet_connection_data_traffic_icon = 2130837804;
	public static final int internet_connection_icon = 2130837805;
	public static final int item_gray_list_selector = 2130837806;
	public static final int item_list_bg = 2130837807;
	public static final int item_list_contact_icon = 2130837808;
	public static final int item_list_contact_icon_disabled = 2130837809;
	public static final int item_list_contact_selector = 2130837810;
	public static final int item_list_location_icon = 2130837811;
	public static final int item_list_location_icon_disabled = 2130837812;
	public static final int item_list_location_selector = 2130837813;
	public static final int item_list_time_icon = 2130837814;
	public static final int item_list_time_icon_disabled = 2130837815;
	public static final int item_list_time_selector = 2130837816;
	public static final int item_selector = 2130837817;
	public static final int item_text_color_selector = 2130837818;
	public static final int item_white_list_selector = 2130837819;
	public static final int lines_bg = 2130837820;
	public static final int list_bg_gray = 2130837821;
	public static final int list_bg_gray_pressed = 2130837822;
	public static final int list_bg_white = 2130837823;
	public static final int list_bg_white_pressed = 2130837824;
	public static final int location_services_icon_tip = 2130837825;
	public static final int map_button_bg = 2130837826;
	public static final int map_button_selector = 2130837827;
	public static final int map_favorite = 2130837828;
	public static final int map_favorite_selected = 2130837829;
	public static final int map_marker = 2130837830;
	public static final int messenger_bubble_large_blue = 2130837831;
	public static final int messenger_bubble_large_white = 2130837832;
	public static final int messenger_bubble_small_blue = 2130837833;
	public static final int messenger_bubble_small_white = 2130837834;
	public static final int messenger_button_blue_bg_round = 2130837835;
	public static final int messenger_button_blue_bg_selector = 2130837836;
	public static final int messenger_button_send_round_shadow = 2130837837;
	public static final int messenger_button_white_bg_round = 2130837838;
	public static final int messenger_button_white_bg_selector = 2130837839;
	/**
	 * This value, 2130837927, is higher than every other field in the class and out of step with
	 * its neighbours. The field before it is 2130837839 and the one after is 2130837840.
	 * Alphabetical order of the names therefore says nothing about the order of the values, so
	 * nothing should sort these IDs or binary-search them by name.
	 */
	public static final int notification_template_icon_bg = 2130837927;
	public static final int other_places_issue_icon = 2130837840;
	public static final int overflow_tutorial_favorite_place_screenshot_no_text = 2130837841;
	public static final int overlay_map_button_bg = 2130837842;
	public static final int powered_by_google_dark = 2130837843;
	public static final int powered_by_google_light = 2130837844;
	public static final int progress_bar = 2130837845;
	/**
	 * The eight progressbar_indeterminate_holo entries happen to hold consecutive values,
	 * 2130837846 through 2130837853. The rule above still applies: a later build may not keep them
	 * consecutive, so code that needs them in sequence should list the fields one by one.
	 */
	public static final int progressbar_indeterminate_holo1 = 2130837846;
	public static final int progressbar_indeterminate_holo2 = 2130837847;
	public static final int progressbar_indeterminate_holo3 = 2130837848;
	public static final int progressbar_indeterminate_holo4 = 2130837849;
	public static final int progressbar_indeterminate_holo5 = 2130837850;
	public static final int progressbar_indeterminate_holo6 = 2130837851;
	public static final int progressbar_indeterminate_holo7 = 2130837852;
	public static final int progressbar_indeterminate_holo8 = 2130837853;
	public static final int proximatesicon = 2130837854;
	public static final int pt_tutorial_contact = 2130837855;
	public static final int pt_tutorial_date_time = 2130837856;
	public static final int pt_tutorial_favorite_places = 2130837857;
	public static final int pt_tutorial_places = 2130837858;
	public static final int remove_fav = 2130837859;
	public static final int selector_step = 2130837860;
	public static final int selector_step_indicator = 2130837861;
	public static final int selector_tutorial_arrow = 2130837862;
	public static final int selector_tutorial_check = 2130837863;
	public static final int selector_tutorial_item = 2130837864;
	public static final int splash_bg = 2130837865;
	public static final int splash_launcher = 2130837866;
	public static final int splash_ray_beam = 2130837867;
	public static final int sv_tutorial_contact = 2130837868;
	public static final int sv_tutorial_date_time = 2130837869;
	public static final int sv_tutorial_favorite_places = 2130837870;
	public static final int sv_tutorial_places = 2130837871;
	public static final int switch_button_selector = 2130837872;
	public static final int switch_component = 2130837873;
	public static final int switch_component_off = 2130837874;
	public static final int switch_component_on = 2130837875;
	public static final int switch_style = 2130837876;
	public static final int task_item_background = 2130837877;
	public static final int text_box = 2130837878;
	public static final int tip_postit = 2130837879;
	public static final int tip_postit_pressed = 2130837880;
	public static final int tip_postit_selector = 2130837881;
	public static final int toggle_circle_checked = 2130837882;
	public static final int toggle_circle_checked_pressed = 2130837883;
	public static final int toggle_circle_normal = 2130837884;
	public static final int toggle_circle_pressed = 2130837885;
	public static final int toggle_selector = 2130837886;
	public static final int toolbar_background = 2130837887;
	public static final int toolbar_gradient = 2130837888;
	public static final int trash = 2130837889;
	public static final int trash_disabled = 2130837890;
	public static final int trash_selector = 2130837891;
	public static final int tutorial = 2130837892;
	public static final int tutorial_arrow_deactivated = 2130837893;
	public static final int tutorial_arrow_ok = 2130837894;
	public static final int tutorial_bg = 2130837895;
	public static final int tutorial_bt_icon = 2130837896;
	public static final int tutorial_button_deactivated = 2130837897;
	public static final int tutorial_button_glow = 2130837898;
	public static final int tutorial_button_normal = 2130837899;
	public static final int tutorial_button_pressed = 2130837900;
	public static final int tutorial_button_selector = 2130837901;
	public static final int tutorial_check_disabled = 2130837902;
	public static final int tutorial_check_ok = 2130837903;
	public static final int tutorial_contact = 2130837904;
	public static final int tutorial_contact_icon = 2130837905;
	public static final int tutorial_contact_screen_shot = 2130837906;
	public static final int tutorial_date_time = 2130837907;
	/**
	 * tutorial_favorit_places and tutorial_favorite_places on the next line are two separate
	 * resources with different IDs, 2130837908 and 2130837909. Renaming one resource to match the
	 * other would make two fields with one name, and the build would no longer compile them both.
	 */
	public static final int tutorial_favorit_places = 2130837908;
	public static final int tutorial_favorite_places = 2130837909;
	public static final int tutorial_fb_icon = 2130837910;
	public static final int tutorial_internet_icon = 2130837911;
	public static final int tutorial_location_icon = 2130837912;
	public static final int tutorial_mobile_call = 2130837913;
	public static final int tutorial_phone_icon = 2130837914;
	public static final int tutorial_place_icon = 2130837915;
	public static final int tutorial_place_screen_shot = 2130837916;
	public static final int tutorial_places = 2130837917;
	public static final int tutorial_settings_ok_icon = 2130837918;
	public static final int tutorial_step_activated = 2130837919;
	public static final int tutorial_step_deactivated = 2130837920;
	public static final int tutorial_time_icon = 2130837921;
	public static final int tutorial_wifi_icon = 2130837922;
	public static final int vertical_lines = 2130837923;
	public static final int wifi_icon_tip = 2130837924;
	public static final int work_icon_list = 2130837925;
	public static final int work_icon_list_deactivated = 2130837926;
}
