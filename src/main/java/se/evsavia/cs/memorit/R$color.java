package se.evsavia.cs.memorit;

/**
 * Holds the integer resource IDs for color resources in this package. Each value follows the
 * Android 0xPPTTEEEE layout: a package byte of 0x7f, a type byte of 0x0e shared by every field
 * here, and a 16-bit entry index. For example, 0x7f0e009a splits into package 0x7f, type 0x0e and
 * entry 0x009a, which is 154. Callers pass these IDs to Resources or Context lookups to get a
 * color. The int itself is not an ARGB value, so drawing with it directly would paint an arbitrary
 * color.
 */
public final class R$color {
    /**
     * Fields are ordered by name, not by ID. This one is entry 154, while three lines down sits
     * entry 0, so nothing may assume that declaration order matches numeric order.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0e009a;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0e009b;
    public static final int abc_color_highlight_material = 0x7f0e009c;
    /**
     * Entry 0x0000 is the lowest index in this type. The 170 fields here use every index from
     * 0x0000 to 0x00a9 exactly once. A second name given an existing ID would resolve to that same
     * resource instead of its own.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0e0000;
    /**
     * Every field is a static final int with a constant initializer, so Java copies its value into
     * each class that reads it. Changing a value here has no effect on callers that were compiled
     * earlier until they are recompiled as well.
     */
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0e009d;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0e009e;
    public static final int abc_primary_text_material_dark = 0x7f0e009f;
    public static final int abc_primary_text_material_light = 0x7f0e00a0;
    public static final int abc_search_url_text = 0x7f0e00a1;
    public static final int abc_search_url_text_normal = 0x7f0e0001;
    public static final int abc_search_url_text_pressed = 0x7f0e0002;
    public static final int abc_search_url_text_selected = 0x7f0e0003;
    public static final int abc_secondary_text_material_dark = 0x7f0e00a2;
    public static final int abc_secondary_text_material_light = 0x7f0e00a3;
    public static final int accent_material_dark = 0x7f0e0004;
    public static final int accent_material_light = 0x7f0e0005;
    public static final int action_mode_bg = 0x7f0e0006;
    public static final int background_color = 0x7f0e0007;
    public static final int background_floating_material_dark = 0x7f0e0008;
    public static final int background_floating_material_light = 0x7f0e0009;
    public static final int background_material_dark = 0x7f0e000a;
    public static final int background_material_light = 0x7f0e000b;
    public static final int black = 0x7f0e000c;
    public static final int blue = 0x7f0e000d;
    public static final int blue_circle = 0x7f0e000e;
    public static final int blue_circle_pressed = 0x7f0e000f;
    public static final int bright_foreground_disabled_material_dark = 0x7f0e0010;
    public static final int bright_foreground_disabled_material_light = 0x7f0e0011;
    public static final int bright_foreground_inverse_material_dark = 0x7f0e0012;
    public static final int bright_foreground_inverse_material_light = 0x7f0e0013;
    public static final int bright_foreground_material_dark = 0x7f0e0014;
    public static final int bright_foreground_material_light = 0x7f0e0015;
    public static final int bt_text_dialog_selector = 0x7f0e00a4;
    public static final int button_material_dark = 0x7f0e0016;
    public static final int button_material_light = 0x7f0e0017;
    public static final int card_default_background = 0x7f0e0018;
    public static final int cardview_dark_background = 0x7f0e0019;
    public static final int cardview_light_background = 0x7f0e001a;
    public static final int cardview_shadow_end_color = 0x7f0e001b;
    public static final int cardview_shadow_start_color = 0x7f0e001c;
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
    public static final int common_action_bar_splitter = 0x7f0e002a;
    public static final int common_signin_btn_dark_text_default = 0x7f0e002b;
    public static final int common_signin_btn_dark_text_disabled = 0x7f0e002c;
    public static final int common_signin_btn_dark_text_focused = 0x7f0e002d;
    public static final int common_signin_btn_dark_text_pressed = 0x7f0e002e;
    public static final int common_signin_btn_default_background = 0x7f0e002f;
    public static final int common_signin_btn_light_text_default = 0x7f0e0030;
    public static final int common_signin_btn_light_text_disabled = 0x7f0e0031;
    public static final int common_signin_btn_light_text_focused = 0x7f0e0032;
    public static final int common_signin_btn_light_text_pressed = 0x7f0e0033;
    public static final int common_signin_btn_text_dark = 0x7f0e00a5;
    public static final int common_signin_btn_text_light = 0x7f0e00a6;
    public static final int dark = 0x7f0e0034;
    public static final int dark_blue = 0x7f0e0035;
    public static final int dark_blue_green = 0x7f0e0036;
    public static final int dark_gray = 0x7f0e0037;
    public static final int dark_gray_solid = 0x7f0e0038;
    public static final int dark_green = 0x7f0e0039;
    /**
     * dark_grey and dark_gray are separate entries with distinct IDs, and so are grey and gray,
     * and light_grey and light_gray. Each pair can hold different colors. Renaming one spelling to
     * the other would clash with the field that already has that name.
     */
    public static final int dark_grey = 0x7f0e003a;
    public static final int delete_selector = 0x7f0e00a7;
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
    public static final int disabled_text_light = 0x7f0e0049;
    public static final int dismiss_close = 0x7f0e004a;
    public static final int dismiss_close_pressed = 0x7f0e004b;
    public static final int dismiss_overlay_bg = 0x7f0e004c;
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
    public static final int green = 0x7f0e005b;
    public static final int grey = 0x7f0e005c;
    public static final int highlighted_text_material_dark = 0x7f0e005d;
    public static final int highlighted_text_material_light = 0x7f0e005e;
    public static final int hint_foreground_material_dark = 0x7f0e005f;
    public static final int hint_foreground_material_light = 0x7f0e0060;
    public static final int light_blue = 0x7f0e0061;
    public static final int light_gray = 0x7f0e0062;
    public static final int light_gray_solid = 0x7f0e0063;
    public static final int light_green = 0x7f0e0064;
    public static final int light_grey = 0x7f0e0065;
    public static final int list_divider = 0x7f0e0066;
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
    public static final int orange = 0x7f0e0073;
    public static final int primary_dark_material_dark = 0x7f0e0074;
    public static final int primary_dark_material_light = 0x7f0e0075;
    public static final int primary_material_dark = 0x7f0e0076;
    public static final int primary_material_light = 0x7f0e0077;
    public static final int primary_text_dark = 0x7f0e0078;
    public static final int primary_text_default_material_dark = 0x7f0e0079;
    public static final int primary_text_default_material_light = 0x7f0e007a;
    public static final int primary_text_disabled_material_dark = 0x7f0e007b;
    public static final int primary_text_disabled_material_light = 0x7f0e007c;
    public static final int primary_text_light = 0x7f0e007d;
    public static final int purple = 0x7f0e007e;
    public static final int red = 0x7f0e007f;
    public static final int ripple_material_dark = 0x7f0e0080;
    public static final int ripple_material_light = 0x7f0e0081;
    public static final int secondary_text_default_material_dark = 0x7f0e0082;
    public static final int secondary_text_default_material_light = 0x7f0e0083;
    public static final int secondary_text_disabled_material_dark = 0x7f0e0084;
    public static final int secondary_text_disabled_material_light = 0x7f0e0085;
    public static final int secondary_text_light = 0x7f0e0086;
    public static final int semitransparent_grey = 0x7f0e0087;
    public static final int splash_screen_bg = 0x7f0e0088;
    public static final int start_button_text = 0x7f0e0089;
    public static final int switch_thumb_disabled_material_dark = 0x7f0e008a;
    public static final int switch_thumb_disabled_material_light = 0x7f0e008b;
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
     * white is the highest of the entries that rise in step with name order, at 0x0099, which is
     * 153. Indices 154 to 169 (0x009a to 0x00a9) belong to names scattered among the fields above,
     * such as delete_selector and switch_thumb_material_dark.
     */
    public static final int white = 0x7f0e0099;
}
