package se.evsavia.cs.memoritbase;

/**
 * Each field is an Android resource ID for a dimension, not a size. The int carries no pixel, dp
 * or sp value. Resolve it through Resources, for example getDimensionPixelSize, to get a
 * measurement. Every value has the form 0x7f09EEEE: package 0x7f, type 0x09, then the entry index.
 */
public final class R$dimen {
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
