package se.evsavia.cs.memorit;

/**
 * Resource IDs for the drawables in this app's package, one public static final int per drawable
 * name. Each value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte
 * 0x02 (the same for every field here) and a 16-bit entry index. Because the fields are
 * compile-time constants, Java inlines them into every class that reads them. A class compiled
 * against an older copy keeps the old number until it is recompiled. The same property is what
 * lets these names appear as switch case labels.
 */
public final class R$drawable {
    /**
     * Worked split of an ID: 0x7f020000 is package 0x7f, type 0x02, entry 0x0000. A later one,
     * 0x7f02001a, is entry 0x001a, i.e. 26. Entry indices start at 0 here and are unique within
     * the type, so no two fields share a value.
     */
    public static final int ab_selector = 0x7f020000;
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020001;
    public static final int abc_action_bar_item_background_material = 0x7f020002;
    public static final int abc_btn_borderless_material = 0x7f020003;
    public static final int abc_btn_check_material = 0x7f020004;
    /**
     * The _000 and _015 suffixes are part of the name only. The two IDs differ by 1, not by 15, so
     * a suffix cannot be turned into an ID by arithmetic.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020005;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020006;
    public static final int abc_btn_colored_material = 0x7f020007;
    public static final int abc_btn_default_mtrl_shape = 0x7f020008;
    public static final int abc_btn_radio_material = 0x7f020009;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f02000a;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f02000b;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f02000c;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f02000d;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000e;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000f;
    public static final int abc_cab_background_internal_bg = 0x7f020010;
    public static final int abc_cab_background_top_material = 0x7f020011;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f020012;
    public static final int abc_control_background_material = 0x7f020013;
    public static final int abc_dialog_material_background_dark = 0x7f020014;
    public static final int abc_dialog_material_background_light = 0x7f020015;
    public static final int abc_edit_text_material = 0x7f020016;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020017;
    public static final int abc_ic_clear_mtrl_alpha = 0x7f020018;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020019;
    public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f02001a;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f02001b;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f02001c;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f02001d;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001e;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001f;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f020020;
    public static final int abc_ic_search_api_mtrl_alpha = 0x7f020021;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f020022;
    public static final int abc_item_background_holo_dark = 0x7f020023;
    public static final int abc_item_background_holo_light = 0x7f020024;
    public static final int abc_list_divider_mtrl_alpha = 0x7f020025;
    public static final int abc_list_focused_holo = 0x7f020026;
    public static final int abc_list_longpressed_holo = 0x7f020027;
    public static final int abc_list_pressed_holo_dark = 0x7f020028;
    public static final int abc_list_pressed_holo_light = 0x7f020029;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f02002a;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f02002b;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f02002c;
    public static final int abc_list_selector_disabled_holo_light = 0x7f02002d;
    public static final int abc_list_selector_holo_dark = 0x7f02002e;
    public static final int abc_list_selector_holo_light = 0x7f02002f;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020030;
    public static final int abc_popup_background_mtrl_mult = 0x7f020031;
    public static final int abc_ratingbar_full_material = 0x7f020032;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f020033;
    public static final int abc_spinner_textfield_background_material = 0x7f020034;
    public static final int abc_switch_thumb_material = 0x7f020035;
    public static final int abc_switch_track_mtrl_alpha = 0x7f020036;
    public static final int abc_tab_indicator_material = 0x7f020037;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f020038;
    public static final int abc_text_cursor_material = 0x7f020039;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f02003a;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f02003b;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f02003c;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f02003d;
    public static final int abc_textfield_search_material = 0x7f02003e;
    /**
     * Names without the abc_ prefix continue in the same numbering, with no separate range. Entry
     * 0x003f comes right after the last abc_ entry, 0x003e.
     */
    public static final int action_bar_bg = 0x7f02003f;
    public static final int action_bar_options = 0x7f020040;
    public static final int action_button = 0x7f020041;
    public static final int add_fav = 0x7f020042;
    public static final int adhesive_tape = 0x7f020043;
    public static final int arrow_left = 0x7f020044;
    public static final int back_battery = 0x7f020045;
    public static final int back_notification_contact = 0x7f020046;
    public static final int back_notification_contact_disabled = 0x7f020047;
    public static final int back_notification_contact_disabled_opaque = 0x7f020048;
    public static final int back_notification_contact_opaque = 0x7f020049;
    public static final int back_notification_place = 0x7f02004a;
    public static final int back_notification_place_disabled = 0x7f02004b;
    public static final int back_notification_place_disabled_opaque = 0x7f02004c;
    public static final int back_notification_place_opaque = 0x7f02004d;
    public static final int back_notification_time = 0x7f02004e;
    public static final int back_notification_time_disabled = 0x7f02004f;
    public static final int back_notification_time_disabled_opaque = 0x7f020050;
    public static final int back_notification_time_opaque = 0x7f020051;
    public static final int bluetooth_icon_tip = 0x7f020052;
    public static final int body_tutorial_favorite_place_screenshot_no_text = 0x7f020053;
    public static final int bottom_bar_bg = 0x7f020054;
    public static final int button_deactivated = 0x7f020055;
    public static final int button_normal = 0x7f020056;
    public static final int button_pressed = 0x7f020057;
    public static final int button_selector = 0x7f020058;
    public static final int card_background = 0x7f020059;
    public static final int card_frame = 0x7f02005a;
    public static final int card_frame_pressed = 0x7f02005b;
    public static final int check_box_checked = 0x7f02005c;
    public static final int check_box_unchecked = 0x7f02005d;
    public static final int checkbox_selector = 0x7f02005e;
    public static final int circle_blue = 0x7f02005f;
    public static final int circle_dark_blue = 0x7f020060;
    public static final int close = 0x7f020061;
    public static final int close_button = 0x7f020062;
    public static final int com_facebook_button_background = 0x7f020063;
    public static final int com_facebook_button_icon = 0x7f020064;
    public static final int com_facebook_button_like_background = 0x7f020065;
    public static final int com_facebook_button_like_icon_selected = 0x7f020066;
    public static final int com_facebook_button_login_silver_background = 0x7f020067;
    public static final int com_facebook_button_send_background = 0x7f020068;
    public static final int com_facebook_button_send_icon = 0x7f020069;
    public static final int com_facebook_close = 0x7f02006a;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f02006b;
    public static final int com_facebook_profile_picture_blank_square = 0x7f02006c;
    public static final int com_facebook_tooltip_black_background = 0x7f02006d;
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f02006e;
    public static final int com_facebook_tooltip_black_topnub = 0x7f02006f;
    public static final int com_facebook_tooltip_black_xout = 0x7f020070;
    public static final int com_facebook_tooltip_blue_background = 0x7f020071;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f020072;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f020073;
    public static final int com_facebook_tooltip_blue_xout = 0x7f020074;
    public static final int common_full_open_on_phone = 0x7f020075;
    public static final int common_ic_googleplayservices = 0x7f020076;
    public static final int common_signin_btn_icon_dark = 0x7f020077;
    public static final int common_signin_btn_icon_disabled_dark = 0x7f020078;
    public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020079;
    public static final int common_signin_btn_icon_disabled_focus_light = 0x7f02007a;
    public static final int common_signin_btn_icon_disabled_light = 0x7f02007b;
    public static final int common_signin_btn_icon_focus_dark = 0x7f02007c;
    public static final int common_signin_btn_icon_focus_light = 0x7f02007d;
    public static final int common_signin_btn_icon_light = 0x7f02007e;
    public static final int common_signin_btn_icon_normal_dark = 0x7f02007f;
    public static final int common_signin_btn_icon_normal_light = 0x7f020080;
    public static final int common_signin_btn_icon_pressed_dark = 0x7f020081;
    public static final int common_signin_btn_icon_pressed_light = 0x7f020082;
    public static final int common_signin_btn_text_dark = 0x7f020083;
    public static final int common_signin_btn_text_disabled_dark = 0x7f020084;
    public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020085;
    public static final int common_signin_btn_text_disabled_focus_light = 0x7f020086;
    public static final int common_signin_btn_text_disabled_light = 0x7f020087;
    public static final int common_signin_btn_text_focus_dark = 0x7f020088;
    public static final int common_signin_btn_text_focus_light = 0x7f020089;
    public static final int common_signin_btn_text_light = 0x7f02008a;
    public static final int common_signin_btn_text_normal_dark = 0x7f02008b;
    public static final int common_signin_btn_text_normal_light = 0x7f02008c;
    public static final int common_signin_btn_text_pressed_dark = 0x7f02008d;
    public static final int common_signin_btn_text_pressed_light = 0x7f02008e;
    /**
     * This name and go_to_phone_animation, further down, stand next to runs of numbered frame
     * names. Only the IDs listed here tie each name to a drawable.
     */
    public static final int confirmation_animation = 0x7f02008f;
    public static final int design_fab_background = 0x7f020090;
    public static final int design_snackbar_background = 0x7f020091;
    public static final int dialog_button_selector = 0x7f020092;
    public static final int drawer_shadow = 0x7f020093;
    public static final int empty_list = 0x7f020094;
    public static final int es_tutorial_contact = 0x7f020095;
    public static final int es_tutorial_date_time = 0x7f020096;
    public static final int es_tutorial_favorite_places = 0x7f020097;
    public static final int es_tutorial_places = 0x7f020098;
    public static final int fa_tutorial_contact = 0x7f020099;
    public static final int fa_tutorial_date_time = 0x7f02009a;
    public static final int fa_tutorial_favorite_places = 0x7f02009b;
    public static final int fa_tutorial_places = 0x7f02009c;
    public static final int fab_add = 0x7f02009d;
    public static final int fab_label_background = 0x7f02009e;
    public static final int facebook_icon_tip = 0x7f02009f;
    public static final int fav_disabled_icon = 0x7f0200a0;
    public static final int fav_enabled_icon = 0x7f0200a1;
    public static final int fav_list = 0x7f0200a2;
    /**
     * The numbered generic_confirmation_ frames hold consecutive entry indices 0x00a3 through
     * 0x00b8. Their name suffixes are not consecutive, so a frame's position in the run cannot be
     * derived from its suffix.
     */
    public static final int generic_confirmation_00163 = 0x7f0200a3;
    public static final int generic_confirmation_00164 = 0x7f0200a4;
    public static final int generic_confirmation_00165 = 0x7f0200a5;
    public static final int generic_confirmation_00166 = 0x7f0200a6;
    public static final int generic_confirmation_00167 = 0x7f0200a7;
    public static final int generic_confirmation_00168 = 0x7f0200a8;
    public static final int generic_confirmation_00169 = 0x7f0200a9;
    public static final int generic_confirmation_00170 = 0x7f0200aa;
    public static final int generic_confirmation_00171 = 0x7f0200ab;
    public static final int generic_confirmation_00172 = 0x7f0200ac;
    public static final int generic_confirmation_00173 = 0x7f0200ad;
    public static final int generic_confirmation_00174 = 0x7f0200ae;
    public static final int generic_confirmation_00175 = 0x7f0200af;
    /**
     * The name jumps from 00175 to 00185, but the ID only steps from 0x7f0200af to 0x7f0200b0. An
     * ID computed as a base plus the suffix difference would land on go_to_phone_ frames instead.
     */
    public static final int generic_confirmation_00185 = 0x7f0200b0;
    public static final int generic_confirmation_00186 = 0x7f0200b1;
    public static final int generic_confirmation_00187 = 0x7f0200b2;
    public static final int generic_confirmation_00188 = 0x7f0200b3;
    public static final int generic_confirmation_00189 = 0x7f0200b4;
    public static final int generic_confirmation_00190 = 0x7f0200b5;
    public static final int generic_confirmation_00191 = 0x7f0200b6;
    public static final int generic_confirmation_00192 = 0x7f0200b7;
    public static final int generic_confirmation_00193 = 0x7f0200b8;
    /**
     * The go_to_phone_ frames run from entry 0x00b9 to 0x00ee. Their names skip 00179–00184 and
     * 00201–00209, while the IDs stay consecutive.
     */
    public static final int go_to_phone_00156 = 0x7f0200b9;
    public static final int go_to_phone_00157 = 0x7f0200ba;
    public static final int go_to_phone_00158 = 0x7f0200bb;
    public static final int go_to_phone_00159 = 0x7f0200bc;
    public static final int go_to_phone_00160 = 0x7f0200bd;
    public static final int go_to_phone_00161 = 0x7f0200be;
    public static final int go_to_phone_00162 = 0x7f0200bf;
    public static final int go_to_phone_00163 = 0x7f0200c0;
    public static final int go_to_phone_00164 = 0x7f0200c1;
    public static final int go_to_phone_00165 = 0x7f0200c2;
    public static final int go_to_phone_00166 = 0x7f0200c3;
    public static final int go_to_phone_00167 = 0x7f0200c4;
    public static final int go_to_phone_00168 = 0x7f0200c5;
    public static final int go_to_phone_00169 = 0x7f0200c6;
    public static final int go_to_phone_00170 = 0x7f0200c7;
    public static final int go_to_phone_00171 = 0x7f0200c8;
    public static final int go_to_phone_00172 = 0x7f0200c9;
    public static final int go_to_phone_00173 = 0x7f0200ca;
    public static final int go_to_phone_00174 = 0x7f0200cb;
    public static final int go_to_phone_00175 = 0x7f0200cc;
    public static final int go_to_phone_00176 = 0x7f0200cd;
    public static final int go_to_phone_00177 = 0x7f0200ce;
    public static final int go_to_phone_00178 = 0x7f0200cf;
    /**
     * The gap in names before 00185 has no matching gap in IDs. 00178 is 0x00cf and 00185 is
     * 0x00d0.
     */
    public static final int go_to_phone_00185 = 0x7f0200d0;
    public static final int go_to_phone_00186 = 0x7f0200d1;
    public static final int go_to_phone_00187 = 0x7f0200d2;
    public static final int go_to_phone_00188 = 0x7f0200d3;
    public static final int go_to_phone_00189 = 0x7f0200d4;
    public static final int go_to_phone_00190 = 0x7f0200d5;
    public static final int go_to_phone_00191 = 0x7f0200d6;
    public static final int go_to_phone_00192 = 0x7f0200d7;
    public static final int go_to_phone_00193 = 0x7f0200d8;
    public static final int go_to_phone_00194 = 0x7f0200d9;
    public static final int go_to_phone_00195 = 0x7f0200da;
    public static final int go_to_phone_00196 = 0x7f0200db;
    public static final int go_to_phone_00197 = 0x7f0200dc;
    public static final int go_to_phone_00198 = 0x7f0200dd;
    public static final int go_to_phone_00199 = 0x7f0200de;
    public static final int go_to_phone_00200 = 0x7f0200df;
    /**
     * Same pattern as above. 00200 is 0x00df and 00210 is 0x00e0.
     */
    public static final int go_to_phone_00210 = 0x7f0200e0;
    public static final int go_to_phone_00211 = 0x7f0200e1;
    public static final int go_to_phone_00212 = 0x7f0200e2;
    public static final int go_to_phone_00213 = 0x7f0200e3;
    public static final int go_to_phone_00214 = 0x7f0200e4;
    public static final int go_to_phone_00215 = 0x7f0200e5;
    public static final int go_to_phone_00216 = 0x7f0200e6;
    public static final int go_to_phone_00217 = 0x7f0200e7;
    public static final int go_to_phone_00218 = 0x7f0200e8;
    public static final int go_to_phone_00219 = 0x7f0200e9;
    public static final int go_to_phone_00220 = 0x7f0200ea;
    public static final int go_to_phone_00221 = 0x7f0200eb;
    public static final int go_to_phone_00222 = 0x7f0200ec;
    public static final int go_to_phone_00223 = 0x7f0200ed;
    public static final int go_to_phone_00224 = 0x7f0200ee;
    public static final int go_to_phone_animation = 0x7f0200ef;
    public static final int google_maps_icon_tip = 0x7f0200f0;
    public static final int header_tutorial_favorite_place_screenshot_no_text = 0x7f0200f1;
    public static final int home_icon_list = 0x7f0200f2;
    public static final int home_icon_list_deactivated = 0x7f0200f3;
    public static final int ic_ab_back_holo_light = 0x7f0200f4;
    public static final int ic_account = 0x7f0200f5;
    public static final int ic_account_white = 0x7f0200f6;
    public static final int ic_action_search = 0x7f0200f7;
    public static final int ic_action_send = 0x7f0200f8;
    public static final int ic_bluetooth_black = 0x7f0200f9;
    public static final int ic_delete_white = 0x7f0200fa;
    public static final int ic_disable = 0x7f0200fb;
    public static final int ic_dismiss = 0x7f0200fc;
    public static final int ic_done = 0x7f0200fd;
    public static final int ic_enable = 0x7f0200fe;
    public static final int ic_fab_person = 0x7f0200ff;
    public static final int ic_fab_place = 0x7f020100;
    public static final int ic_fab_timer = 0x7f020101;
    public static final int ic_facebook = 0x7f020102;
    public static final int ic_feedback = 0x7f020103;
    public static final int ic_full_cancel = 0x7f020104;
    public static final int ic_full_sad = 0x7f020105;
    public static final int ic_help = 0x7f020106;
    public static final int ic_info = 0x7f020107;
    public static final int ic_language_black = 0x7f020108;
    public static final int ic_launcher_flat = 0x7f020109;
    public static final int ic_map = 0x7f02010a;
    public static final int ic_map_marker = 0x7f02010b;
    public static final int ic_map_marker_white = 0x7f02010c;
    public static final int ic_marker_new_list = 0x7f02010d;
    public static final int ic_menu_feedback = 0x7f02010e;
    public static final int ic_menu_registration = 0x7f02010f;
    public static final int ic_network_cell_black = 0x7f020110;
    public static final int ic_network_wifi_black = 0x7f020111;
    public static final int ic_new_alarm_dialog = 0x7f020112;
    public static final int ic_notif_contact = 0x7f020113;
    public static final int ic_notif_place = 0x7f020114;
    public static final int ic_notif_time = 0x7f020115;
    public static final int ic_person_add_white = 0x7f020116;
    public static final int ic_phone_black = 0x7f020117;
    public static final int ic_place_black = 0x7f020118;
    public static final int ic_selected = 0x7f020119;
    public static final int ic_send = 0x7f02011a;
    public static final int ic_settings = 0x7f02011b;
    public static final int ic_share_list = 0x7f02011c;
    public static final int ic_smartphone = 0x7f02011d;
    public static final int ic_snooze = 0x7f02011e;
    public static final int ic_star = 0x7f02011f;
    public static final int ic_star_add_white = 0x7f020120;
    public static final int ic_star_border_white = 0x7f020121;
    public static final int ic_star_delete_white = 0x7f020122;
    public static final int ic_star_white_list = 0x7f020123;
    public static final int ic_stat_notify_contact = 0x7f020124;
    public static final int ic_stat_notify_places = 0x7f020125;
    public static final int ic_stat_notify_time = 0x7f020126;
    public static final int ic_timer = 0x7f020127;
    public static final int ic_timer_white = 0x7f020128;
    public static final int ic_turn_off = 0x7f020129;
    public static final int img_background = 0x7f02012a;
    public static final int img_tip_map_alarm = 0x7f02012b;
    public static final int internet_connection_data_traffic_icon = 0x7f02012c;
    public static final int internet_connection_icon = 0x7f02012d;
    public static final int item_gray_list_selector = 0x7f02012e;
    public static final int item_list_bg = 0x7f02012f;
    public static final int item_list_contact_icon = 0x7f020130;
    public static final int item_list_contact_icon_disabled = 0x7f020131;
    public static final int item_list_contact_selector = 0x7f020132;
    public static final int item_list_location_icon = 0x7f020133;
    public static final int item_list_location_icon_disabled = 0x7f020134;
    public static final int item_list_location_selector = 0x7f020135;
    public static final int item_list_time_icon = 0x7f020136;
    public static final int item_list_time_icon_disabled = 0x7f020137;
    public static final int item_list_time_selector = 0x7f020138;
    public static final int item_selector = 0x7f020139;
    public static final int item_text_color_selector = 0x7f02013a;
    public static final int item_white_list_selector = 0x7f02013b;
    public static final int lines_bg = 0x7f02013c;
    public static final int list_bg_gray = 0x7f02013d;
    public static final int list_bg_gray_pressed = 0x7f02013e;
    public static final int list_bg_white = 0x7f02013f;
    public static final int list_bg_white_pressed = 0x7f020140;
    public static final int location_services_icon_tip = 0x7f020141;
    public static final int map_button_bg = 0x7f020142;
    public static final int map_button_selector = 0x7f020143;
    public static final int map_favorite = 0x7f020144;
    public static final int map_favorite_selected = 0x7f020145;
    public static final int map_marker = 0x7f020146;
    public static final int messenger_bubble_large_blue = 0x7f020147;
    public static final int messenger_bubble_large_white = 0x7f020148;
    public static final int messenger_bubble_small_blue = 0x7f020149;
    public static final int messenger_bubble_small_white = 0x7f02014a;
    public static final int messenger_button_blue_bg_round = 0x7f02014b;
    public static final int messenger_button_blue_bg_selector = 0x7f02014c;
    public static final int messenger_button_send_round_shadow = 0x7f02014d;
    public static final int messenger_button_white_bg_round = 0x7f02014e;
    public static final int messenger_button_white_bg_selector = 0x7f02014f;
    /**
     * This entry is out of step with the alphabetical order of its neighbours. Its index, 0x01a7,
     * is the highest in the class, and other_places_issue_icon on the next line resumes at 0x0150.
     * Field order therefore does not give ID order, and code must not look IDs up by position or
     * assume they rise with the name.
     */
    public static final int notification_template_icon_bg = 0x7f0201a7;
    public static final int other_places_issue_icon = 0x7f020150;
    public static final int overflow_tutorial_favorite_place_screenshot_no_text = 0x7f020151;
    public static final int overlay_map_button_bg = 0x7f020152;
    public static final int powered_by_google_dark = 0x7f020153;
    public static final int powered_by_google_light = 0x7f020154;
    public static final int progress_bar = 0x7f020155;
    /**
     * The eight progressbar_indeterminate_holo entries are consecutive (0x0156–0x015d) in this
     * listing. Referring to each by its name keeps working even if a new drawable sorting among
     * them shifts the numbers.
     */
    public static final int progressbar_indeterminate_holo1 = 0x7f020156;
    public static final int progressbar_indeterminate_holo2 = 0x7f020157;
    public static final int progressbar_indeterminate_holo3 = 0x7f020158;
    public static final int progressbar_indeterminate_holo4 = 0x7f020159;
    public static final int progressbar_indeterminate_holo5 = 0x7f02015a;
    public static final int progressbar_indeterminate_holo6 = 0x7f02015b;
    public static final int progressbar_indeterminate_holo7 = 0x7f02015c;
    public static final int progressbar_indeterminate_holo8 = 0x7f02015d;
    public static final int proximatesicon = 0x7f02015e;
    public static final int pt_tutorial_contact = 0x7f02015f;
    public static final int pt_tutorial_date_time = 0x7f020160;
    public static final int pt_tutorial_favorite_places = 0x7f020161;
    public static final int pt_tutorial_places = 0x7f020162;
    public static final int remove_fav = 0x7f020163;
    public static final int selector_step = 0x7f020164;
    public static final int selector_step_indicator = 0x7f020165;
    public static final int selector_tutorial_arrow = 0x7f020166;
    public static final int selector_tutorial_check = 0x7f020167;
    public static final int selector_tutorial_item = 0x7f020168;
    public static final int splash_bg = 0x7f020169;
    public static final int splash_launcher = 0x7f02016a;
    public static final int splash_ray_beam = 0x7f02016b;
    public static final int sv_tutorial_contact = 0x7f02016c;
    public static final int sv_tutorial_date_time = 0x7f02016d;
    public static final int sv_tutorial_favorite_places = 0x7f02016e;
    public static final int sv_tutorial_places = 0x7f02016f;
    public static final int switch_button_selector = 0x7f020170;
    public static final int switch_component = 0x7f020171;
    public static final int switch_component_off = 0x7f020172;
    public static final int switch_component_on = 0x7f020173;
    public static final int switch_style = 0x7f020174;
    public static final int task_item_background = 0x7f020175;
    public static final int text_box = 0x7f020176;
    public static final int tip_postit = 0x7f020177;
    public static final int tip_postit_pressed = 0x7f020178;
    public static final int tip_postit_selector = 0x7f020179;
    public static final int toggle_circle_checked = 0x7f02017a;
    public static final int toggle_circle_checked_pressed = 0x7f02017b;
    public static final int toggle_circle_normal = 0x7f02017c;
    public static final int toggle_circle_pressed = 0x7f02017d;
    public static final int toggle_selector = 0x7f02017e;
    public static final int toolbar_background = 0x7f02017f;
    public static final int toolbar_gradient = 0x7f020180;
    public static final int trash = 0x7f020181;
    public static final int trash_disabled = 0x7f020182;
    public static final int trash_selector = 0x7f020183;
    public static final int tutorial = 0x7f020184;
    public static final int tutorial_arrow_deactivated = 0x7f020185;
    public static final int tutorial_arrow_ok = 0x7f020186;
    public static final int tutorial_bg = 0x7f020187;
    public static final int tutorial_bt_icon = 0x7f020188;
    public static final int tutorial_button_deactivated = 0x7f020189;
    public static final int tutorial_button_glow = 0x7f02018a;
    public static final int tutorial_button_normal = 0x7f02018b;
    public static final int tutorial_button_pressed = 0x7f02018c;
    public static final int tutorial_button_selector = 0x7f02018d;
    public static final int tutorial_check_disabled = 0x7f02018e;
    public static final int tutorial_check_ok = 0x7f02018f;
    public static final int tutorial_contact = 0x7f020190;
    public static final int tutorial_contact_icon = 0x7f020191;
    public static final int tutorial_contact_screen_shot = 0x7f020192;
    public static final int tutorial_date_time = 0x7f020193;
    /**
     * Both tutorial_favorit_places and tutorial_favorite_places exist, with different IDs (0x0194
     * and 0x0195). Renaming one to match the other would collide, so each name must stay as it is.
     */
    public static final int tutorial_favorit_places = 0x7f020194;
    public static final int tutorial_favorite_places = 0x7f020195;
    public static final int tutorial_fb_icon = 0x7f020196;
    public static final int tutorial_internet_icon = 0x7f020197;
    public static final int tutorial_location_icon = 0x7f020198;
    public static final int tutorial_mobile_call = 0x7f020199;
    public static final int tutorial_phone_icon = 0x7f02019a;
    public static final int tutorial_place_icon = 0x7f02019b;
    public static final int tutorial_place_screen_shot = 0x7f02019c;
    public static final int tutorial_places = 0x7f02019d;
    public static final int tutorial_settings_ok_icon = 0x7f02019e;
    public static final int tutorial_step_activated = 0x7f02019f;
    public static final int tutorial_step_deactivated = 0x7f0201a0;
    public static final int tutorial_time_icon = 0x7f0201a1;
    public static final int tutorial_wifi_icon = 0x7f0201a2;
    public static final int vertical_lines = 0x7f0201a3;
    public static final int wifi_icon_tip = 0x7f0201a4;
    public static final int work_icon_list = 0x7f0201a5;
    /**
     * This is the last field by name, at entry 0x01a6. The highest entry overall is 0x01a7, on
     * notification_template_icon_bg, so the type holds 0x01a8 = 424 entries counting from 0.
     */
    public static final int work_icon_list_deactivated = 0x7f0201a6;
}
