package se.evsavia.cs.memoritbase;

/**
 * Each field is an Android resource ID for a colour, not a colour value. Resolve it through
 * Resources or ContextCompat to get the ARGB int or colour state list. Every value has the form
 * 0xPPTTEEEE: package 0x7f, type 0x0e, then a 16-bit entry index. For example, 0x7f0e002a splits
 * into package 0x7f, type 0x0e and entry 0x002a, which is 42.
 */
public final class R$color {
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
