package se.evsavia.cs.memoritbase;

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
public final class R$string {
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
