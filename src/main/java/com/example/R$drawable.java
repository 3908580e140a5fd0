/*
 * Maps each drawable name to a fixed int, so other code can name a drawable through a symbolic
 * constant instead of a bare number. Every member is a public static final int with a constant
 * initializer, and the class has no other state and no methods. Values start at 0x7f070000 and
 * rise by exactly one per field in declaration order, and that order is also ascending name order,
 * so no two fields share a value. Because each initializer is a compile-time constant, the Java
 * compiler copies the number into every class that reads it. A caller therefore keeps an old value
 * until it is itself recompiled.
 */
package com.example;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and all use goes through the static fields. It holds 306 fields. They span
 * 0x7f070000 to 0x7f070131 with no gaps and no repeats, and all share the upper sixteen bits
 * 0x7f07.
 */
public final class R$drawable {
    /**
     * This is the first entry, with low sixteen bits 0x0000. Any field's value equals 0x7f070000
     * plus its zero-based position in the list. For example,
     * abc_action_bar_item_background_material is at position 1 and holds 0x7f070001, and
     * abc_btn_check_material is at position 3 and holds 0x7f070003.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070000;
    public static final int abc_action_bar_item_background_material = 0x7f070001;
    public static final int abc_btn_borderless_material = 0x7f070002;
    public static final int abc_btn_check_material = 0x7f070003;
    public static final int abc_btn_check_material_anim = 0x7f070004;
    /**
     * The numeric suffixes _000 and _015 are part of two separate identifiers, not an index into
     * one field. They sort next to each other and so get consecutive values, 0x7f070005 and
     * 0x7f070006.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070005;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070006;
    public static final int abc_btn_colored_material = 0x7f070007;
    public static final int abc_btn_default_mtrl_shape = 0x7f070008;
    public static final int abc_btn_radio_material = 0x7f070009;
    public static final int abc_btn_radio_material_anim = 0x7f07000a;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07000c;
    /**
     * The five-digit suffixes follow the same rule as the three-digit ones above: 00001 sorts
     * before 00012, giving 0x7f07000d then 0x7f07000e.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07000d;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07000e;
    public static final int abc_cab_background_internal_bg = 0x7f07000f;
    public static final int abc_cab_background_top_material = 0x7f070010;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070011;
    public static final int abc_control_background_material = 0x7f070012;
    public static final int abc_dialog_material_background = 0x7f070013;
    public static final int abc_edit_text_material = 0x7f070014;
    public static final int abc_ic_ab_back_material = 0x7f070015;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070016;
    public static final int abc_ic_clear_material = 0x7f070017;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070018;
    public static final int abc_ic_go_search_api_material = 0x7f070019;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001a;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001b;
    public static final int abc_ic_menu_overflow_material = 0x7f07001c;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07001d;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07001f;
    public static final int abc_ic_search_api_material = 0x7f070020;
    public static final int abc_ic_voice_search_api_material = 0x7f070021;
    /**
     * In this abc_ run, each _dark and _light pair sits on two consecutive values with dark first,
     * because "dark" sorts before "light". Examples are 0x7f070022 and 0x7f070023, or 0x7f07002e
     * and 0x7f07002f. Nothing but this adjacency links a pair, so callers must use both names
     * rather than derive one value from the other.
     */
    public static final int abc_item_background_holo_dark = 0x7f070022;
    public static final int abc_item_background_holo_light = 0x7f070023;
    public static final int abc_list_divider_material = 0x7f070024;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070025;
    public static final int abc_list_focused_holo = 0x7f070026;
    public static final int abc_list_longpressed_holo = 0x7f070027;
    public static final int abc_list_pressed_holo_dark = 0x7f070028;
    public static final int abc_list_pressed_holo_light = 0x7f070029;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f07002a;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f07002b;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f07002c;
    public static final int abc_list_selector_disabled_holo_light = 0x7f07002d;
    public static final int abc_list_selector_holo_dark = 0x7f07002e;
    public static final int abc_list_selector_holo_light = 0x7f07002f;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070030;
    public static final int abc_popup_background_mtrl_mult = 0x7f070031;
    public static final int abc_ratingbar_indicator_material = 0x7f070032;
    public static final int abc_ratingbar_material = 0x7f070033;
    public static final int abc_ratingbar_small_material = 0x7f070034;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070035;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070036;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070037;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070038;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070039;
    public static final int abc_seekbar_thumb_material = 0x7f07003a;
    public static final int abc_seekbar_tick_mark_material = 0x7f07003b;
    public static final int abc_seekbar_track_material = 0x7f07003c;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f07003d;
    public static final int abc_spinner_textfield_background_material = 0x7f07003e;
    public static final int abc_star_black_48dp = 0x7f07003f;
    public static final int abc_star_half_black_48dp = 0x7f070040;
    public static final int abc_switch_thumb_material = 0x7f070041;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070042;
    public static final int abc_tab_indicator_material = 0x7f070043;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070044;
    public static final int abc_text_cursor_material = 0x7f070045;
    public static final int abc_text_select_handle_left_mtrl = 0x7f070046;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f070047;
    public static final int abc_text_select_handle_right_mtrl = 0x7f070048;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070049;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f07004a;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07004b;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07004c;
    public static final int abc_textfield_search_material = 0x7f07004d;
    /**
     * This is the last abc_ entry, at 0x7f07004e, which is position 78. So the abc_ prefix covers
     * 79 fields, positions 0 through 78.
     */
    public static final int abc_vector_test = 0x7f07004e;
    /**
     * The two admob_ entries follow the abc_ run because "ad" sorts after "ab". They take
     * positions 79 and 80.
     */
    public static final int admob_close_button_black_circle_white_cross = 0x7f07004f;
    public static final int admob_close_button_white_circle_black_cross = 0x7f070050;
    /**
     * The four btn_checkbox_ fields interleave plain states and transitions, because sorting is by
     * full name. The order is checked_mtrl, checked_to_unchecked, unchecked_mtrl,
     * unchecked_to_checked, so adjacent values do not mean the same kind of drawable.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f070051;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070052;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070053;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070054;
    public static final int btn_radio_off_mtrl = 0x7f070055;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070056;
    public static final int btn_radio_on_mtrl = 0x7f070057;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070058;
    /**
     * The com_facebook_ run spans 0x7f070059 to 0x7f07006b, positions 89 to 107, which is 19
     * fields. These names sort before common_ because '_' (0x5F) comes before 'm' (0x6D) in
     * code-point order.
     */
    public static final int com_facebook_auth_dialog_background = 0x7f070059;
    public static final int com_facebook_auth_dialog_cancel_background = 0x7f07005a;
    public static final int com_facebook_auth_dialog_header_background = 0x7f07005b;
    public static final int com_facebook_button_background = 0x7f07005c;
    public static final int com_facebook_button_icon = 0x7f07005d;
    public static final int com_facebook_button_like_background = 0x7f07005e;
    public static final int com_facebook_button_like_icon_selected = 0x7f07005f;
    public static final int com_facebook_close = 0x7f070060;
    public static final int com_facebook_favicon_blue = 0x7f070061;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f070062;
    public static final int com_facebook_profile_picture_blank_square = 0x7f070063;
    public static final int com_facebook_tooltip_black_background = 0x7f070064;
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f070065;
    public static final int com_facebook_tooltip_black_topnub = 0x7f070066;
    public static final int com_facebook_tooltip_black_xout = 0x7f070067;
    public static final int com_facebook_tooltip_blue_background = 0x7f070068;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f070069;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f07006a;
    public static final int com_facebook_tooltip_blue_xout = 0x7f07006b;
    /**
     * This single common_ entry sorts ahead of the common_google_ run because "f" in "full" comes
     * before "g" in "google".
     */
    public static final int common_full_open_on_phone = 0x7f07006c;
    /**
     * These 18 fields split into an icon half and a text half of nine each. Each half runs dark,
     * dark_focused, dark_normal, dark_normal_background, disabled, light, light_focused,
     * light_normal, light_normal_background. A shorter name always precedes the longer names that
     * start with it.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f07006d;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f07006e;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f07006f;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f070070;
    public static final int common_google_signin_btn_icon_disabled = 0x7f070071;
    public static final int common_google_signin_btn_icon_light = 0x7f070072;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f070073;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f070074;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f070075;
    public static final int common_google_signin_btn_text_dark = 0x7f070076;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f070077;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f070078;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f070079;
    public static final int common_google_signin_btn_text_disabled = 0x7f07007a;
    public static final int common_google_signin_btn_text_light = 0x7f07007b;
    public static final int common_google_signin_btn_text_light_focused = 0x7f07007c;
    public static final int common_google_signin_btn_text_light_normal = 0x7f07007d;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f07007e;
    /**
     * Worked check of the position rule: 0x7f is 127, so corner is the 128th field. The next
     * entry, floating_action_mode_shape, is 0x7f070080, position 128.
     */
    public static final int corner = 0x7f07007f;
    public static final int floating_action_mode_shape = 0x7f070080;
    public static final int googleg_disabled_color_18 = 0x7f070081;
    public static final int googleg_standard_color_18 = 0x7f070082;
    /**
     * The three ic_ names hold consecutive values 0x7f070083 to 0x7f070085, in the order
     * ad_choices, launcher_round, notification.
     */
    public static final int ic_ad_choices = 0x7f070083;
    public static final int ic_launcher_round = 0x7f070084;
    public static final int ic_notification = 0x7f070085;
    public static final int launch_background = 0x7f070086;
    /**
     * The mbridge_ prefix is the largest run, from 0x7f070087 to 0x7f07010e. That is positions 135
     * to 270, 136 fields in all, and it continues without a break through the reward_, shape_,
     * splash_ and video_ sub-prefixes below.
     */
    public static final int mbridge_banner_close = 0x7f070087;
    public static final int mbridge_bottom_media_control = 0x7f070088;
    public static final int mbridge_cm_alertview_bg = 0x7f070089;
    public static final int mbridge_cm_alertview_cancel_bg = 0x7f07008a;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f07008b;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f07008c;
    public static final int mbridge_cm_alertview_confirm_bg = 0x7f07008d;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f07008e;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f07008f;
    /**
     * The bare name comes before its _disabled, _nor and _selected variants because a name sorts
     * ahead of any longer name that starts with it. That gives 0x7f070090 for backward and
     * 0x7f070091 to 0x7f070093 for the variants.
     */
    public static final int mbridge_cm_backward = 0x7f070090;
    public static final int mbridge_cm_backward_disabled = 0x7f070091;
    public static final int mbridge_cm_backward_nor = 0x7f070092;
    public static final int mbridge_cm_backward_selected = 0x7f070093;
    public static final int mbridge_cm_circle_50black = 0x7f070094;
    public static final int mbridge_cm_end_animation = 0x7f070095;
    public static final int mbridge_cm_exits = 0x7f070096;
    public static final int mbridge_cm_exits_nor = 0x7f070097;
    public static final int mbridge_cm_exits_selected = 0x7f070098;
    public static final int mbridge_cm_feedback_btn_bg = 0x7f070099;
    public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f07009a;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f07009b;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f07009c;
    public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f07009d;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f07009e;
    public static final int mbridge_cm_forward = 0x7f07009f;
    public static final int mbridge_cm_forward_disabled = 0x7f0700a0;
    public static final int mbridge_cm_forward_nor = 0x7f0700a1;
    public static final int mbridge_cm_forward_selected = 0x7f0700a2;
    public static final int mbridge_cm_head = 0x7f0700a3;
    public static final int mbridge_cm_highlight = 0x7f0700a4;
    public static final int mbridge_cm_progress = 0x7f0700a5;
    public static final int mbridge_cm_progress_drawable = 0x7f0700a6;
    public static final int mbridge_cm_progress_icon = 0x7f0700a7;
    public static final int mbridge_cm_refresh = 0x7f0700a8;
    public static final int mbridge_cm_refresh_nor = 0x7f0700a9;
    public static final int mbridge_cm_refresh_selected = 0x7f0700aa;
    public static final int mbridge_cm_tail = 0x7f0700ab;
    public static final int mbridge_demo_star_nor = 0x7f0700ac;
    public static final int mbridge_demo_star_sel = 0x7f0700ad;
    public static final int mbridge_download_message_dialog_star_sel = 0x7f0700ae;
    /**
     * This name is taken exactly as it stands. It sorts after the _dialog_ entry above because
     * "dil" follows "dia", and so it holds 0x7f0700af.
     */
    public static final int mbridge_download_message_dilaog_star_nor = 0x7f0700af;
    public static final int mbridge_finger_media_control = 0x7f0700b0;
    public static final int mbridge_icon_play_bg = 0x7f0700b1;
    public static final int mbridge_native_advanced_close_icon = 0x7f0700b2;
    public static final int mbridge_native_bg_loading_camera = 0x7f0700b3;
    public static final int mbridge_nativex_close = 0x7f0700b4;
    public static final int mbridge_nativex_cta_land_nor = 0x7f0700b5;
    public static final int mbridge_nativex_cta_land_pre = 0x7f0700b6;
    public static final int mbridge_nativex_cta_por_nor = 0x7f0700b7;
    public static final int mbridge_nativex_cta_por_pre = 0x7f0700b8;
    public static final int mbridge_nativex_full_land_close = 0x7f0700b9;
    public static final int mbridge_nativex_full_protial_close = 0x7f0700ba;
    public static final int mbridge_nativex_fullview_background = 0x7f0700bb;
    public static final int mbridge_nativex_pause = 0x7f0700bc;
    public static final int mbridge_nativex_play = 0x7f0700bd;
    public static final int mbridge_nativex_play_bg = 0x7f0700be;
    public static final int mbridge_nativex_play_progress = 0x7f0700bf;
    /**
     * The numbered sound1 to sound8 fields come before sound_animation because the digits 0x31 to
     * 0x38 sort before '_' (0x5F). The eight numbered names hold 0x7f0700c0 to 0x7f0700c7.
     */
    public static final int mbridge_nativex_sound1 = 0x7f0700c0;
    public static final int mbridge_nativex_sound2 = 0x7f0700c1;
    public static final int mbridge_nativex_sound3 = 0x7f0700c2;
    public static final int mbridge_nativex_sound4 = 0x7f0700c3;
    public static final int mbridge_nativex_sound5 = 0x7f0700c4;
    public static final int mbridge_nativex_sound6 = 0x7f0700c5;
    public static final int mbridge_nativex_sound7 = 0x7f0700c6;
    public static final int mbridge_nativex_sound8 = 0x7f0700c7;
    public static final int mbridge_nativex_sound_animation = 0x7f0700c8;
    public static final int mbridge_nativex_sound_bg = 0x7f0700c9;
    public static final int mbridge_nativex_sound_close = 0x7f0700ca;
    public static final int mbridge_nativex_sound_open = 0x7f0700cb;
    /**
     * The mbridge_reward_ entries run from 0x7f0700cc to 0x7f0700f4, positions 204 to 244, which
     * is 41 fields.
     */
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f0700cc;
    public static final int mbridge_reward_close = 0x7f0700cd;
    public static final int mbridge_reward_close_ec = 0x7f0700ce;
    public static final int mbridge_reward_end_close_shape_oval = 0x7f0700cf;
    public static final int mbridge_reward_end_land_shape = 0x7f0700d0;
    public static final int mbridge_reward_end_pager_logo = 0x7f0700d1;
    public static final int mbridge_reward_end_shape_oval = 0x7f0700d2;
    public static final int mbridge_reward_flag_cn = 0x7f0700d3;
    public static final int mbridge_reward_flag_en = 0x7f0700d4;
    public static final int mbridge_reward_notice = 0x7f0700d5;
    public static final int mbridge_reward_shape_choice = 0x7f0700d6;
    public static final int mbridge_reward_shape_choice_rl = 0x7f0700d7;
    public static final int mbridge_reward_shape_end_pager = 0x7f0700d8;
    public static final int mbridge_reward_shape_mf_selector = 0x7f0700d9;
    public static final int mbridge_reward_shape_mof_like_normal = 0x7f0700da;
    public static final int mbridge_reward_shape_mof_like_pressed = 0x7f0700db;
    public static final int mbridge_reward_shape_progress = 0x7f0700dc;
    public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f0700dd;
    public static final int mbridge_reward_sound_close = 0x7f0700de;
    public static final int mbridge_reward_sound_open = 0x7f0700df;
    /**
     * The two_title_ names come in _land and _por pairs, with land first. The last two, _zh and
     * _zh_trad, carry no such suffix and hold 0x7f0700ee and 0x7f0700ef.
     */
    public static final int mbridge_reward_two_title_arabia_land = 0x7f0700e0;
    public static final int mbridge_reward_two_title_arabia_por = 0x7f0700e1;
    public static final int mbridge_reward_two_title_en_land = 0x7f0700e2;
    public static final int mbridge_reward_two_title_en_por = 0x7f0700e3;
    public static final int mbridge_reward_two_title_france_land = 0x7f0700e4;
    public static final int mbridge_reward_two_title_france_por = 0x7f0700e5;
    public static final int mbridge_reward_two_title_germany_land = 0x7f0700e6;
    public static final int mbridge_reward_two_title_germany_por = 0x7f0700e7;
    public static final int mbridge_reward_two_title_japan_land = 0x7f0700e8;
    public static final int mbridge_reward_two_title_japan_por = 0x7f0700e9;
    public static final int mbridge_reward_two_title_korea_land = 0x7f0700ea;
    public static final int mbridge_reward_two_title_korea_por = 0x7f0700eb;
    public static final int mbridge_reward_two_title_russian_land = 0x7f0700ec;
    public static final int mbridge_reward_two_title_russian_por = 0x7f0700ed;
    public static final int mbridge_reward_two_title_zh = 0x7f0700ee;
    public static final int mbridge_reward_two_title_zh_trad = 0x7f0700ef;
    public static final int mbridge_reward_user = 0x7f0700f0;
    public static final int mbridge_reward_vast_end_close = 0x7f0700f1;
    public static final int mbridge_reward_vast_end_ok = 0x7f0700f2;
    public static final int mbridge_reward_video_progressbar_bg = 0x7f0700f3;
    public static final int mbridge_reward_video_time_count_num_bg = 0x7f0700f4;
    /**
     * The shape_ entries follow the reward_ run because 's' sorts after 'r'. Values continue from
     * 0x7f0700f5 with no gap.
     */
    public static final int mbridge_shape_btn = 0x7f0700f5;
    public static final int mbridge_shape_corners_bg = 0x7f0700f6;
    public static final int mbridge_shape_line = 0x7f0700f7;
    public static final int mbridge_shape_splash_circle_14 = 0x7f0700f8;
    public static final int mbridge_shape_splash_corners_14 = 0x7f0700f9;
    public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f0700fa;
    /**
     * The _en and _zh variants are adjacent fields, 0x7f0700fb and 0x7f0700fc. A caller picks one
     * by name, since neither value is computed from the other.
     */
    public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f0700fb;
    public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f0700fc;
    public static final int mbridge_splash_adchoice = 0x7f0700fd;
    public static final int mbridge_splash_btn_arrow_right = 0x7f0700fe;
    public static final int mbridge_splash_btn_circle = 0x7f0700ff;
    public static final int mbridge_splash_btn_finger = 0x7f070100;
    public static final int mbridge_splash_btn_go = 0x7f070101;
    public static final int mbridge_splash_btn_light = 0x7f070102;
    public static final int mbridge_splash_btn_shake = 0x7f070103;
    public static final int mbridge_splash_button_bg_gray = 0x7f070104;
    public static final int mbridge_splash_button_bg_gray_55 = 0x7f070105;
    public static final int mbridge_splash_button_bg_green = 0x7f070106;
    public static final int mbridge_splash_close_bg = 0x7f070107;
    public static final int mbridge_splash_m_circle = 0x7f070108;
    public static final int mbridge_splash_notice = 0x7f070109;
    public static final int mbridge_splash_popview_close = 0x7f07010a;
    public static final int mbridge_splash_popview_default = 0x7f07010b;
    /**
     * The mbridge_video_ entries end the mbridge_ run. Its last field,
     * mbridge_video_common_half_star at 0x7f07010e, is position 270.
     */
    public static final int mbridge_video_common_full_star = 0x7f07010c;
    public static final int mbridge_video_common_full_while_star = 0x7f07010d;
    public static final int mbridge_video_common_half_star = 0x7f07010e;
    /**
     * This group holds eleven notification_ fields plus notify_panel_notification_icon_bg. notify_
     * sorts last because "notifi" comes before "notify", giving the group 0x7f07010f to
     * 0x7f07011a.
     */
    public static final int notification_action_background = 0x7f07010f;
    public static final int notification_bg = 0x7f070110;
    public static final int notification_bg_low = 0x7f070111;
    public static final int notification_bg_low_normal = 0x7f070112;
    public static final int notification_bg_low_pressed = 0x7f070113;
    public static final int notification_bg_normal = 0x7f070114;
    public static final int notification_bg_normal_pressed = 0x7f070115;
    public static final int notification_icon_background = 0x7f070116;
    public static final int notification_template_icon_bg = 0x7f070117;
    public static final int notification_template_icon_low_bg = 0x7f070118;
    public static final int notification_tile_bg = 0x7f070119;
    public static final int notify_panel_notification_icon_bg = 0x7f07011a;
    /**
     * This entry sits between the notification_ group and toast_bg at 0x7f07011b, position 283.
     */
    public static final int test_level_drawable = 0x7f07011b;
    public static final int toast_bg = 0x7f07011c;
    public static final int tooltip_frame_dark = 0x7f07011d;
    public static final int tooltip_frame_light = 0x7f07011e;
    /**
     * The ucrop_ run spans 0x7f07011f to 0x7f070131, positions 287 to 305, which is 19 fields.
     * Unselected variants directly follow their base icon, for example ic_crop then
     * ic_crop_unselected.
     */
    public static final int ucrop_crop = 0x7f07011f;
    public static final int ucrop_ic_angle = 0x7f070120;
    public static final int ucrop_ic_crop = 0x7f070121;
    public static final int ucrop_ic_crop_unselected = 0x7f070122;
    public static final int ucrop_ic_cross = 0x7f070123;
    public static final int ucrop_ic_done = 0x7f070124;
    public static final int ucrop_ic_next = 0x7f070125;
    public static final int ucrop_ic_reset = 0x7f070126;
    public static final int ucrop_ic_rotate = 0x7f070127;
    public static final int ucrop_ic_rotate_unselected = 0x7f070128;
    public static final int ucrop_ic_scale = 0x7f070129;
    public static final int ucrop_ic_scale_unselected = 0x7f07012a;
    public static final int ucrop_rotate = 0x7f07012b;
    public static final int ucrop_scale = 0x7f07012c;
    public static final int ucrop_shadow_upside = 0x7f07012d;
    public static final int ucrop_vector_ic_crop = 0x7f07012e;
    public static final int ucrop_vector_loader = 0x7f07012f;
    public static final int ucrop_vector_loader_animated = 0x7f070130;
    /**
     * This is the highest value in the class. Subtracting 0x7f070000 gives its zero-based
     * position: 0x7f070131 - 0x7f070000 = 0x131 = 305. That confirms 306 contiguous fields in
     * total.
     */
    public static final int ucrop_wrapper_controls_shape = 0x7f070131;

    /**
     * The private constructor blocks instantiation, so the class serves only as a holder for its
     * static constants.
     */
    private R$drawable() {
    }
}
