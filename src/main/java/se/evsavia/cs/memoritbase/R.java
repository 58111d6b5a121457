package se.evsavia.cs.memoritbase;

public final class R {
/**
 * Each field is an Android resource ID for a colour, not a colour value. Resolve it through
 * Resources or ContextCompat to get the ARGB int or colour state list. Every value has the form
 * 0xPPTTEEEE: package 0x7f, type 0x0e, then a 16-bit entry index. For example, 0x7f0e002a splits
 * into package 0x7f, type 0x0e and entry 0x002a, which is 42.
 */
public static final class color {
    /**
     * Fields are not declared in ID order. This one is entry 0x2a but comes first. Lookups go by
     * value only, so reordering declarations is harmless. Renumbering a value is not, because the
     * ID must match the packaged resource table.
     */
    public static final int common_action_bar_splitter = 0x7f0e002a;
    public static final int abc_input_method_navigation_guard = 0x7f0e0000;
    public static final int abc_search_url_text_normal = 0x7f0e0001;
    public static final int abc_search_url_text_pressed = 0x7f0e0002;
    public static final int abc_search_url_text_selected = 0x7f0e0003;
    public static final int accent_material_dark = 0x7f0e0004;
    public static final int accent_material_light = 0x7f0e0005;
    public static final int action_mode_bg = 0x7f0e0006;
    public static final int background_color = 0x7f0e0007;
    public static final int background_floating_material_dark = 0x7f0e0008;
    public static final int background_floating_material_light = 0x7f0e0009;
    public static final int background_material_dark = 0x7f0e000a;
    public static final int background_material_light = 0x7f0e000b;
    public static final int bright_foreground_disabled_material_dark = 0x7f0e0010;
    public static final int bright_foreground_disabled_material_light = 0x7f0e0011;
    public static final int bright_foreground_inverse_material_dark = 0x7f0e0012;
    public static final int bright_foreground_inverse_material_light = 0x7f0e0013;
    public static final int bright_foreground_material_dark = 0x7f0e0014;
    public static final int bright_foreground_material_light = 0x7f0e0015;
    public static final int button_material_dark = 0x7f0e0016;
    public static final int button_material_light = 0x7f0e0017;
    public static final int cardview_dark_background = 0x7f0e0019;
    public static final int cardview_light_background = 0x7f0e001a;
    public static final int cardview_shadow_end_color = 0x7f0e001b;
    public static final int cardview_shadow_start_color = 0x7f0e001c;
    /**
     * All fields are static final int constants initialised with literals. Java therefore copies
     * each value into every class that reads it at compile time. If a value here changes without
     * recompiling those classes, they keep the old ID.
     */
    public static final int com_facebook_blue = 0x7f0e001d;
    public static final int com_facebook_button_background_color = 0x7f0e001e;
    public static final int com_facebook_button_background_color_disabled = 0x7f0e001f;
    public static final int com_facebook_button_background_color_pressed = 0x7f0e0020;
    public static final int com_facebook_button_like_background_color_selected = 0x7f0e0021;
    public static final int com_facebook_button_login_silver_background_color = 0x7f0e0022;
    public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f0e0023;
    public static final int com_facebook_button_send_background_color = 0x7f0e0024;
    public static final int com_facebook_button_send_background_color_pressed = 0x7f0e0025;
    public static final int com_facebook_likeboxcountview_border_color = 0x7f0e0026;
    public static final int com_facebook_likeboxcountview_text_color = 0x7f0e0027;
    public static final int com_facebook_likeview_text_color = 0x7f0e0028;
    public static final int com_facebook_share_button_text_color = 0x7f0e0029;
    public static final int common_signin_btn_dark_text_default = 0x7f0e002b;
    public static final int common_signin_btn_dark_text_disabled = 0x7f0e002c;
    public static final int common_signin_btn_dark_text_focused = 0x7f0e002d;
    public static final int common_signin_btn_dark_text_pressed = 0x7f0e002e;
    public static final int common_signin_btn_default_background = 0x7f0e002f;
    public static final int common_signin_btn_light_text_default = 0x7f0e0030;
    public static final int common_signin_btn_light_text_disabled = 0x7f0e0031;
    public static final int common_signin_btn_light_text_focused = 0x7f0e0032;
    public static final int common_signin_btn_light_text_pressed = 0x7f0e0033;
    /**
     * Passing one of these IDs where a colour int is expected draws a wrong colour, because the ID
     * itself is not an ARGB value. For example, 0x7f0e0034 would be taken as alpha 0x7f with RGB
     * 0x0e0034.
     */
    public static final int dark = 0x7f0e0034;
    public static final int dark_blue = 0x7f0e0035;
    public static final int dark_blue_green = 0x7f0e0036;
    public static final int dark_gray = 0x7f0e0037;
    public static final int dark_gray_solid = 0x7f0e0038;
    public static final int dark_green = 0x7f0e0039;
    public static final int design_fab_shadow_end_color = 0x7f0e003b;
    public static final int design_fab_shadow_mid_color = 0x7f0e003c;
    public static final int design_fab_shadow_start_color = 0x7f0e003d;
    public static final int design_fab_stroke_end_inner_color = 0x7f0e003e;
    public static final int design_fab_stroke_end_outer_color = 0x7f0e003f;
    public static final int design_fab_stroke_top_inner_color = 0x7f0e0040;
    public static final int design_fab_stroke_top_outer_color = 0x7f0e0041;
    public static final int design_snackbar_background_color = 0x7f0e0042;
    public static final int design_textinput_error_color = 0x7f0e0043;
    public static final int dialog_text_color = 0x7f0e0044;
    public static final int dim_foreground_disabled_material_dark = 0x7f0e0045;
    public static final int dim_foreground_disabled_material_light = 0x7f0e0046;
    public static final int dim_foreground_material_dark = 0x7f0e0047;
    public static final int dim_foreground_material_light = 0x7f0e0048;
    public static final int fab_color_normal = 0x7f0e004d;
    public static final int fab_color_pressed = 0x7f0e004e;
    public static final int fab_contact_color = 0x7f0e004f;
    public static final int fab_contact_color_pressed = 0x7f0e0050;
    public static final int fab_date_color = 0x7f0e0051;
    public static final int fab_date_color_pressed = 0x7f0e0052;
    public static final int fab_place_color = 0x7f0e0053;
    public static final int fab_place_color_pressed = 0x7f0e0054;
    public static final int fab_shadow_color = 0x7f0e0055;
    public static final int fading_dark_blue_green = 0x7f0e0056;
    public static final int foreground_material_dark = 0x7f0e0057;
    public static final int foreground_material_light = 0x7f0e0058;
    public static final int gray = 0x7f0e0059;
    public static final int gray_solid = 0x7f0e005a;
    public static final int highlighted_text_material_dark = 0x7f0e005d;
    public static final int highlighted_text_material_light = 0x7f0e005e;
    public static final int hint_foreground_material_dark = 0x7f0e005f;
    public static final int hint_foreground_material_light = 0x7f0e0060;
    public static final int light_blue = 0x7f0e0061;
    public static final int light_gray = 0x7f0e0062;
    public static final int light_gray_solid = 0x7f0e0063;
    public static final int light_green = 0x7f0e0064;
    public static final int list_divider = 0x7f0e0066;
    /**
     * The entry index jumps from 0x66 to 0x9a here. Entries 0x9a to 0xa9 are interleaved with
     * lower ones below, so no range of this class can be assumed contiguous or sorted.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0e009a;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0e009b;
    public static final int abc_color_highlight_material = 0x7f0e009c;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0e009d;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0e009e;
    public static final int abc_primary_text_material_dark = 0x7f0e009f;
    public static final int abc_primary_text_material_light = 0x7f0e00a0;
    public static final int abc_search_url_text = 0x7f0e00a1;
    public static final int abc_secondary_text_material_dark = 0x7f0e00a2;
    public static final int abc_secondary_text_material_light = 0x7f0e00a3;
    public static final int bt_text_dialog_selector = 0x7f0e00a4;
    public static final int common_signin_btn_text_dark = 0x7f0e00a5;
    public static final int common_signin_btn_text_light = 0x7f0e00a6;
    public static final int delete_selector = 0x7f0e00a7;
    /**
     * Numbering drops back from 0xa7 to 0x74. Code must not derive one field from another by
     * adding offsets.
     */
    public static final int primary_dark_material_dark = 0x7f0e0074;
    public static final int primary_dark_material_light = 0x7f0e0075;
    public static final int primary_material_dark = 0x7f0e0076;
    public static final int primary_material_light = 0x7f0e0077;
    public static final int primary_text_default_material_dark = 0x7f0e0079;
    public static final int primary_text_default_material_light = 0x7f0e007a;
    public static final int primary_text_disabled_material_dark = 0x7f0e007b;
    public static final int primary_text_disabled_material_light = 0x7f0e007c;
    public static final int purple = 0x7f0e007e;
    public static final int red = 0x7f0e007f;
    public static final int ripple_material_dark = 0x7f0e0080;
    public static final int ripple_material_light = 0x7f0e0081;
    public static final int secondary_text_default_material_dark = 0x7f0e0082;
    public static final int secondary_text_default_material_light = 0x7f0e0083;
    public static final int secondary_text_disabled_material_dark = 0x7f0e0084;
    public static final int secondary_text_disabled_material_light = 0x7f0e0085;
    public static final int splash_screen_bg = 0x7f0e0088;
    public static final int start_button_text = 0x7f0e0089;
    public static final int switch_thumb_disabled_material_dark = 0x7f0e008a;
    public static final int switch_thumb_disabled_material_light = 0x7f0e008b;
    /**
     * The plain switch_thumb entries sit at 0xa8 and 0xa9, while their disabled and normal
     * variants are at 0x8a to 0x8d. The dark and light pairs are only adjacent within each group.
     */
    public static final int switch_thumb_material_dark = 0x7f0e00a8;
    public static final int switch_thumb_material_light = 0x7f0e00a9;
    public static final int switch_thumb_normal_material_dark = 0x7f0e008c;
    public static final int switch_thumb_normal_material_light = 0x7f0e008d;
    public static final int task_item_background = 0x7f0e008e;
    public static final int text_color = 0x7f0e008f;
    public static final int text_color_white = 0x7f0e0090;
    public static final int text_error_color = 0x7f0e0091;
    public static final int title_color = 0x7f0e0092;
    public static final int toolbar_gradient_start_color = 0x7f0e0093;
    public static final int tutorial_bg_page1 = 0x7f0e0094;
    public static final int tutorial_bg_page2 = 0x7f0e0095;
    public static final int tutorial_bg_page3 = 0x7f0e0096;
    public static final int tutorial_bg_page4 = 0x7f0e0097;
    public static final int tutorial_bg_page5 = 0x7f0e0098;
    /**
     * These material_ entries hold the lowest indices in this stretch, 0x67 to 0x72, yet are
     * declared last. Sorting by declaration position gives a different order than sorting by ID.
     */
    public static final int material_blue_grey_800 = 0x7f0e0067;
    public static final int material_blue_grey_900 = 0x7f0e0068;
    public static final int material_blue_grey_950 = 0x7f0e0069;
    public static final int material_deep_teal_200 = 0x7f0e006a;
    public static final int material_deep_teal_500 = 0x7f0e006b;
    public static final int material_grey_100 = 0x7f0e006c;
    public static final int material_grey_300 = 0x7f0e006d;
    public static final int material_grey_50 = 0x7f0e006e;
    public static final int material_grey_600 = 0x7f0e006f;
    public static final int material_grey_800 = 0x7f0e0070;
    public static final int material_grey_850 = 0x7f0e0071;
    public static final int material_grey_900 = 0x7f0e0072;
}
/**
 * Each field is an Android resource ID for a dimension, not a size. The int carries no pixel, dp
 * or sp value. Resolve it through Resources, for example getDimensionPixelSize, to get a
 * measurement. Every value has the form 0x7f09EEEE: package 0x7f, type 0x09, then the entry index.
 */
public static final class dimen {
    /**
     * Declaration order here is unrelated to ID order. This field is entry 0x4a while the next
     * ones reach 0x5d. Lookups depend on the value alone, so moving lines does not change any ID.
     */
    public static final int activity_horizontal_margin = 0x7f09004a;
    public static final int activity_vertical_margin = 0x7f09004b;
    public static final int com_facebook_share_button_compound_drawable_padding = 0x7f09005d;
    public static final int com_facebook_share_button_padding_bottom = 0x7f09005e;
    public static final int com_facebook_share_button_padding_left = 0x7f09005f;
    public static final int com_facebook_share_button_padding_right = 0x7f090060;
    public static final int com_facebook_share_button_padding_top = 0x7f090061;
    public static final int com_facebook_share_button_text_size = 0x7f090062;
    public static final int fab_size_mini = 0x7f09007b;
    public static final int fab_size_normal = 0x7f09007c;
    /**
     * Entry 0x17 follows 0x7c, so the indices are not monotonic anywhere in this class. Code must
     * never compute a neighbouring dimension by adding to an ID.
     */
    public static final int abc_switch_padding = 0x7f090017;
    public static final int com_facebook_likeboxcountview_border_radius = 0x7f090051;
    public static final int com_facebook_likeboxcountview_border_width = 0x7f090052;
    public static final int com_facebook_likeboxcountview_caret_height = 0x7f090053;
    public static final int com_facebook_likeboxcountview_caret_width = 0x7f090054;
    public static final int com_facebook_likeboxcountview_text_padding = 0x7f090055;
    public static final int com_facebook_likeboxcountview_text_size = 0x7f090056;
    public static final int com_facebook_likeview_edge_padding = 0x7f090057;
    public static final int com_facebook_likeview_internal_padding = 0x7f090058;
    public static final int com_facebook_likeview_text_size = 0x7f090059;
    public static final int com_facebook_tooltip_horizontal_padding = 0x7f090063;
    /**
     * As compile-time int constants, these values are inlined into every referencing class. If the
     * resource table is rebuilt with new indices, stale copies point at the wrong entry until the
     * referencing classes are recompiled as well.
     */
    public static final int abc_text_size_title_material_toolbar = 0x7f090004;
    public static final int abc_text_size_large_material = 0x7f090044;
    public static final int abc_text_size_display_4_material = 0x7f090042;
    public static final int abc_text_size_menu_material = 0x7f090046;
    public static final int abc_search_view_preferred_width = 0x7f09003a;
    public static final int com_facebook_profilepictureview_preset_size_small = 0x7f09005c;
    public static final int abc_text_size_small_material = 0x7f090047;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f09001e;
    public static final int cardview_compat_inset_shadow = 0x7f09004d;
    public static final int abc_button_inset_horizontal_material = 0x7f090023;
    public static final int abc_button_padding_vertical_material = 0x7f090026;
    public static final int abc_text_size_subhead_material = 0x7f090048;
    public static final int abc_action_bar_default_padding_start_material = 0x7f09000f;
    public static final int abc_dialog_min_width_minor = 0x7f09002c;
    public static final int abc_control_inset_material = 0x7f090028;
    public static final int com_facebook_profilepictureview_preset_size_large = 0x7f09005a;
    public static final int abc_disabled_alpha_material_dark = 0x7f09002f;
    public static final int abc_action_button_min_width_overflow_material = 0x7f090022;
    public static final int abc_dropdownitem_text_padding_left = 0x7f090032;
    public static final int cardview_default_elevation = 0x7f09004e;
    public static final int cardview_default_radius = 0x7f09004f;
    public static final int abc_text_size_caption_material = 0x7f09003e;
    public static final int abc_text_size_display_1_material = 0x7f09003f;
    public static final int abc_search_view_text_min_width = 0x7f090006;
    public static final int abc_edit_text_inset_bottom_material = 0x7f090034;
    public static final int abc_button_inset_vertical_material = 0x7f090024;
    public static final int abc_action_bar_content_inset_material = 0x7f09000d;
    public static final int abc_control_padding_material = 0x7f090029;
    public static final int abc_text_size_headline_material = 0x7f090043;
    public static final int abc_floating_window_z = 0x7f090037;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f09001d;
    public static final int abc_text_size_display_2_material = 0x7f090040;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f090003;
    public static final int abc_action_button_min_width_material = 0x7f090021;
    public static final int abc_action_bar_default_height_material = 0x7f090001;
    public static final int abc_text_size_display_3_material = 0x7f090041;
    public static final int abc_text_size_body_1_material = 0x7f09003b;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f090035;
    public static final int abc_disabled_alpha_material_light = 0x7f090030;
    public static final int abc_text_size_button_material = 0x7f09003d;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f090019;
    public static final int design_fab_border_width = 0x7f090065;
    public static final int abc_edit_text_inset_top_material = 0x7f090036;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f09002a;
    public static final int abc_action_bar_progress_bar_size = 0x7f090002;
    public static final int abc_config_prefDialogWidth = 0x7f090005;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f09001a;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f09001b;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f09001f;
    public static final int abc_dropdownitem_icon_width = 0x7f090031;
    public static final int abc_dropdownitem_text_padding_right = 0x7f090033;
    public static final int abc_dialog_min_width_major = 0x7f09002b;
    public static final int abc_text_size_medium_material = 0x7f090045;
    public static final int abc_action_bar_stacked_max_height = 0x7f09001c;
    public static final int dialog_fixed_width_major = 0x7f090009;
    public static final int abc_text_size_body_2_material = 0x7f09003c;
    public static final int dialog_height = 0x7f090076;
    public static final int dialog_height_320dp = 0x7f090077;
    /**
     * Entry 0x0000 is a valid index. A field equal to 0x7f090000 is a real ID, so zero in the low
     * 16 bits cannot serve as a "no dimension" marker.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f090000;
    public static final int abc_action_bar_default_padding_end_material = 0x7f09000e;
    public static final int abc_dialog_padding_material = 0x7f09002d;
    public static final int abc_panel_menu_list_width = 0x7f090039;
    public static final int abc_dialog_padding_top_material = 0x7f09002e;
    public static final int abc_text_size_title_material = 0x7f090049;
    public static final int dialog_fixed_width_minor = 0x7f09000a;
    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f09005b;
    public static final int abc_action_button_min_height_material = 0x7f090020;
    public static final int abc_button_padding_horizontal_material = 0x7f090025;
    public static final int abc_control_corner_material = 0x7f090027;
    public static final int abc_list_item_padding_horizontal_material = 0x7f090038;
    public static final int design_appbar_elevation = 0x7f090064;
    public static final int design_fab_content_size = 0x7f090066;
    public static final int design_fab_elevation = 0x7f090067;
    public static final int design_fab_size_mini = 0x7f090068;
    public static final int design_fab_size_normal = 0x7f090069;
    public static final int design_fab_translation_z_pressed = 0x7f09006a;
    public static final int design_navigation_elevation = 0x7f09006b;
    public static final int design_navigation_icon_padding = 0x7f09006c;
    public static final int design_navigation_icon_size = 0x7f09006d;
    public static final int design_navigation_max_width = 0x7f09006e;
    public static final int design_navigation_padding_bottom = 0x7f09006f;
    public static final int design_navigation_padding_top_default = 0x7f090018;
    public static final int design_navigation_separator_vertical_padding = 0x7f090070;
    public static final int design_snackbar_action_inline_max_width = 0x7f090010;
    public static final int design_snackbar_background_corner_radius = 0x7f090011;
    public static final int design_snackbar_elevation = 0x7f090071;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f090012;
    public static final int design_snackbar_max_width = 0x7f090013;
    public static final int design_snackbar_min_width = 0x7f090014;
    public static final int design_snackbar_padding_horizontal = 0x7f090072;
    public static final int design_snackbar_padding_vertical = 0x7f090073;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f090015;
    public static final int design_snackbar_text_size = 0x7f090074;
    public static final int design_tab_max_width = 0x7f090075;
    public static final int design_tab_min_width = 0x7f090016;
    public static final int dialog_fixed_height_major = 0x7f090007;
    public static final int dialog_fixed_height_minor = 0x7f090008;
    /**
     * Names with alpha in them still hold only an ID of type 0x09. What the ID resolves to, and
     * which Resources call reads it correctly, is fixed by the resource entry, not by the name.
     */
    public static final int disabled_alpha_material_dark = 0x7f090078;
    public static final int disabled_alpha_material_light = 0x7f090079;
    public static final int highlight_alpha_material_colored = 0x7f09007d;
    public static final int highlight_alpha_material_dark = 0x7f09007e;
    public static final int highlight_alpha_material_light = 0x7f09007f;
    /**
     * Resolving this ID gives a length in pixels for the current display density. Callers must
     * resolve it again after a configuration change rather than caching the number across devices.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f090080;
    public static final int labels_text_size = 0x7f090081;
    public static final int notification_large_icon_height = 0x7f090082;
    public static final int notification_large_icon_width = 0x7f090083;
    public static final int notification_subtext_size = 0x7f090084;
    public static final int step_indicator_icon_margin_top = 0x7f09000b;
    public static final int step_indicator_icon_size = 0x7f09000c;
}
/**
 * Holds one int ID for each drawable resource of the app. The Android build tools generate this
 * class, so hand edits here are overwritten on the next build. Change the drawable resources
 * themselves instead.
 */
public static final class drawable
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
/**
 * Generated ids, one int per android:id name in the app's and its libraries' resources. The
 * resource build assigns the values, and adding or removing a resource can change them. Never
 * store them in preferences, databases or saved state that must outlive an app update; persist the
 * name or a separate key instead. Hand edits are lost on the next build. Being static final int,
 * each constant is copied into referring classes in this module at compile time and can serve as a
 * switch case label.
 */
public static final class id {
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
/**
 * These are ids of integer resources, not the integers themselves. Read the configured number with
 * Resources.getInteger(id).
 */
public static final class integer {
    public static final int abc_config_activityDefaultDur = 2131492866;
    public static final int abc_config_activityShortDur = 2131492867;
    public static final int abc_max_action_buttons = 2131492864;
    public static final int cancel_button_image_alpha = 2131492868;
    public static final int description_max_length = 2131492869;
    public static final int design_snackbar_text_max_lines = 2131492865;
    public static final int google_play_services_version = 2131492870;
    public static final int status_bar_notification_info_maxnum = 2131492871;
}
/**
 * Generated layout ids, one per layout file; pass them to setContentView or
 * LayoutInflater.inflate. The build assigns the values, and they change as layouts are added or
 * removed. The values are not contiguous (2130968601 is followed by 2130968603), so never derive
 * one layout's id from another or iterate over a numeric range. Only the named constant is stable
 * across rebuilds.
 */
public static final class layout {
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
/**
 * Ids of menu files for MenuInflater.inflate; the ids of items inside them are in R$id.
 */
public static final class menu {
    public static final int fav_menu = 2131755008;
    public static final int menu = 2131755009;
    public static final int menu_alarm_list = 2131755010;
    public static final int menu_contact_list = 2131755011;
    public static final int menu_save = 2131755012;
    public static final int menu_with_invite = 2131755013;
}
/**
 * Launcher icon id; mipmap images are kept at every density.
 */
public static final class mipmap {
    public static final int ic_launcher = 2130903040;
}
/**
 * Id of a file stored without compilation; read its bytes with Resources.openRawResource(id).
 */
public static final class raw {
    public static final int gtm_analytics = 2131165184;
}
/**
 * Maps each string resource name to the int id that Android lookups such as Context.getString and
 * Resources.getString take. Every field is static final with a constant initializer, so Java
 * copies the number into each class that references it. Changing a value here therefore leaves
 * already built callers holding the old number, so this class and its callers must be rebuilt
 * together, and the values must match the packaged resources. An id with no matching entry makes
 * getString throw Resources.NotFoundException. An id that matches a different string entry shows
 * the wrong text with no error. Renaming a field breaks every reference to the old name at compile
 * time, whatever its spelling.
 */
public static final class string {
 /**
  * The values run from 2131230720 (0x7F080000) to 2131231129 (0x7F080199), and every field has the
  * same upper 16 bits. Android packs package, type and entry into one int, so only the low bits
  * tell these entries apart. The 410 fields take each of the 410 values in that range exactly
  * once, so any new or repeated number here collides with an existing entry.
  */
 public static final int ABOUT_about=2131230785;
 public static final int ABOUT_about_content=2131230786;
 public static final int ABOUT_app_version=2131230787;
 public static final int ABOUT_facebook_user=2131230788;
 public static final int ABOUT_persian_translators=2131230789;
 public static final int ABOUT_phone=2131230790;
 public static final int ABOUT_registered_id=2131230791;
 public static final int ABOUT_translation=2131230792;
 public static final int ADDEDIT_add_place=2131230793;
 public static final int ADDEDIT_address_not_found_for_location=2131230794;
 public static final int ADDEDIT_alarm_created=2131230795;
 public static final int ADDEDIT_alarm_edited=2131230796;
 public static final int ADDEDIT_can_not_be_removed=2131230797;
 public static final int ADDEDIT_checking_contact=2131230798;
 public static final int ADDEDIT_choose_place_name=2131230799;
 public static final int ADDEDIT_contact_trigger=2131230800;
 public static final int ADDEDIT_could_not_find_coordinates=2131230801;
 public static final int ADDEDIT_current_coordinates_not_found=2131230802;
 public static final int ADDEDIT_current_location_unknown=2131230803;
 public static final int ADDEDIT_date_trigger=2131230804;
 public static final int ADDEDIT_description=2131230805;
 public static final int ADDEDIT_edit_alarm_label=2131230806;
 public static final int ADDEDIT_enabling_wifi_location=2131230807;
 public static final int ADDEDIT_enabling_wifi_places=2131230808;
 public static final int ADDEDIT_error_past_date=2131230809;
 public static final int ADDEDIT_failed_to_fetch_contact_information=2131230810;
 public static final int ADDEDIT_failed_to_get_address=2131230811;
 public static final int ADDEDIT_failed_to_get_coordinates_please_retry=2131230812;
 public static final int ADDEDIT_failed_to_register_user=2131230813;
 public static final int ADDEDIT_home=2131230814;
 public static final int ADDEDIT_location_disabled_dialog=2131230815;
 public static final int ADDEDIT_location_trigger=2131230816;
 public static final int ADDEDIT_memorit_unknown_error=2131230817;
 public static final int ADDEDIT_movement=2131230818;
 public static final int ADDEDIT_no_sd_card_was_found=2131230819;
 public static final int ADDEDIT_phoneNumber=2131230820;
 public static final int ADDEDIT_place=2131230821;
 public static final int ADDEDIT_place_name=2131230822;
 public static final int ADDEDIT_place_trigger=2131230823;
 public static final int ADDEDIT_please_enter=2131230824;
 public static final int ADDEDIT_retrieving_location=2131230825;
 public static final int ADDEDIT_save=2131230826;
 public static final int ADDEDIT_send_invitation=2131230827;
 public static final int ADDEDIT_smsWasNotSent=2131230828;
 public static final int ADDEDIT_task_description=2131230829;
 public static final int ADDEDIT_task_with_trigger=2131230830;
 public static final int ADDEDIT_time_trigger=2131230831;
 public static final int ADDEDIT_work=2131230832;
 public static final int ADDEDIT_your_currently_set_alert=2131230833;
 public static final int ADD_ALARM_alarm_types=2131230834;
 public static final int ADD_ALARM_contact_alarm_type=2131230835;
 public static final int ADD_ALARM_places_alarm_type=2131230836;
 public static final int ADD_ALARM_time_alarm_type=2131230837;
 public static final int ADD_LOCATION_ALARM_action_types=2131230838;
 public static final int ADD_LOCATION_ALARM_arrive_action_type=2131230839;
 public static final int ADD_LOCATION_ALARM_arrive_at=2131230840;
 public static final int ADD_LOCATION_ALARM_arrive_home=2131230841;
 public static final int ADD_LOCATION_ALARM_arrive_work=2131230842;
 public static final int ADD_LOCATION_ALARM_leave_action_type=2131230843;
 public static final int ADD_LOCATION_ALARM_leave_from=2131230844;
 public static final int ADD_LOCATION_ALARM_leave_home=2131230845;
 public static final int ADD_LOCATION_ALARM_leave_work=2131230846;
 public static final int ADD_TIME_ALARM_date=2131230847;
 public static final int ADD_TIME_ALARM_set_date=2131230848;
 public static final int ADD_TIME_ALARM_set_time=2131230849;
 public static final int ADD_TIME_ALARM_time=2131230850;
 public static final int ALARM_arrived_location=2131230851;
 public static final int ALARM_contact_found=2131230852;
 public static final int ALARM_date_time=2131230853;
 public static final int ALARM_leave_location=2131230854;
 public static final int ALARM_standard_name=2131230855;
 public static final int APPUPDATE_old_version_uninstall_message=2131230856;
 public static final int CONTPICKER_add_contact=2131230857;
 public static final int CONTPICKER_contacts=2131230858;
 public static final int CONTPICKER_favorite_contacts=2131230859;
 public static final int CONTPICKER_getting_contacts=2131230860;
 public static final int CONTPICKER_getting_fb_contacts=2131230861;
 public static final int CONTPICKER_invalid_contact=2131230862;
 public static final int CONTPICKER_invalid_picked_contact=2131230863;
 public static final int CONTPICKER_no_contacts=2131230864;
 public static final int CONTPICKER_number_not_valid=2131230865;
 public static final int CONTPICKER_pick_contact=2131230866;
 public static final int CONTPICKER_please_wait=2131230867;
 public static final int CONTPICKER_selected_contact=2131230868;
 public static final int CONTPICKER_type_name=2131230869;
 public static final int FAV_TOAST_no_favorites_yet=2131230870;
 public static final int FAV_add=2131230871;
 public static final int FAV_add_list_hint=2131230872;
 public static final int FAV_add_list_title=2131230873;
 public static final int FAV_home=2131230874;
 public static final int FAV_list=2131230875;
 public static final int FAV_list_title=2131230876;
 public static final int FAV_rem_content=2131230877;
 public static final int FAV_rem_title=2131230878;
 public static final int FAV_remove=2131230879;
 public static final int FAV_work=2131230880;
 /**
  * There is one message id per connection error kind, twelve in all. This class holds no mapping
  * from an error code to these ids.
  */
 public static final int GMS_CONNECTION_ERROR_developer=2131230881;
 public static final int GMS_CONNECTION_ERROR_disabled=2131230882;
 public static final int GMS_CONNECTION_ERROR_internal=2131230883;
 public static final int GMS_CONNECTION_ERROR_invalid=2131230884;
 public static final int GMS_CONNECTION_ERROR_invalid_account=2131230885;
 public static final int GMS_CONNECTION_ERROR_license_check_failed=2131230886;
 public static final int GMS_CONNECTION_ERROR_missing=2131230887;
 public static final int GMS_CONNECTION_ERROR_needs_resolution=2131230888;
 public static final int GMS_CONNECTION_ERROR_network=2131230889;
 public static final int GMS_CONNECTION_ERROR_outdated=2131230890;
 public static final int GMS_CONNECTION_ERROR_sign_in_required=2131230891;
 public static final int GMS_CONNECTION_ERROR_unknown=2131230892;
 public static final int INVITE_invitation=2131230893;
 public static final int INVITE_invitation_failed=2131230894;
 public static final int INVITE_invitation_successfull=2131230895;
 public static final int INVITE_invite=2131230896;
 public static final int INVITE_send_invitation_failed=2131230897;
 /**
  * One and many are separate ids, not a single plural resource, so the caller has to pick one by
  * count.
  */
 public static final int INVITE_send_invitation_successfull_many=2131230898;
 public static final int INVITE_send_invitation_successfull_one=2131230899;
 public static final int INVITE_sms_invitation_text_with_sender=2131230900;
 public static final int INVITE_sms_invitation_text_without_sender=2131230901;
 public static final int LAUNCHER_loading=2131230902;
 public static final int MAIN_add_alarm=2131230903;
 public static final int MAIN_my_alarm_list=2131230904;
 public static final int MAIN_no_tasks=2131230905;
 public static final int MAPPOI_cant_identify_places=2131230906;
 public static final int MAPPOI_connection_failed=2131230907;
 public static final int MAPPOI_failed_to_exchange_data=2131230908;
 public static final int MAPPOI_failed_to_get_coordinates=2131230909;
 public static final int MAPPOI_failed_to_get_information=2131230910;
 public static final int MAPPOI_failed_to_init_map=2131230911;
 public static final int MAPPOI_no_available_places=2131230912;
 public static final int MAPPOI_select_place_first=2131230913;
 public static final int MAP_change_place=2131230914;
 public static final int MAP_done=2131230915;
 public static final int MAP_favorite_places=2131230916;
 public static final int MAP_type_the_address=2131230917;
 public static final int MAP_use_my_location=2131230918;
 public static final int MENU_about_label=2131230919;
 public static final int MENU_addtask_label=2131230920;
 public static final int MENU_changereg_label=2131230921;
 public static final int MENU_chooser_share_title=2131230922;
 public static final int MENU_favorites=2131230923;
 public static final int MENU_invite_label=2131230924;
 public static final int MENU_search=2131230925;
 public static final int MENU_send_feedback_label=2131230926;
 public static final int MENU_share_label=2131230927;
 public static final int MENU_tutorial_label=2131230928;
 public static final int PROXIMATES_permission_description=2131230929;
 public static final int PROXIMATES_permission_label=2131230930;
 public static final int REGSIMPLE_check_internet=2131230931;
 public static final int REGSIMPLE_connection_failed_sign=2131230932;
 public static final int REGSIMPLE_error_code_to_sign=2131230933;
 public static final int REGSIMPLE_failed_sign_couldnt_connect=2131230934;
 public static final int REGSIMPLE_failed_to_exchange_data_sign=2131230935;
 public static final int REGSIMPLE_failed_to_fetch_google=2131230936;
 public static final int REGSIMPLE_failed_to_sign=2131230937;
 public static final int REGSIMPLE_failed_to_sign_user=2131230938;
 public static final int REGSIMPLE_initializing=2131230939;
 public static final int REGSIMPLE_signing_in=2131230940;
 public static final int REGSIMPLE_signing_out=2131230941;
 public static final int REG_access_denied=2131230942;
 public static final int REG_cannot_use_this_app=2131230943;
 public static final int REG_check_internet_connection=2131230944;
 public static final int REG_connection_failed_register=2131230945;
 public static final int REG_coudnt_connect_webservice=2131230946;
 public static final int REG_enable_bluetooth=2131230947;
 public static final int REG_enter_phone_number=2131230948;
 public static final int REG_facebook_connection_failed=2131230949;
 public static final int REG_failed_to_exchange_data_register=2131230950;
 public static final int REG_getting_list_of_ids=2131230951;
 public static final int REG_invalid_number=2131230952;
 public static final int REG_local_registration=2131230953;
 public static final int REG_need_sign_in_with_facebook_label=2131230954;
 public static final int REG_no_ids_found=2131230955;
 public static final int REG_no_user_identification=2131230956;
 public static final int REG_number_couldnt_be_retrieved=2131230957;
 public static final int REG_old_version_of_CE=2131230958;
 public static final int REG_performs_registration=2131230959;
 public static final int REG_register=2131230960;
 public static final int REG_retry=2131230961;
 public static final int REG_select_id=2131230962;
 public static final int REG_select_id_to_register=2131230963;
 public static final int REG_sign_in_with_facebook_button=2131230964;
 public static final int REG_unregister_retry=2131230965;
 public static final int REG_valid_number_hint=2131230966;
 public static final int REG_webservice_response_failure=2131230967;
 public static final int REG_webservice_with_error=2131230968;
 public static final int SETTINGS_alarm_ringtone=2131230969;
 public static final int SETTINGS_alarms=2131230970;
 public static final int SETTINGS_change_reg_warning=2131230971;
 public static final int SETTINGS_change_registration=2131230972;
 public static final int SETTINGS_enable_notif_sound=2131230973;
 public static final int SETTINGS_notif_ringtone=2131230974;
 public static final int SETTINGS_play_alarm=2131230975;
 public static final int SETTINGS_registration=2131230976;
 public static final int SETTINGS_shared_reminders=2131230977;
 public static final int SETTINGS_show_leds=2131230978;
 public static final int SETTINGS_show_user_tips=2131230979;
 public static final int SETTINGS_user_tips=2131230980;
 public static final int SHARE_changing_registration=2131230981;
 public static final int SHARE_dialog_body=2131230982;
 public static final int SHARE_dialog_title=2131230983;
 public static final int SHARE_msg_alarm_sent=2131230984;
 public static final int SHARE_msg_register=2131230985;
 public static final int SHARE_msg_unregister=2131230986;
 public static final int SHARE_no_registered_friends=2131230987;
 public static final int SHARE_notif_body=2131230988;
 public static final int SHARE_notif_title=2131230989;
 public static final int SHARE_notif_unknown_sender=2131230990;
 public static final int SHARE_server_error=2131230991;
 public static final int SHARE_sharing_alarm=2131230992;
 public static final int TASKDETAIL_delete_task=2131230993;
 public static final int TASKDETAIL_dismiss=2131230994;
 public static final int TASKDETAIL_enter_msg_first=2131230995;
 public static final int TASKDETAIL_snooze=2131230996;
 public static final int TASKDETAIL_task_details=2131230997;
 public static final int TASKDETAIL_task_is_no_longer_found=2131230998;
 public static final int TASKDETAIL_trigger=2131230999;
 public static final int TASKDETAIL_turn_off=2131231000;
 public static final int TASKDETAIL_turn_on=2131231001;
 /**
  * The four repetition labels are string ids 2131231002–2131231005. They are consecutive only
  * because their names sort together, and they are not repetition codes. Saving or comparing them
  * as codes would tie stored data to the resource numbering rather than to the chosen repetition.
  */
 public static final int TIME_ALARM_EVERYDAY=2131231002;
 public static final int TIME_ALARM_NO_REPETITION=2131231003;
 public static final int TIME_ALARM_WEEKDAYS=2131231004;
 public static final int TIME_ALARM_WEEKENDS=2131231005;
 public static final int TIPS_bluetooth_text=2131231006;
 public static final int TIPS_bluetooth_title=2131231007;
 public static final int TIPS_facebook_text=2131231008;
 public static final int TIPS_facebook_title=2131231009;
 public static final int TIPS_google_maps_text=2131231010;
 public static final int TIPS_google_maps_title=2131231011;
 public static final int TIPS_location_services_text=2131231012;
 public static final int TIPS_location_services_title=2131231013;
 public static final int TIPS_map_tapping_text=2131231014;
 public static final int TIPS_old_facebook_text=2131231015;
 public static final int TIPS_place_is_defined=2131231016;
 public static final int TIPS_tips=2131231017;
 public static final int TIPS_using_your_current_location=2131231018;
 public static final int TIPS_wifi_text=2131231019;
 public static final int TIPS_wifi_title=2131231020;
 public static final int TIPS_your_current_location=2131231021;
 public static final int TOS_term_of_service_condition=2131231022;
 public static final int TOS_terms_of_service=2131231023;
 public static final int TOS_terms_of_service_content=2131231024;
 public static final int TUT_content=2131231025;
 public static final int TUT_fifth_page_bluetooth_bt=2131231026;
 public static final int TUT_fifth_page_bluetooth_content=2131231027;
 public static final int TUT_fifth_page_content=2131231028;
 public static final int TUT_fifth_page_date_title=2131231029;
 public static final int TUT_fifth_page_facebook_content=2131231030;
 public static final int TUT_fifth_page_internet_activity_data_bt=2131231031;
 public static final int TUT_fifth_page_internet_activity_data_content=2131231032;
 public static final int TUT_fifth_page_internet_activity_title=2131231033;
 public static final int TUT_fifth_page_internet_activity_wifi_bt=2131231034;
 public static final int TUT_fifth_page_internet_activity_wifi_content=2131231035;
 public static final int TUT_fifth_page_internet_content=2131231036;
 public static final int TUT_fifth_page_location_bt=2131231037;
 public static final int TUT_fifth_page_location_content=2131231038;
 public static final int TUT_fifth_page_ok_content=2131231039;
 public static final int TUT_fifth_page_phone_content=2131231040;
 public static final int TUT_fifth_page_subtitle=2131231041;
 public static final int TUT_fifth_page_title=2131231042;
 public static final int TUT_first_page_contact_content=2131231043;
 public static final int TUT_first_page_content=2131231044;
 public static final int TUT_first_page_places_content=2131231045;
 public static final int TUT_first_page_time_content=2131231046;
 public static final int TUT_first_page_title=2131231047;
 public static final int TUT_fourth_page_content=2131231048;
 public static final int TUT_fourth_page_places=2131231049;
 public static final int TUT_fourth_page_sub_title=2131231050;
 public static final int TUT_fourth_page_title=2131231051;
 public static final int TUT_second_page_call=2131231052;
 public static final int TUT_second_page_content=2131231053;
 public static final int TUT_second_page_deliver_book=2131231054;
 public static final int TUT_second_page_title=2131231055;
 public static final int TUT_steps_complete_all_steps=2131231056;
 public static final int TUT_third_page_content=2131231057;
 public static final int TUT_third_page_print_docs=2131231058;
 public static final int TUT_third_page_title=2131231059;
 public static final int TUT_title=2131231060;
 public static final int _1_minute=2131231061;
 public static final int _2_minutes=2131231062;
 public static final int _3_minutes=2131231063;
 /**
  * Fields are listed by name, not by value. The abc_ entries hold the lowest numbers,
  * 2131230720–2131230736, yet they come after TUT_ and _3_minutes, which end at 2131231063. Code
  * must never assume that a later field has a larger id, or that adjacent fields have consecutive
  * ids.
  */
 public static final int abc_action_bar_home_description=2131230720;
 public static final int abc_action_bar_home_description_format=2131230721;
 public static final int abc_action_bar_home_subtitle_description_format=2131230722;
 public static final int abc_action_bar_up_description=2131230723;
 public static final int abc_action_menu_overflow_description=2131230724;
 public static final int abc_action_mode_done=2131230725;
 public static final int abc_activity_chooser_view_see_all=2131230726;
 public static final int abc_activitychooserview_choose_application=2131230727;
 public static final int abc_search_hint=2131230728;
 public static final int abc_searchview_description_clear=2131230729;
 public static final int abc_searchview_description_query=2131230730;
 public static final int abc_searchview_description_search=2131230731;
 public static final int abc_searchview_description_submit=2131230732;
 public static final int abc_searchview_description_voice=2131230733;
 public static final int abc_shareactionprovider_share_with=2131230734;
 public static final int abc_shareactionprovider_share_with_application=2131230735;
 public static final int abc_toolbar_collapse_description=2131230736;
 /**
  * Here a second run by name begins, 2131231114–2131231129. It interleaves with the run from
  * address to yes, which takes 2131231064–2131231113. For example, accept is 2131231114 and
  * address, the next field, is 2131231064.
  */
 public static final int accept=2131231114;
 public static final int address=2131231064;
 public static final int appbar_scrolling_view_behavior=2131231115;
 public static final int app_name=2131231065;
 public static final int auth_google_play_services_client_facebook_display_name=2131231116;
 public static final int auth_google_play_services_client_google_display_name=2131231117;
 public static final int bt_settings=2131231066;
 public static final int cancel=2131231067;
 public static final int com_facebook_image_download_unknown_error=2131230737;
 public static final int com_facebook_internet_permission_error_message=2131230738;
 public static final int com_facebook_internet_permission_error_title=2131230739;
 public static final int com_facebook_like_button_liked=2131230740;
 public static final int com_facebook_like_button_not_liked=2131230741;
 public static final int com_facebook_loading=2131230742;
 public static final int com_facebook_loginview_cancel_action=2131230743;
 public static final int com_facebook_loginview_log_in_button=2131230744;
 public static final int com_facebook_loginview_log_in_button_long=2131230745;
 public static final int com_facebook_loginview_log_out_action=2131230746;
 public static final int com_facebook_loginview_log_out_button=2131230747;
 public static final int com_facebook_loginview_logged_in_as=2131230748;
 public static final int com_facebook_loginview_logged_in_using_facebook=2131230749;
 public static final int com_facebook_send_button_text=2131230750;
 public static final int com_facebook_share_button_text=2131230751;
 public static final int com_facebook_tooltip_default=2131230752;
 public static final int common_android_wear_notification_needs_update_text=2131230753;
 public static final int common_android_wear_update_text=2131230754;
 public static final int common_android_wear_update_title=2131230755;
 public static final int common_google_play_services_api_unavailable_text=2131230756;
 public static final int common_google_play_services_enable_button=2131230757;
 public static final int common_google_play_services_enable_text=2131230758;
 public static final int common_google_play_services_enable_title=2131230759;
 public static final int common_google_play_services_error_notification_requested_by_msg=2131230760;
 public static final int common_google_play_services_install_button=2131230761;
 public static final int common_google_play_services_install_text_phone=2131230762;
 public static final int common_google_play_services_install_text_tablet=2131230763;
 public static final int common_google_play_services_install_title=2131230764;
 public static final int common_google_play_services_invalid_account_text=2131230765;
 public static final int common_google_play_services_invalid_account_title=2131230766;
 public static final int common_google_play_services_needs_enabling_title=2131230767;
 public static final int common_google_play_services_network_error_text=2131230768;
 public static final int common_google_play_services_network_error_title=2131230769;
 public static final int common_google_play_services_notification_needs_update_title=2131230770;
 public static final int common_google_play_services_notification_ticker=2131230771;
 public static final int common_google_play_services_sign_in_failed_text=2131230772;
 public static final int common_google_play_services_sign_in_failed_title=2131230773;
 public static final int common_google_play_services_unknown_issue=2131230774;
 public static final int common_google_play_services_unsupported_text=2131230775;
 public static final int common_google_play_services_unsupported_title=2131230776;
 public static final int common_google_play_services_update_button=2131230777;
 public static final int common_google_play_services_update_text=2131230778;
 public static final int common_google_play_services_update_title=2131230779;
 public static final int common_google_play_services_updating_text=2131230780;
 public static final int common_google_play_services_updating_title=2131230781;
 public static final int common_open_on_phone=2131230782;
 public static final int common_signin_button_text=2131231118;
 public static final int common_signin_button_text_long=2131231119;
 public static final int create_calendar_message=2131231120;
 public static final int create_calendar_title=2131231121;
 public static final int decline=2131231122;
 public static final int delete=2131231068;
 public static final int disable=2131231069;
 public static final int enable=2131231070;
 public static final int enter_feedback=2131231071;
 public static final int exit=2131231072;
 /**
  * This holds the resource id of the facebook_app_id string, not the application id itself. The
  * text must be read through the resources; passing the int itself passes a number of about 2.1
  * billion.
  */
 public static final int facebook_app_id=2131231073;
 public static final int hello=2131231123;
 public static final int login=2131231074;
 public static final int memorit_battery_saver_msg=2131231075;
 public static final int memorit_battery_saver_title=2131231076;
 public static final int memorit_bt_discoverable_by_friends=2131231077;
 public static final int memorit_bt_not_discoverable=2131231078;
 public static final int memorit_bt_not_discoverable_by_friends=2131231079;
 public static final int memorit_bt_not_discoverable_full_msg=2131231080;
 public static final int memorit_bt_not_discoverable_msg=2131231081;
 public static final int memorit_bt_not_discoverable_title=2131231082;
 public static final int memorit_bt_not_enabled=2131231083;
 public static final int memorit_bt_not_enabled_and_discoverable=2131231084;
 public static final int memorit=2131231124;
 public static final int messenger_send_button_text=2131230783;
 public static final int navigation_drawer_close=2131231085;
 public static final int navigation_drawer_open=2131231086;
 public static final int no=2131231087;
 public static final int no_results=2131231088;
 public static final int no_scanning=2131231089;
 public static final int ok=2131231090;
 public static final int phone_number=2131231091;
 public static final int place_set_for_alarm=2131231092;
 public static final int place_set_succesfully=2131231093;
 public static final int please_select_the_interval=2131231094;
 public static final int proceed=2131231095;
 public static final int proximates_app_name=2131231096;
 public static final int proximates_bt_discoverable_by_friends=2131231097;
 public static final int proximates_bt_not_discoverable=2131231098;
 public static final int proximates_bt_not_discoverable_by_friends=2131231099;
 /**
  * These three proximates_bt_ entries take 2131231125–2131231127, while the other proximates_bt_
  * and memorit_bt_ entries sit in 2131231077–2131231101. A numeric range therefore cannot select a
  * related group of messages.
  */
 public static final int proximates_bt_not_discoverable_full_msg=2131231125;
 public static final int proximates_bt_not_discoverable_msg=2131231126;
 public static final int proximates_bt_not_discoverable_title=2131231127;
 public static final int proximates_bt_not_enabled=2131231100;
 public static final int proximates_bt_not_enabled_and_discoverable=2131231101;
 public static final int proximates_is_continuously_scanning=2131231102;
 public static final int repeat=2131231103;
 public static final int save_and_exit=2131231104;
 public static final int searching=2131231105;
 public static final int selected_place=2131231106;
 public static final int send=2131231107;
 public static final int share=2131231108;
 public static final int smartodos_requires=2131231109;
 public static final int sorry=2131231110;
 public static final int start_memorit=2131231111;
 public static final int status_bar_notification_info_overflow=2131230784;
 public static final int store_picture_message=2131231128;
 public static final int store_picture_title=2131231129;
 public static final int warning=2131231112;
 public static final int yes=2131231113;
}
/**
 * Ids of compiled XML files; Resources.getXml(id) returns a parser over them.
 */
public static final class xml {
    public static final int global_tracker = 2131099648;
    public static final int preferences = 2131099649;
}
public static final class anim {
    public static final int splash_screen = 0x7f050000;
}
public static final class array {
    public static final int page = 0x7f0d0000;
}
public static final class attr {
    public static final int font = 0x7f010000;
}
public static final class styleable {
    public static final int[] MemoritTextView = { attr.font };
    public static final int MemoritTextView_font = 0;
}
}
