package com.brinedor.colorcalltheme;

public final class R {
  private R() {}

  public static final class anim {
    public static final int bling = 0x7f01001d;

    public static final int item_animation_fall_down = 0x7f010030;

    public static final int rcv_layout_animation = 0x7f010046;

    public static final int slide_in_from_bottom = 0x7f010047;

    public static final int slide_in_left = 0x7f010048;

    public static final int slide_in_right = 0x7f010049;

    public static final int slide_out_left = 0x7f01004a;

    public static final int slide_out_right = 0x7f01004b;

    public static final int slide_out_to_top = 0x7f01004c;

    private anim() {}
  }

  public static final class array {
    public static final int com_google_android_gms_fonts_certs = 0x7f030002;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030003;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030004;

    public static final int preloaded_fonts = 0x7f030005;

    private array() {}
  }

  public static final class attr {
    public static final int sb_background = 0x7f04042d;

    public static final int sb_border_width = 0x7f04042e;

    public static final int sb_button_color = 0x7f04042f;

    public static final int sb_checked = 0x7f040430;

    public static final int sb_checked_color = 0x7f040431;

    public static final int sb_checkedbutton_color = 0x7f040432;

    public static final int sb_checkline_color = 0x7f040433;

    public static final int sb_checkline_width = 0x7f040434;

    public static final int sb_effect_duration = 0x7f040435;

    public static final int sb_enable_effect = 0x7f040436;

    public static final int sb_shadow_color = 0x7f040437;

    public static final int sb_shadow_effect = 0x7f040438;

    public static final int sb_shadow_offset = 0x7f040439;

    public static final int sb_shadow_radius = 0x7f04043a;

    public static final int sb_show_indicator = 0x7f04043b;

    public static final int sb_uncheck_color = 0x7f04043c;

    public static final int sb_uncheckbutton_color = 0x7f04043d;

    public static final int sb_uncheckcircle_color = 0x7f04043e;

    public static final int sb_uncheckcircle_radius = 0x7f04043f;

    public static final int sb_uncheckcircle_width = 0x7f040440;

    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f060044;

    public static final int black_bold = 0x7f060045;

    public static final int black_main = 0x7f060046;

    public static final int blue_1 = 0x7f06004a;

    public static final int bottom_nav_text_color = 0x7f06004b;

    public static final int cyan_1 = 0x7f060074;

    public static final int cyan_2 = 0x7f060075;

    public static final int cyan_3 = 0x7f060076;

    public static final int gradient_end_main = 0x7f0600af;

    public static final int gradient_middle_main = 0x7f0600b0;

    public static final int gradient_pink_end = 0x7f0600b1;

    public static final int gradient_pink_start = 0x7f0600b2;

    public static final int gradient_start_main = 0x7f0600b3;

    public static final int gray_1 = 0x7f0600b4;

    public static final int gray_2 = 0x7f0600b5;

    public static final int gray_3 = 0x7f0600b6;

    public static final int gray_4 = 0x7f0600b7;

    public static final int gray_5 = 0x7f0600b8;

    public static final int gray_6 = 0x7f0600b9;

    public static final int gray_7 = 0x7f0600ba;

    public static final int grey_710000 = 0x7f0600bb;

    public static final int ic_launcher_background = 0x7f0600ce;

    public static final int indigo = 0x7f0600cf;

    public static final int magenta = 0x7f06026f;

    public static final int main_pink = 0x7f060270;

    public static final int primaryColor = 0x7f06038a;

    public static final int purple_1 = 0x7f060393;

    public static final int tranparent = 0x7f0603ab;

    public static final int transparent = 0x7f0603ac;

    public static final int white = 0x7f0603fd;

    private color() {}
  }

  public static final class dimen {
    public static final int dimen_bottom_suggestion = 0x7f0703c4;

    public static final int dimen_fab_size = 0x7f0703c5;

    public static final int dimen_gift = 0x7f0703c6;

    public static final int dimen_native = 0x7f0703c7;

    public static final int dimen_native_end = 0x7f0703c8;

    public static final int dimen_note = 0x7f0703c9;

    public static final int dimen_title = 0x7f0703ca;

    public static final int dimen_video = 0x7f0703cb;

    public static final int dp_10 = 0x7f0703ce;

    public static final int dp_2_5 = 0x7f0703cf;

    public static final int dp_30 = 0x7f0703d0;

    public static final int list_avatar_size = 0x7f07040a;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ads_icon_custom = 0x7f080087;

    public static final int ads_icon_custom_onboard = 0x7f080088;

    public static final int bg_ads_button_gradient = 0x7f08010d;

    public static final int bg_ads_button_with_ripple = 0x7f08010e;

    public static final int bg_avatar_normal = 0x7f08010f;

    public static final int bg_avatar_pressed = 0x7f080110;

    public static final int bg_black_opacity_30 = 0x7f080111;

    public static final int bg_button_next = 0x7f080114;

    public static final int bg_button_next_disable = 0x7f080115;

    public static final int bg_call_icon_normal = 0x7f080116;

    public static final int bg_call_icon_pressed = 0x7f080117;

    public static final int bg_category_text = 0x7f080119;

    public static final int bg_chosen_category = 0x7f08011a;

    public static final int bg_corner_60x = 0x7f08011d;

    public static final int bg_dialog_button_left = 0x7f08011e;

    public static final int bg_dialog_button_right = 0x7f08011f;

    public static final int bg_edittext = 0x7f080121;

    public static final int bg_extra_gradient_with_ripple = 0x7f080122;

    public static final int bg_fab = 0x7f080123;

    public static final int bg_font_chooser_gray = 0x7f080124;

    public static final int bg_font_selected = 0x7f080125;

    public static final int bg_gradient_blue_pink = 0x7f080126;

    public static final int bg_gradient_choose_contact = 0x7f080127;

    public static final int bg_gradient_dialog_button_left = 0x7f080128;

    public static final int bg_gradient_dialog_button_right = 0x7f080129;

    public static final int bg_gradient_instruction_category = 0x7f08012a;

    public static final int bg_gradient_main_rect = 0x7f08012b;

    public static final int bg_gradient_pink_orange_corner_10x = 0x7f08012c;

    public static final int bg_gradient_pink_orange_corner_60x = 0x7f08012d;

    public static final int bg_gradient_swipe_for_more = 0x7f08012e;

    public static final int bg_gradient_transition = 0x7f08012f;

    public static final int bg_gradient_transition_upside = 0x7f080130;

    public static final int bg_gray_choose_contact = 0x7f080131;

    public static final int bg_gray_with_ripple = 0x7f080132;

    public static final int bg_indicator_onboard = 0x7f080136;

    public static final int bg_main_gradient_with_ripple = 0x7f080137;

    public static final int bg_permission_instruction_dialog = 0x7f080139;

    public static final int bg_purchase_button = 0x7f08013a;

    public static final int bg_purchase_button_forever = 0x7f08013b;

    public static final int bg_push_rate_custom = 0x7f08013c;

    public static final int bg_rounded_bottomsheet = 0x7f08013e;

    public static final int bg_rounded_edittext = 0x7f08013f;

    public static final int bg_rounded_feature_button_active = 0x7f080140;

    public static final int bg_rounded_feature_button_inactive = 0x7f080141;

    public static final int bg_rounded_gray = 0x7f080142;

    public static final int bg_tab = 0x7f080146;

    public static final int bg_transparent = 0x7f08014a;

    public static final int bg_white_corner_10x = 0x7f08014b;

    public static final int border_ads_custom = 0x7f08014d;

    public static final int border_ads_custom_onboard = 0x7f08014e;

    public static final int check_box_custom_state = 0x7f080157;

    public static final int checkbox_ringtone = 0x7f080158;

    public static final int gradient_progress = 0x7f080182;

    public static final int ic_ads = 0x7f080199;

    public static final int ic_ads_dialog_get_theme_limit = 0x7f08019a;

    public static final int ic_arrow_next = 0x7f08019c;

    public static final int ic_audio_permission = 0x7f08019d;

    public static final int ic_back = 0x7f08019e;

    public static final int ic_back_rounded = 0x7f08019f;

    public static final int ic_background_edit = 0x7f0801a0;

    public static final int ic_bluetooth = 0x7f0801a1;

    public static final int ic_bluetooth_enable = 0x7f0801a2;

    public static final int ic_brush_active = 0x7f0801a3;

    public static final int ic_brush_inactive = 0x7f0801a4;

    public static final int ic_call_icon_edit = 0x7f0801ab;

    public static final int ic_camera_feature = 0x7f0801ac;

    public static final int ic_camera_permission = 0x7f0801ad;

    public static final int ic_category_instruction = 0x7f0801ae;

    public static final int ic_category_instruction_checked = 0x7f0801af;

    public static final int ic_category_instruction_unchecked = 0x7f0801b0;

    public static final int ic_cb_checked = 0x7f0801b1;

    public static final int ic_cb_unchecked = 0x7f0801b2;

    public static final int ic_check = 0x7f0801b3;

    public static final int ic_check_done = 0x7f0801b4;

    public static final int ic_checkbox_checked = 0x7f0801b5;

    public static final int ic_checkbox_checked_ringtone = 0x7f0801b6;

    public static final int ic_checkbox_unchecked = 0x7f0801b7;

    public static final int ic_checkbox_unchecked_ringtone = 0x7f0801b8;

    public static final int ic_checked_language = 0x7f0801b9;

    public static final int ic_checked_premium = 0x7f0801ba;

    public static final int ic_choose_next = 0x7f0801bb;

    public static final int ic_choose_photo = 0x7f0801bc;

    public static final int ic_choose_ringtone = 0x7f0801bd;

    public static final int ic_circle_splash = 0x7f0801be;

    public static final int ic_close_dialog_get_theme_limit = 0x7f0801c2;

    public static final int ic_contact_permission = 0x7f0801c4;

    public static final int ic_crown = 0x7f0801c5;

    public static final int ic_custom_theme = 0x7f0801c6;

    public static final int ic_dismiss_holiday_reminder = 0x7f0801c7;

    public static final int ic_dismiss_reminder = 0x7f0801c8;

    public static final int ic_down = 0x7f0801c9;

    public static final int ic_edit_background = 0x7f0801ca;

    public static final int ic_english = 0x7f0801cb;

    public static final int ic_eraser_active = 0x7f0801cc;

    public static final int ic_eraser_inactive = 0x7f0801cd;

    public static final int ic_expand_down = 0x7f0801ce;

    public static final int ic_expand_up = 0x7f0801cf;

    public static final int ic_fab_custom_theme = 0x7f0801d0;

    public static final int ic_facebook = 0x7f0801d1;

    public static final int ic_feedback = 0x7f0801d2;

    public static final int ic_flash_auto = 0x7f0801d3;

    public static final int ic_french = 0x7f0801d4;

    public static final int ic_germany = 0x7f0801d5;

    public static final int ic_gradient_circle = 0x7f0801d6;

    public static final int ic_gradient_triangle = 0x7f0801d7;

    public static final int ic_headset_vector = 0x7f0801d8;

    public static final int ic_hindi = 0x7f0801d9;

    public static final int ic_hold = 0x7f0801da;

    public static final int ic_hold_enable = 0x7f0801db;

    public static final int ic_home = 0x7f0801dc;

    public static final int ic_home_active = 0x7f0801dd;

    public static final int ic_home_inactive = 0x7f0801de;

    public static final int ic_instagram = 0x7f0801df;

    public static final int ic_keypad = 0x7f0801e1;

    public static final int ic_language = 0x7f0801e2;

    public static final int ic_lock_premium = 0x7f0801e3;

    public static final int ic_logo = 0x7f0801e4;

    public static final int ic_logo_title = 0x7f0801e5;

    public static final int ic_message = 0x7f0801e9;

    public static final int ic_messeger = 0x7f0801ea;

    public static final int ic_mini_add = 0x7f0801eb;

    public static final int ic_music_ringtone = 0x7f0801f0;

    public static final int ic_mute = 0x7f0801f1;

    public static final int ic_mute_enable = 0x7f0801f2;

    public static final int ic_mylist = 0x7f0801f3;

    public static final int ic_mylist_active = 0x7f0801f4;

    public static final int ic_mylist_inactive = 0x7f0801f5;

    public static final int ic_next = 0x7f0801f6;

    public static final int ic_other = 0x7f0801f7;

    public static final int ic_overlay_permisssion = 0x7f0801f8;

    public static final int ic_paint_edit = 0x7f0801f9;

    public static final int ic_pause_ringtone = 0x7f0801fa;

    public static final int ic_pen_active = 0x7f0801fb;

    public static final int ic_pen_inactive = 0x7f0801fc;

    public static final int ic_phone_book = 0x7f0801fd;

    public static final int ic_phone_soundwave = 0x7f0801fe;

    public static final int ic_phone_splash = 0x7f0801ff;

    public static final int ic_phone_vector = 0x7f080200;

    public static final int ic_play_ringtone = 0x7f080203;

    public static final int ic_plus = 0x7f080204;

    public static final int ic_portugal = 0x7f080205;

    public static final int ic_preview_active = 0x7f080206;

    public static final int ic_preview_inactive = 0x7f080207;

    public static final int ic_privacy = 0x7f080208;

    public static final int ic_rate = 0x7f080209;

    public static final int ic_redo = 0x7f08020a;

    public static final int ic_ringtone_edit = 0x7f08020c;

    public static final int ic_ringtone_pause = 0x7f08020d;

    public static final int ic_ringtone_permission = 0x7f08020e;

    public static final int ic_ringtone_play = 0x7f08020f;

    public static final int ic_rotate_camera = 0x7f080210;

    public static final int ic_save_language = 0x7f080211;

    public static final int ic_search = 0x7f080212;

    public static final int ic_setting_feature = 0x7f080214;

    public static final int ic_settings = 0x7f080215;

    public static final int ic_share = 0x7f080216;

    public static final int ic_silence = 0x7f080217;

    public static final int ic_soundwave_splash = 0x7f080218;

    public static final int ic_spanish = 0x7f080219;

    public static final int ic_speaker = 0x7f08021a;

    public static final int ic_speaker_enable = 0x7f08021b;

    public static final int ic_star = 0x7f08021c;

    public static final int ic_star_checked = 0x7f08021d;

    public static final int ic_star_unchecked = 0x7f080220;

    public static final int ic_sticker_edit = 0x7f080221;

    public static final int ic_successfully = 0x7f080222;

    public static final int ic_swipe_up = 0x7f080223;

    public static final int ic_take_photo = 0x7f080224;

    public static final int ic_text_edit = 0x7f080225;

    public static final int ic_theme = 0x7f080226;

    public static final int ic_theme_active = 0x7f080227;

    public static final int ic_theme_inactive = 0x7f080228;

    public static final int ic_tiktok = 0x7f080229;

    public static final int ic_title_edit = 0x7f08022a;

    public static final int ic_trash = 0x7f08022b;

    public static final int ic_triangle_splash = 0x7f08022c;

    public static final int ic_unchecked_language = 0x7f08022d;

    public static final int ic_undo = 0x7f08022e;

    public static final int ic_up = 0x7f08022f;

    public static final int ic_vibrate = 0x7f080230;

    public static final int ic_vietnamese = 0x7f080231;

    public static final int ic_volume_down_vector = 0x7f080232;

    public static final int ic_volume_up_vector = 0x7f080233;

    public static final int img_accept_default = 0x7f080234;

    public static final int img_add_image = 0x7f080235;

    public static final int img_ai_banner = 0x7f080236;

    public static final int img_ai_banner_blurred = 0x7f080237;

    public static final int img_banner_premium = 0x7f080238;

    public static final int img_category_0 = 0x7f080239;

    public static final int img_category_1 = 0x7f08023a;

    public static final int img_category_2 = 0x7f08023b;

    public static final int img_category_3 = 0x7f08023c;

    public static final int img_category_4 = 0x7f08023d;

    public static final int img_category_5 = 0x7f08023e;

    public static final int img_category_6 = 0x7f08023f;

    public static final int img_category_7 = 0x7f080240;

    public static final int img_category_8 = 0x7f080241;

    public static final int img_category_9 = 0x7f080242;

    public static final int img_chosose_photo_frame = 0x7f080243;

    public static final int img_decline_default = 0x7f080244;

    public static final int img_default_avatar = 0x7f080245;

    public static final int img_default_call_background = 0x7f080246;

    public static final int img_discard_change = 0x7f080247;

    public static final int img_get_theme_limit = 0x7f080248;

    public static final int img_instruction_1 = 0x7f080249;

    public static final int img_instruction_2 = 0x7f08024a;

    public static final int img_instruction_3 = 0x7f08024b;

    public static final int img_no_diy_data = 0x7f08024c;

    public static final int img_no_result = 0x7f08024d;

    public static final int img_no_ringtone = 0x7f08024e;

    public static final int img_no_used_theme_data = 0x7f08024f;

    public static final int img_permisision_title = 0x7f080250;

    public static final int img_permission_instruction = 0x7f080251;

    public static final int img_place_holder = 0x7f080252;

    public static final int img_premium = 0x7f080253;

    public static final int img_push_rate_main = 0x7f080254;

    public static final int img_reward_first_apply = 0x7f080255;

    public static final int img_sample_one = 0x7f080256;

    public static final int img_sample_three = 0x7f080257;

    public static final int img_sample_two = 0x7f080258;

    public static final int img_shine_onboard = 0x7f080259;

    public static final int img_splash_1 = 0x7f08025a;

    public static final int img_splash_2 = 0x7f08025b;

    public static final int img_splash_background = 0x7f08025c;

    public static final int img_splash_step_four_1 = 0x7f08025d;

    public static final int img_splash_step_four_2 = 0x7f08025e;

    public static final int img_splash_step_one_1 = 0x7f08025f;

    public static final int img_splash_step_one_2 = 0x7f080260;

    public static final int img_splash_step_one_3 = 0x7f080261;

    public static final int img_splash_step_one_4 = 0x7f080262;

    public static final int img_splash_step_one_5 = 0x7f080263;

    public static final int img_splash_step_one_6 = 0x7f080264;

    public static final int img_splash_step_one_7 = 0x7f080265;

    public static final int img_splash_step_one_8 = 0x7f080266;

    public static final int img_splash_step_one_9 = 0x7f080267;

    public static final int img_splash_step_three_1 = 0x7f080268;

    public static final int img_splash_step_three_2 = 0x7f080269;

    public static final int img_splash_step_three_3 = 0x7f08026a;

    public static final int img_splash_step_three_4 = 0x7f08026b;

    public static final int img_splash_step_two_1 = 0x7f08026c;

    public static final int img_splash_step_two_2 = 0x7f08026d;

    public static final int img_splash_step_two_3 = 0x7f08026e;

    public static final int img_splash_step_two_4 = 0x7f08026f;

    public static final int img_unlock = 0x7f080271;

    public static final int indicator_checked = 0x7f080272;

    public static final int indicator_onboard = 0x7f080273;

    public static final int indicator_unchecked = 0x7f080274;

    public static final int radio_button_custom = 0x7f080369;

    public static final int ripple_background = 0x7f08036b;

    public static final int seek_bar_progress = 0x7f08036d;

    public static final int seekbar_thumb = 0x7f08036e;

    public static final int splash = 0x7f080372;

    public static final int tab_selector_inset = 0x7f080373;

    private drawable() {}
  }

  public static final class font {
    public static final int montserrat = 0x7f090000;

    public static final int montserrat_bold = 0x7f090001;

    public static final int montserrat_light = 0x7f090002;

    public static final int montserrat_medium = 0x7f090003;

    public static final int montserrat_semibold = 0x7f090004;

    public static final int notosans_bold = 0x7f090005;

    public static final int notosans_regular = 0x7f090006;

    public static final int nunitosans_black = 0x7f090007;

    public static final int nunitosans_extrabold = 0x7f090008;

    public static final int nunitosans_regular = 0x7f090009;

    private font() {}
  }

  public static final class id {
    public static final int action_categoryWithThemesFragment_to_themeApplyFragment = 0x7f0a003b;

    public static final int action_chooseLanguageFragment_to_instructionFragment = 0x7f0a003c;

    public static final int action_doneSetThemeFragment_to_exploreFragment = 0x7f0a0040;

    public static final int action_editThemeFragment_to_dialogDiscardChangeFragment = 0x7f0a0041;

    public static final int action_editThemeFragment_to_doneSaveDialogFragment = 0x7f0a0042;

    public static final int action_editThemeWithSuggestionFragment_to_chooseContactsFragment = 0x7f0a0043;

    public static final int action_editThemeWithSuggestionFragment_to_doneSetThemeFragment = 0x7f0a0044;

    public static final int action_editThemeWithSuggestionFragment_to_ringtoneChooserFragment = 0x7f0a0045;

    public static final int action_exploreFragment_to_editThemeWithSuggestionFragment = 0x7f0a0046;

    public static final int action_exploreFragment_to_themeApplyFragment = 0x7f0a0047;

    public static final int action_homeFragment_self = 0x7f0a0048;

    public static final int action_homeFragment_to_categoryWithThemesFragment = 0x7f0a0049;

    public static final int action_homeFragment_to_editThemeWithSuggestionFragment = 0x7f0a004a;

    public static final int action_homeFragment_to_settingFragment = 0x7f0a004b;

    public static final int action_homeFragment_to_themeApplyFragment = 0x7f0a004c;

    public static final int action_homeFragment_to_themeFragment = 0x7f0a004d;

    public static final int action_instructionFragment_to_doneInstructionFragment = 0x7f0a004f;

    public static final int action_myListFragment_to_categoryWithThemesFragment = 0x7f0a0055;

    public static final int action_myListFragment_to_confirmDeleteThemeDialogFragment = 0x7f0a0056;

    public static final int action_myListFragment_to_editThemeFragment = 0x7f0a0057;

    public static final int action_myListFragment_to_tempEditFragment = 0x7f0a0058;

    public static final int action_myListFragment_to_themeApplyFragment = 0x7f0a0059;

    public static final int action_myListFragment_to_themeApplyFragment2 = 0x7f0a005a;

    public static final int action_settingFragment_to_languageInAppFragment = 0x7f0a005b;

    public static final int action_splashFragment_to_chooseLanguageFragment = 0x7f0a005d;

    public static final int action_splashFragment_to_instructionFragment = 0x7f0a005e;

    public static final int action_tempEditFragment_to_editThemeFragment = 0x7f0a005f;

    public static final int action_themeApplyFragment_to_chooseContactsFragment = 0x7f0a0061;

    public static final int action_themeApplyFragment_to_doneSetThemeFragment = 0x7f0a0062;

    public static final int action_themeFragment_to_editThemeFragment = 0x7f0a0063;

    public static final int action_themeFragment_to_editThemeWithSuggestionFragment = 0x7f0a0064;

    public static final int active_call = 0x7f0a0066;

    public static final int ad_app_icon = 0x7f0a0069;

    public static final int ad_body = 0x7f0a006a;

    public static final int ad_call_to_action = 0x7f0a006b;

    public static final int ad_headline = 0x7f0a006e;

    public static final int ad_media = 0x7f0a006f;

    public static final int ad_options_view = 0x7f0a0070;

    public static final int add_text_done_tv = 0x7f0a0074;

    public static final int add_text_edit_text = 0x7f0a0075;

    public static final int ads_native_language = 0x7f0a0078;

    public static final int ads_native_permission = 0x7f0a0079;

    public static final int appCompatAutoCompleteTextView = 0x7f0a00ae;

    public static final int appCompatImageView2 = 0x7f0a00af;

    public static final int background = 0x7f0a00cc;

    public static final int banner_bottom_bar = 0x7f0a00d5;

    public static final int banner_bottom_diy_theme = 0x7f0a00d6;

    public static final int banner_collapse_set_theme = 0x7f0a00d7;

    public static final int banner_set_theme = 0x7f0a00db;

    public static final int bgLoading = 0x7f0a00e1;

    public static final int bg_outside = 0x7f0a00e2;

    public static final int bottomAppBar = 0x7f0a00e5;

    public static final int bottomNavigationView = 0x7f0a00e6;

    public static final int btnAddCall = 0x7f0a00f8;

    public static final int btnApply = 0x7f0a00f9;

    public static final int btnAvatarOnline = 0x7f0a00fa;

    public static final int btnBackgroundEdit = 0x7f0a00fb;

    public static final int btnBluetooth = 0x7f0a00fc;

    public static final int btnCallIconEdit = 0x7f0a00fd;

    public static final int btnCamera = 0x7f0a00fe;

    public static final int btnCancel = 0x7f0a00ff;

    public static final int btnChooseContact = 0x7f0a0100;

    public static final int btnChoosePhotos = 0x7f0a0101;

    public static final int btnCustom = 0x7f0a0102;

    public static final int btnDeleteItem = 0x7f0a0103;

    public static final int btnDone = 0x7f0a0104;

    public static final int btnDoneBackground = 0x7f0a0105;

    public static final int btnEdit = 0x7f0a0106;

    public static final int btnEraser = 0x7f0a0107;

    public static final int btnFeaturedThemes = 0x7f0a0108;

    public static final int btnFeedback = 0x7f0a0109;

    public static final int btnFromGallery = 0x7f0a010a;

    public static final int btnHoldCall = 0x7f0a010b;

    public static final int btnKeypad = 0x7f0a010c;

    public static final int btnLanguage = 0x7f0a010d;

    public static final int btnMessage = 0x7f0a010e;

    public static final int btnMute = 0x7f0a010f;

    public static final int btnPaintEdit = 0x7f0a0110;

    public static final int btnPen = 0x7f0a0111;

    public static final int btnPrivacy = 0x7f0a0112;

    public static final int btnRate = 0x7f0a0113;

    public static final int btnReject = 0x7f0a0114;

    public static final int btnRejectJson = 0x7f0a0115;

    public static final int btnRingtoneEdit = 0x7f0a0116;

    public static final int btnSave = 0x7f0a0117;

    public static final int btnSelectAll = 0x7f0a0118;

    public static final int btnSetTheme = 0x7f0a0119;

    public static final int btnShare = 0x7f0a011a;

    public static final int btnSilence = 0x7f0a011b;

    public static final int btnSpeaker = 0x7f0a011c;

    public static final int btnStickerEdit = 0x7f0a011d;

    public static final int btnTextEdit = 0x7f0a011e;

    public static final int btn_back = 0x7f0a011f;

    public static final int btn_choose_theme = 0x7f0a0120;

    public static final int btn_dismiss = 0x7f0a0121;

    public static final int btn_dismiss_reminder = 0x7f0a0122;

    public static final int btn_done = 0x7f0a0123;

    public static final int btn_forever = 0x7f0a0124;

    public static final int btn_go_to_setting = 0x7f0a0125;

    public static final int btn_got_it = 0x7f0a0126;

    public static final int btn_key_eight = 0x7f0a0127;

    public static final int btn_key_five = 0x7f0a0128;

    public static final int btn_key_four = 0x7f0a0129;

    public static final int btn_key_nine = 0x7f0a012a;

    public static final int btn_key_one = 0x7f0a012b;

    public static final int btn_key_seven = 0x7f0a012c;

    public static final int btn_key_sharp = 0x7f0a012d;

    public static final int btn_key_six = 0x7f0a012e;

    public static final int btn_key_star = 0x7f0a012f;

    public static final int btn_key_three = 0x7f0a0130;

    public static final int btn_key_two = 0x7f0a0131;

    public static final int btn_key_zero = 0x7f0a0132;

    public static final int btn_monthly = 0x7f0a0133;

    public static final int btn_negative = 0x7f0a0134;

    public static final int btn_play_ringtone = 0x7f0a0136;

    public static final int btn_playpause = 0x7f0a0137;

    public static final int btn_privacy_policy = 0x7f0a0138;

    public static final int btn_rate1 = 0x7f0a0139;

    public static final int btn_rate2 = 0x7f0a013a;

    public static final int btn_rate3 = 0x7f0a013b;

    public static final int btn_rate4 = 0x7f0a013c;

    public static final int btn_rate5 = 0x7f0a013d;

    public static final int btn_redo = 0x7f0a013e;

    public static final int btn_see = 0x7f0a013f;

    public static final int btn_settings = 0x7f0a0140;

    public static final int btn_term_of_use = 0x7f0a0142;

    public static final int btn_try_out = 0x7f0a0143;

    public static final int btn_undo = 0x7f0a0144;

    public static final int btn_yearly = 0x7f0a0145;

    public static final int callButton = 0x7f0a0148;

    public static final int callButtonView = 0x7f0a0149;

    public static final int callButtonViewTrending = 0x7f0a014a;

    public static final int call_icon_loading_view = 0x7f0a014c;

    public static final int cardBanner = 0x7f0a0150;

    public static final int cardCategory = 0x7f0a0151;

    public static final int cardLanguage = 0x7f0a0152;

    public static final int cardTheme = 0x7f0a0153;

    public static final int cardThemeContainer = 0x7f0a0154;

    public static final int card_app_icon = 0x7f0a0155;

    public static final int card_gradient = 0x7f0a0156;

    public static final int card_media = 0x7f0a0157;

    public static final int categoryWithThemesFragment = 0x7f0a0159;

    public static final int category_loading_view = 0x7f0a015a;

    public static final int cb_select = 0x7f0a015b;

    public static final int cb_select_all = 0x7f0a015c;

    public static final int childCard = 0x7f0a0167;

    public static final int chooseContactsFragment = 0x7f0a0172;

    public static final int chooseLanguageFragment = 0x7f0a0173;

    public static final int clHasInternet = 0x7f0a0177;

    public static final int color_picker_view = 0x7f0a0183;

    public static final int comment = 0x7f0a0184;

    public static final int confirmDeleteThemeDialogFragment = 0x7f0a0186;

    public static final int constraintLayout = 0x7f0a0189;

    public static final int container = 0x7f0a018a;

    public static final int container_category = 0x7f0a018b;

    public static final int container_three = 0x7f0a018d;

    public static final int container_trending = 0x7f0a018e;

    public static final int coordinateContainer = 0x7f0a0195;

    public static final int cvBackground = 0x7f0a019e;

    public static final int cvTheme = 0x7f0a019f;

    public static final int cvWatchAds = 0x7f0a01a0;

    public static final int descriptionText = 0x7f0a01ac;

    public static final int dial_pad_scene = 0x7f0a01b9;

    public static final int dialogDiscardChangeFragment = 0x7f0a01ba;

    public static final int dialog_container = 0x7f0a01bc;

    public static final int doneInstructionFragment = 0x7f0a01c5;

    public static final int doneSaveDialogFragment = 0x7f0a01c6;

    public static final int doneSetThemeFragment = 0x7f0a01c7;

    public static final int editThemeFragment = 0x7f0a01d6;

    public static final int editThemeWithSuggestionFragment = 0x7f0a01d7;

    public static final int edit_text_blocker = 0x7f0a01d9;

    public static final int edtNote = 0x7f0a01da;

    public static final int edtPhoneNumber = 0x7f0a01db;

    public static final int edtSearch = 0x7f0a01dc;

    public static final int edtTitle = 0x7f0a01dd;

    public static final int exploreFragment = 0x7f0a0209;

    public static final int fab = 0x7f0a020a;

    public static final int frAds = 0x7f0a021c;

    public static final int fragment_done_container = 0x7f0a021e;

    public static final int frameAds = 0x7f0a021f;

    public static final int frameAdsBanner = 0x7f0a0220;

    public static final int frameAdsNative = 0x7f0a0221;

    public static final int frame_ads = 0x7f0a0222;

    public static final int frame_chosen = 0x7f0a0223;

    public static final int frame_chosen_gray = 0x7f0a0224;

    public static final int frame_one = 0x7f0a0225;

    public static final int group_background_editor = 0x7f0a0235;

    public static final int group_brush_editor = 0x7f0a0236;

    public static final int group_main_editor = 0x7f0a0238;

    public static final int homeFragment = 0x7f0a0244;

    public static final int ic_ad = 0x7f0a0266;

    public static final int ic_successfully = 0x7f0a0267;

    public static final int imgAccept = 0x7f0a0276;

    public static final int imgAdd = 0x7f0a0277;

    public static final int imgAvatar = 0x7f0a0278;

    public static final int imgBackground = 0x7f0a0279;

    public static final int imgBackgroundTrending = 0x7f0a027a;

    public static final int imgChecked = 0x7f0a027b;

    public static final int imgChoosePhotos = 0x7f0a027c;

    public static final int imgDecline = 0x7f0a027d;

    public static final int imgFlash = 0x7f0a027e;

    public static final int imgHold = 0x7f0a027f;

    public static final int imgLock = 0x7f0a0280;

    public static final int imgMute = 0x7f0a0281;

    public static final int imgNoData = 0x7f0a0282;

    public static final int imgNoResult = 0x7f0a0283;

    public static final int imgSpeaker = 0x7f0a0286;

    public static final int imgVibrate = 0x7f0a0287;

    public static final int img_ai_banner = 0x7f0a0288;

    public static final int img_ai_banner_blurred = 0x7f0a0289;

    public static final int img_audio_permission = 0x7f0a028a;

    public static final int img_background_1 = 0x7f0a028b;

    public static final int img_background_2 = 0x7f0a028c;

    public static final int img_background_edit = 0x7f0a028d;

    public static final int img_background_res = 0x7f0a028e;

    public static final int img_bluetooth = 0x7f0a028f;

    public static final int img_call_icon_edit = 0x7f0a0291;

    public static final int img_camera_feature = 0x7f0a0292;

    public static final int img_checked_1 = 0x7f0a0293;

    public static final int img_checked_2 = 0x7f0a0294;

    public static final int img_checked_3 = 0x7f0a0295;

    public static final int img_circle_one = 0x7f0a0296;

    public static final int img_circle_two = 0x7f0a0297;

    public static final int img_custom = 0x7f0a0298;

    public static final int img_extra_image = 0x7f0a0299;

    public static final int img_feature_1 = 0x7f0a029a;

    public static final int img_feature_2 = 0x7f0a029b;

    public static final int img_feature_3 = 0x7f0a029c;

    public static final int img_flag_nation = 0x7f0a029d;

    public static final int img_flash = 0x7f0a029e;

    public static final int img_holiday_reminder = 0x7f0a029f;

    public static final int img_logo = 0x7f0a02a0;

    public static final int img_main_image = 0x7f0a02a1;

    public static final int img_no_ringtone = 0x7f0a02a2;

    public static final int img_paint_edit = 0x7f0a02a3;

    public static final int img_permission_description = 0x7f0a02a4;

    public static final int img_permission_instruction = 0x7f0a02a5;

    public static final int img_phone_sound_wave = 0x7f0a02a6;

    public static final int img_ringtone_edit = 0x7f0a02a7;

    public static final int img_sample = 0x7f0a02a8;

    public static final int img_setting_permission = 0x7f0a02a9;

    public static final int img_sticker = 0x7f0a02aa;

    public static final int img_sticker_edit = 0x7f0a02ab;

    public static final int img_text_edit = 0x7f0a02ac;

    public static final int img_triangle_one = 0x7f0a02ae;

    public static final int img_triangle_two = 0x7f0a02af;

    public static final int incoming_call = 0x7f0a02b2;

    public static final int indicator_gradient_home = 0x7f0a02b4;

    public static final int indicator_gradient_one = 0x7f0a02b5;

    public static final int indicator_gradient_two = 0x7f0a02b6;

    public static final int instructionFragment = 0x7f0a02c3;

    public static final int ivAds = 0x7f0a02cc;

    public static final int ivAvatar = 0x7f0a02cd;

    public static final int ivBackground = 0x7f0a02ce;

    public static final int ivChooseImage = 0x7f0a02cf;

    public static final int ivClose = 0x7f0a02d0;

    public static final int ivContent = 0x7f0a02d1;

    public static final int ivExpandCustom = 0x7f0a02d2;

    public static final int ivRingtone = 0x7f0a02d3;

    public static final int ivSwipeUp = 0x7f0a02d4;

    public static final int languageInAppFragment = 0x7f0a02da;

    public static final int layout_font_chooser = 0x7f0a02dd;

    public static final int layout_later = 0x7f0a02de;

    public static final int layout_trending_theme = 0x7f0a02e4;

    public static final int lineAvatar = 0x7f0a02ed;

    public static final int lineFeedback = 0x7f0a02ee;

    public static final int lineLanguage = 0x7f0a02ef;

    public static final int lineOne = 0x7f0a02f0;

    public static final int linePrivacy = 0x7f0a02f1;

    public static final int lineRate = 0x7f0a02f2;

    public static final int lineResponseCall = 0x7f0a02f3;

    public static final int lineShare = 0x7f0a02f4;

    public static final int lineTwo = 0x7f0a02f5;

    public static final int llAvatar = 0x7f0a02fc;

    public static final int llBackground = 0x7f0a02fd;

    public static final int llCustom = 0x7f0a02fe;

    public static final int llHeader = 0x7f0a02ff;

    public static final int llHome = 0x7f0a0300;

    public static final int llRingtone = 0x7f0a0301;

    public static final int llSelectAll = 0x7f0a0302;

    public static final int llShareApp = 0x7f0a0303;

    public static final int llShareFacebook = 0x7f0a0304;

    public static final int llShareInstagram = 0x7f0a0305;

    public static final int llShareMessenger = 0x7f0a0306;

    public static final int llShareOther = 0x7f0a0307;

    public static final int llShareTikTok = 0x7f0a0308;

    public static final int llSwipeUp = 0x7f0a0309;

    public static final int lottie_loading = 0x7f0a030c;

    public static final int main_navigation = 0x7f0a0311;

    public static final int messageText = 0x7f0a03f8;

    public static final int myListFragment = 0x7f0a041e;

    public static final int nativeSetting = 0x7f0a041f;

    public static final int native_container_3 = 0x7f0a0422;

    public static final int native_container_4 = 0x7f0a0423;

    public static final int native_done_instruction = 0x7f0a0426;

    public static final int native_home = 0x7f0a0427;

    public static final int native_top_background = 0x7f0a0429;

    public static final int native_top_ringtone = 0x7f0a042a;

    public static final int native_toptheme = 0x7f0a042b;

    public static final int navHostContainer = 0x7f0a042c;

    public static final int negativeBtn = 0x7f0a0436;

    public static final int negativeLayout = 0x7f0a0437;

    public static final int notification_accept_call = 0x7f0a0440;

    public static final int notification_actions_holder = 0x7f0a0441;

    public static final int notification_call_status = 0x7f0a0443;

    public static final int notification_caller_name = 0x7f0a0444;

    public static final int notification_decline_call = 0x7f0a0445;

    public static final int notification_holder = 0x7f0a0446;

    public static final int outgoing_call = 0x7f0a0452;

    public static final int pager_backgrounds = 0x7f0a0457;

    public static final int pager_instruction = 0x7f0a0458;

    public static final int pager_list_theme = 0x7f0a0459;

    public static final int pager_ringtones = 0x7f0a045a;

    public static final int pager_themes = 0x7f0a045b;

    public static final int permissionsLayout = 0x7f0a0466;

    public static final int photo_editor_view = 0x7f0a0467;

    public static final int positiveBtn = 0x7f0a046a;

    public static final int positiveLayout = 0x7f0a046b;

    public static final int progressBar = 0x7f0a046f;

    public static final int progress_fill = 0x7f0a0472;

    public static final int rb_chosen = 0x7f0a0484;

    public static final int rcvAvatar = 0x7f0a0485;

    public static final int rcvCategory = 0x7f0a0486;

    public static final int rcvColorPicker = 0x7f0a0487;

    public static final int rcvHoldaySample = 0x7f0a0488;

    public static final int rcvSticker = 0x7f0a0489;

    public static final int rcvTopThemes = 0x7f0a048a;

    public static final int rcvTopTrends = 0x7f0a048b;

    public static final int rcv_backgrounds = 0x7f0a048c;

    public static final int rcv_column_one = 0x7f0a048d;

    public static final int rcv_column_three = 0x7f0a048e;

    public static final int rcv_column_two = 0x7f0a048f;

    public static final int rcv_contact = 0x7f0a0490;

    public static final int rcv_default_ringtone = 0x7f0a0491;

    public static final int rcv_fonts = 0x7f0a0492;

    public static final int rcv_groupie = 0x7f0a0493;

    public static final int rcv_instruction = 0x7f0a0494;

    public static final int rcv_language = 0x7f0a0495;

    public static final int rcv_my_list = 0x7f0a0496;

    public static final int rcv_recommended_background = 0x7f0a0497;

    public static final int recycler_view = 0x7f0a0499;

    public static final int recycler_view_avatar = 0x7f0a049a;

    public static final int recycler_view_call_icon = 0x7f0a049b;

    public static final int ringtoneChooserFragment = 0x7f0a04ab;

    public static final int root_layout = 0x7f0a04ac;

    public static final int root_layout_noone = 0x7f0a04ad;

    public static final int root_three = 0x7f0a04ae;

    public static final int rootwood = 0x7f0a04af;

    public static final int section_header_layout = 0x7f0a04d8;

    public static final int seekBar = 0x7f0a04d9;

    public static final int seperator = 0x7f0a04dd;

    public static final int settingFragment = 0x7f0a04de;

    public static final int splashFragment = 0x7f0a04f9;

    public static final int splash_nav_container = 0x7f0a04fa;

    public static final int splash_navigation = 0x7f0a04fb;

    public static final int star_des = 0x7f0a0506;

    public static final int start = 0x7f0a0507;

    public static final int submit = 0x7f0a0515;

    public static final int surface_gray = 0x7f0a0518;

    public static final int swFlash = 0x7f0a051a;

    public static final int swVibrate = 0x7f0a051b;

    public static final int tabLayout = 0x7f0a051c;

    public static final int tab_category = 0x7f0a051e;

    public static final int tab_layout = 0x7f0a051f;

    public static final int tab_myList = 0x7f0a0520;

    public static final int tab_ringtones = 0x7f0a0521;

    public static final int tempEditFragment = 0x7f0a052f;

    public static final int themeApplyFragment = 0x7f0a0546;

    public static final int themeFragment = 0x7f0a0547;

    public static final int themeFragment1 = 0x7f0a0548;

    public static final int theme_loading_view = 0x7f0a0549;

    public static final int top_base_line = 0x7f0a0556;

    public static final int trending_container = 0x7f0a0561;

    public static final int trending_loading_view = 0x7f0a0562;

    public static final int tvContent = 0x7f0a0566;

    public static final int tvContinue = 0x7f0a0567;

    public static final int tvDownload = 0x7f0a0568;

    public static final int tvName = 0x7f0a0569;

    public static final int tvRingtone = 0x7f0a056b;

    public static final int tvSuggest = 0x7f0a056c;

    public static final int tv_rating_title = 0x7f0a056e;

    public static final int tv_tabitem_featured = 0x7f0a056f;

    public static final int txtAvatar = 0x7f0a0570;

    public static final int txtBackground = 0x7f0a0571;

    public static final int txtBeThere = 0x7f0a0572;

    public static final int txtBluetooth = 0x7f0a0573;

    public static final int txtBusy = 0x7f0a0574;

    public static final int txtCallIcon = 0x7f0a0575;

    public static final int txtCallState = 0x7f0a0576;

    public static final int txtCallback = 0x7f0a0577;

    public static final int txtCallerFlash = 0x7f0a0578;

    public static final int txtChoosePhotos = 0x7f0a0579;

    public static final int txtContactName = 0x7f0a057a;

    public static final int txtCurrentProgress = 0x7f0a057b;

    public static final int txtCustomize = 0x7f0a057c;

    public static final int txtDuration = 0x7f0a057d;

    public static final int txtFlashStatus = 0x7f0a057e;

    public static final int txtFontName = 0x7f0a057f;

    public static final int txtGeneral = 0x7f0a0580;

    public static final int txtHeader = 0x7f0a0581;

    public static final int txtHold = 0x7f0a0582;

    public static final int txtMessage = 0x7f0a0583;

    public static final int txtMute = 0x7f0a0584;

    public static final int txtNote = 0x7f0a0585;

    public static final int txtOther = 0x7f0a0586;

    public static final int txtPhoneNumber = 0x7f0a0587;

    public static final int txtReminder = 0x7f0a0588;

    public static final int txtRingtone_edit = 0x7f0a0589;

    public static final int txtScreenTitle = 0x7f0a058a;

    public static final int txtSilence = 0x7f0a058b;

    public static final int txtSongTitle = 0x7f0a058c;

    public static final int txtSpeaker = 0x7f0a058d;

    public static final int txtTimeline = 0x7f0a058e;

    public static final int txtTitle = 0x7f0a058f;

    public static final int txtVibrate = 0x7f0a0590;

    public static final int txtVibrateStatus = 0x7f0a0591;

    public static final int txtWait = 0x7f0a0592;

    public static final int txt_app_description = 0x7f0a0597;

    public static final int txt_app_name = 0x7f0a0598;

    public static final int txt_applying_language = 0x7f0a0599;

    public static final int txt_audio_description = 0x7f0a059a;

    public static final int txt_audio_permission = 0x7f0a059b;

    public static final int txt_background_edit = 0x7f0a059c;

    public static final int txt_call_icon_edit = 0x7f0a059d;

    public static final int txt_camera_description = 0x7f0a059e;

    public static final int txt_camera_permission = 0x7f0a059f;

    public static final int txt_category = 0x7f0a05a0;

    public static final int txt_category_name = 0x7f0a05a1;

    public static final int txt_forever_price = 0x7f0a05a2;

    public static final int txt_get = 0x7f0a05a3;

    public static final int txt_holiday_name = 0x7f0a05a4;

    public static final int txt_language = 0x7f0a05a5;

    public static final int txt_monthly_price = 0x7f0a05a6;

    public static final int txt_paint_edit = 0x7f0a05a7;

    public static final int txt_percentage = 0x7f0a05a8;

    public static final int txt_permission = 0x7f0a05a9;

    public static final int txt_phone_description = 0x7f0a05aa;

    public static final int txt_phone_permission = 0x7f0a05ab;

    public static final int txt_premium = 0x7f0a05ac;

    public static final int txt_premium_feature_one = 0x7f0a05ad;

    public static final int txt_premium_feature_three = 0x7f0a05ae;

    public static final int txt_premium_feature_two = 0x7f0a05af;

    public static final int txt_ranking = 0x7f0a05b4;

    public static final int txt_reminder = 0x7f0a05b5;

    public static final int txt_result = 0x7f0a05b6;

    public static final int txt_setting_description = 0x7f0a05b7;

    public static final int txt_setting_permission = 0x7f0a05b8;

    public static final int txt_sticker_edit = 0x7f0a05b9;

    public static final int txt_text_edit = 0x7f0a05ba;

    public static final int txt_title = 0x7f0a05bb;

    public static final int txt_title_ai = 0x7f0a05bc;

    public static final int txt_title_home = 0x7f0a05bd;

    public static final int txt_yearly_price = 0x7f0a05be;

    public static final int vdBackground = 0x7f0a05cf;

    public static final int view5 = 0x7f0a05d4;

    public static final int view6 = 0x7f0a05d5;

    public static final int view7 = 0x7f0a05d6;

    public static final int viewPager = 0x7f0a05d7;

    public static final int view_pager = 0x7f0a05da;

    public static final int wrapper_core_feat = 0x7f0a05ed;

    public static final int wrapper_key_pad = 0x7f0a05ee;

    private id() {}
  }

  public static final class integer {
    public static final int autofocus_delay = 0x7f0b0005;

    public static final int preview_frame_rate = 0x7f0b0049;

    private integer() {}
  }

  public static final class layout {
    public static final int activity_call = 0x7f0d001d;

    public static final int activity_empty = 0x7f0d001e;

    public static final int activity_holiday_reminder = 0x7f0d001f;

    public static final int activity_main = 0x7f0d0021;

    public static final int activity_purchase = 0x7f0d0022;

    public static final int activity_splash = 0x7f0d0023;

    public static final int add_text_dialog = 0x7f0d0024;

    public static final int ads_native_medium_21 = 0x7f0d0032;

    public static final int ads_native_medium_22 = 0x7f0d0033;

    public static final int ads_native_medium_24 = 0x7f0d0034;

    public static final int ads_native_medium_onboard = 0x7f0d0035;

    public static final int ads_native_small_23 = 0x7f0d0036;

    public static final int ads_native_small_44 = 0x7f0d003a;

    public static final int ads_navtive_big_2 = 0x7f0d003b;

    public static final int call_notification = 0x7f0d004f;

    public static final int dialog_check_out_suggestion = 0x7f0d0062;

    public static final int dialog_choose_avatar_type = 0x7f0d0064;

    public static final int dialog_confirm_delete_theme = 0x7f0d0065;

    public static final int dialog_discard_background_change = 0x7f0d0066;

    public static final int dialog_discard_change = 0x7f0d0067;

    public static final int dialog_done_apply = 0x7f0d0068;

    public static final int dialog_done_save = 0x7f0d0069;

    public static final int dialog_get_theme_limit = 0x7f0d006a;

    public static final int dialog_permission_instruction = 0x7f0d006c;

    public static final int dialog_push_rate = 0x7f0d006d;

    public static final int dialog_reward_first_apply = 0x7f0d006e;

    public static final int fragment_all_theme_home = 0x7f0d0080;

    public static final int fragment_applied_theme_list = 0x7f0d0081;

    public static final int fragment_background_by_category = 0x7f0d0082;

    public static final int fragment_category_with_themes = 0x7f0d0083;

    public static final int fragment_choose_call_icon = 0x7f0d0084;

    public static final int fragment_choose_contacts = 0x7f0d0085;

    public static final int fragment_choose_language = 0x7f0d0086;

    public static final int fragment_custom_themes = 0x7f0d0087;

    public static final int fragment_dialog_avatar_available = 0x7f0d0088;

    public static final int fragment_dialog_choose_background_local_type = 0x7f0d0089;

    public static final int fragment_dialog_dialpad = 0x7f0d008a;

    public static final int fragment_dialog_font_chooser = 0x7f0d008b;

    public static final int fragment_done_instruction = 0x7f0d008c;

    public static final int fragment_done_set_theme = 0x7f0d008d;

    public static final int fragment_edit_theme = 0x7f0d008e;

    public static final int fragment_edit_theme_with_suggestion = 0x7f0d008f;

    public static final int fragment_explore = 0x7f0d0090;

    public static final int fragment_home = 0x7f0d0091;

    public static final int fragment_instruction = 0x7f0d0092;

    public static final int fragment_language_in_app = 0x7f0d0093;

    public static final int fragment_mylist = 0x7f0d0094;

    public static final int fragment_onboarding_step_four = 0x7f0d0095;

    public static final int fragment_onboarding_step_one = 0x7f0d0096;

    public static final int fragment_onboarding_step_three = 0x7f0d0097;

    public static final int fragment_onboarding_step_two = 0x7f0d0098;

    public static final int fragment_permission_rationale = 0x7f0d0099;

    public static final int fragment_ringtone_chooser = 0x7f0d009a;

    public static final int fragment_ringtone_default = 0x7f0d009b;

    public static final int fragment_setting = 0x7f0d009c;

    public static final int fragment_splash = 0x7f0d009d;

    public static final int fragment_splash_loading = 0x7f0d009e;

    public static final int fragment_stickerlist = 0x7f0d009f;

    public static final int fragment_temp_edit = 0x7f0d00a0;

    public static final int fragment_theme_apply = 0x7f0d00a1;

    public static final int fragment_theme_by_category = 0x7f0d00a2;

    public static final int fragment_theme_editor = 0x7f0d00a3;

    public static final int fragment_themes_by_category = 0x7f0d00a4;

    public static final int fragment_top_theme = 0x7f0d00a5;

    public static final int fragment_top_trend = 0x7f0d00a6;

    public static final int item_ads_home = 0x7f0d00b0;

    public static final int item_ai_assist = 0x7f0d00b1;

    public static final int item_applied_theme = 0x7f0d00b2;

    public static final int item_avatar = 0x7f0d00b3;

    public static final int item_background = 0x7f0d00b4;

    public static final int item_background_category = 0x7f0d00b5;

    public static final int item_call_icon = 0x7f0d00b6;

    public static final int item_category = 0x7f0d00b7;

    public static final int item_category_home = 0x7f0d00b8;

    public static final int item_category_instruction = 0x7f0d00b9;

    public static final int item_choose_photo = 0x7f0d00ba;

    public static final int item_color_picker = 0x7f0d00bb;

    public static final int item_contact = 0x7f0d00bc;

    public static final int item_font = 0x7f0d00bd;

    public static final int item_header = 0x7f0d00be;

    public static final int item_header_home = 0x7f0d00bf;

    public static final int item_holiday_sample = 0x7f0d00c0;

    public static final int item_image_onboard_step_one = 0x7f0d00c1;

    public static final int item_language = 0x7f0d00c2;

    public static final int item_native_ads_home = 0x7f0d00c3;

    public static final int item_pager_trending_themes = 0x7f0d00c4;

    public static final int item_recommend_theme = 0x7f0d00c5;

    public static final int item_recommended_background = 0x7f0d00c6;

    public static final int item_ringtone = 0x7f0d00c7;

    public static final int item_sticker = 0x7f0d00c8;

    public static final int item_tab_category_home = 0x7f0d00c9;

    public static final int item_tab_layout_indicator = 0x7f0d00ca;

    public static final int item_theme = 0x7f0d00cb;

    public static final int item_theme_detail = 0x7f0d00cc;

    public static final int item_top_themes_home = 0x7f0d00cd;

    public static final int item_top_trends = 0x7f0d00ce;

    public static final int layout_category = 0x7f0d00d0;

    public static final int layout_message = 0x7f0d00d1;

    public static final int layout_reminder_lock_screen = 0x7f0d00d2;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_bottom_navigation = 0x7f0f0002;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_foreground = 0x7f100001;

    public static final int ic_launcher_round = 0x7f100002;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int main_navigation = 0x7f110000;

    public static final int splash_navigation = 0x7f110001;

    private navigation() {}
  }

  public static final class raw {
    public static final int ads = 0x7f130000;

    public static final int config_ads_local = 0x7f130006;

    public static final int loading = 0x7f13000a;

    public static final int lottie_loading = 0x7f13000d;

    public static final int reward = 0x7f13000f;

    private raw() {}
  }

  public static final class string {
    public static final int _continue = 0x7f140002;

    public static final int ad_free = 0x7f140034;

    public static final int add = 0x7f140036;

    public static final int add_call = 0x7f140037;

    public static final int ai_generated_themes = 0x7f140038;

    public static final int all_premium_themes = 0x7f14006f;

    public static final int all_themes = 0x7f140070;

    public static final int anime = 0x7f140073;

    public static final int app_name = 0x7f140074;

    public static final int app_not_found = 0x7f140075;

    public static final int apply = 0x7f140082;

    public static final int applying_language = 0x7f140083;

    public static final int audio_permission = 0x7f140084;

    public static final int audio_permission_description = 0x7f140085;

    public static final int audio_route_bluetooth = 0x7f140086;

    public static final int audio_route_earpiece = 0x7f140087;

    public static final int audio_route_speaker = 0x7f140088;

    public static final int audio_route_wired_headset = 0x7f140089;

    public static final int audio_route_wired_or_earpiece = 0x7f14008a;

    public static final int available_avatar = 0x7f14008b;

    public static final int avatar = 0x7f14008c;

    public static final int avatars = 0x7f14008d;

    public static final int background = 0x7f14008e;

    public static final int backgrounds = 0x7f14008f;

    public static final int be_there = 0x7f140090;

    public static final int bluetooth = 0x7f140091;

    public static final int busy_now = 0x7f140098;

    public static final int call_back = 0x7f140099;

    public static final int call_ended = 0x7f14009a;

    public static final int call_ending = 0x7f14009b;

    public static final int call_icon = 0x7f14009c;

    public static final int call_screen = 0x7f1400a4;

    public static final int call_theme_setting_for = 0x7f1400a5;

    public static final int caller_flash = 0x7f1400a6;

    public static final int camera_pemission = 0x7f1400a7;

    public static final int camera_pemission_description = 0x7f1400a8;

    public static final int cancel = 0x7f1400ac;

    public static final int car = 0x7f1400ad;

    public static final int check_it_now = 0x7f1400b1;

    public static final int choose_category = 0x7f1400b2;

    public static final int choose_contacts = 0x7f1400b3;

    public static final int choose_from_gallery = 0x7f1400b4;

    public static final int choose_one = 0x7f1400b5;

    public static final int choose_photo = 0x7f1400b6;

    public static final int choose_theme = 0x7f1400b7;

    public static final int color_theme = 0x7f1400b9;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f1400ba;

    public static final int conference = 0x7f1400cd;

    public static final int confirm_delete_theme = 0x7f1400ce;

    public static final int confirm_discard = 0x7f1400cf;

    public static final int confirm_discard_background = 0x7f1400d0;

    public static final int confirm_discard_background_description = 0x7f1400d1;

    public static final int confirm_discard_description = 0x7f1400d2;

    public static final int confirm_save_edit = 0x7f1400d3;

    public static final int contact_name = 0x7f1400d4;

    public static final int contacts = 0x7f1400d5;

    public static final int custom = 0x7f1400d7;

    public static final int custom_theme = 0x7f1400d8;

    public static final int custom_themes = 0x7f1400d9;

    public static final int customize = 0x7f1400da;

    public static final int default_font = 0x7f1400db;

    public static final int default_ringtones = 0x7f1400dc;

    public static final int default_web_client_id = 0x7f1400dd;

    public static final int description_ai = 0x7f1400df;

    public static final int description_audio_and_storage = 0x7f1400e0;

    public static final int description_camera_and_storage = 0x7f1400e1;

    public static final int description_contact_and_phone_permission = 0x7f1400e2;

    public static final int description_overlay_permission = 0x7f1400e3;

    public static final int dialing = 0x7f1400e4;

    public static final int diy_theme = 0x7f1400e5;

    public static final int diy_themes = 0x7f1400e6;

    public static final int done = 0x7f1400e7;

    public static final int download = 0x7f1400e8;

    public static final int edit = 0x7f1400fa;

    public static final int eight = 0x7f1400fb;

    public static final int error = 0x7f1400fc;

    public static final int experience = 0x7f140112;

    public static final int explore = 0x7f140113;

    public static final int featured_theme = 0x7f14011b;

    public static final int feedback = 0x7f14011c;

    public static final int finish = 0x7f14011d;

    public static final int five = 0x7f14011e;

    public static final int font = 0x7f14011f;

    public static final int fonts = 0x7f140120;

    public static final int forever = 0x7f140121;

    public static final int four = 0x7f140122;

    public static final int free = 0x7f140123;

    public static final int gallery_theme = 0x7f140124;

    public static final int gcm_defaultSenderId = 0x7f140125;

    public static final int general = 0x7f140126;

    public static final int get = 0x7f140127;

    public static final int get_start = 0x7f140128;

    public static final int go_to_setting = 0x7f140129;

    public static final int google_api_key = 0x7f14012a;

    public static final int google_app_id = 0x7f14012b;

    public static final int google_crash_reporting_api_key = 0x7f14012c;

    public static final int google_storage_bucket = 0x7f14012d;

    public static final int got_it = 0x7f14012e;

    public static final int hold_call = 0x7f140130;

    public static final int home = 0x7f140131;

    public static final int home_fax = 0x7f140132;

    public static final int home_title_1 = 0x7f140133;

    public static final int home_title_2 = 0x7f140134;

    public static final int home_title_3 = 0x7f140135;

    public static final int home_title_4 = 0x7f140136;

    public static final int i_agree = 0x7f140137;

    public static final int idol = 0x7f14013f;

    public static final int install_successfully = 0x7f140141;

    public static final int instruction_1 = 0x7f140145;

    public static final int instruction_2 = 0x7f140146;

    public static final int instruction_3 = 0x7f140147;

    public static final int is_calling = 0x7f140148;

    public static final int keypad = 0x7f14014a;

    public static final int language = 0x7f14014b;

    public static final int later = 0x7f14014c;

    public static final int main_number = 0x7f140162;

    public static final int message = 0x7f140193;

    public static final int miui_reminder = 0x7f140194;

    public static final int mobile = 0x7f140195;

    public static final int monthly = 0x7f140196;

    public static final int must_make_default_caller_id_app = 0x7f1401d5;

    public static final int mute = 0x7f1401d6;

    public static final int my_list = 0x7f1401d7;

    public static final int name_contacts = 0x7f1401d8;

    public static final int next = 0x7f1401de;

    public static final int nine = 0x7f1401df;

    public static final int no = 0x7f1401e0;

    public static final int no_app_found = 0x7f1401e1;

    public static final int no_search_results = 0x7f1401e2;

    public static final int noah_is_calling = 0x7f1401e3;

    public static final int note = 0x7f1401e4;

    public static final int okay = 0x7f1401f1;

    public static final int on_hold = 0x7f1401f2;

    public static final int onboard_title_1 = 0x7f1401f3;

    public static final int onboard_title_2 = 0x7f1401f4;

    public static final int onboard_title_3 = 0x7f1401f5;

    public static final int one = 0x7f1401f6;

    public static final int ongoing_call = 0x7f1401f7;

    public static final int other = 0x7f1401f8;

    public static final int other_suggest = 0x7f1401f9;

    public static final int pager = 0x7f1401fa;

    public static final int paint = 0x7f1401fb;

    public static final int permission = 0x7f140201;

    public static final int permission_instruction_one = 0x7f140205;

    public static final int permission_instruction_two = 0x7f140206;

    public static final int phone_book = 0x7f140207;

    public static final int phone_pemission = 0x7f140208;

    public static final int phone_pemission_description = 0x7f140209;

    public static final int premium = 0x7f14020a;

    public static final int preview = 0x7f14020b;

    public static final int privacy_policy = 0x7f14020c;

    public static final int project_id = 0x7f14020e;

    public static final int rate = 0x7f14020f;

    public static final int rating_title_custom = 0x7f140210;

    public static final int recommended_background = 0x7f140211;

    public static final int result = 0x7f140212;

    public static final int reward_first_time = 0x7f140214;

    public static final int ringtone = 0x7f140215;

    public static final int ringtone_description = 0x7f140216;

    public static final int ringtones = 0x7f140217;

    public static final int save = 0x7f14021f;

    public static final int search_by_names_or_numbers = 0x7f140220;

    public static final int see_it = 0x7f140225;

    public static final int select_all = 0x7f140226;

    public static final int set_call_theme = 0x7f140227;

    public static final int set_theme_call = 0x7f140228;

    public static final int setting = 0x7f140229;

    public static final int setting_pemission = 0x7f14022a;

    public static final int setting_pemission_description = 0x7f14022b;

    public static final int settings = 0x7f14022c;

    public static final int seven = 0x7f14022d;

    public static final int share = 0x7f14022e;

    public static final int sharp = 0x7f14022f;

    public static final int six = 0x7f140232;

    public static final int speaker = 0x7f140237;

    public static final int splash_app_name = 0x7f140238;

    public static final int star = 0x7f140239;

    public static final int start = 0x7f14023a;

    public static final int sticker = 0x7f14023c;

    public static final int suggestion_checkout = 0x7f14023d;

    public static final int swipe_up_to_see_more_theme = 0x7f14023e;

    public static final int take_photo = 0x7f14023f;

    public static final int term_of_use = 0x7f140240;

    public static final int text = 0x7f140241;

    public static final int theme_set_successfully = 0x7f140242;

    public static final int three = 0x7f140243;

    public static final int title_ai = 0x7f140244;

    public static final int title_permission_instruction = 0x7f140248;

    public static final int top_themes = 0x7f140249;

    public static final int top_trends = 0x7f14024a;

    public static final int trending = 0x7f14024b;

    public static final int try_now = 0x7f14024c;

    public static final int turn_off = 0x7f1402e4;

    public static final int turn_on = 0x7f1402e5;

    public static final int two = 0x7f1402e6;

    public static final int unknown_caller = 0x7f1402ef;

    public static final int unlock = 0x7f1402f0;

    public static final int unselect_all = 0x7f1402f1;

    public static final int used = 0x7f1402f2;

    public static final int vibrate = 0x7f1402f3;

    public static final int video_ratio = 0x7f1402f4;

    public static final int wait_a_second = 0x7f1402f5;

    public static final int watch_ad = 0x7f1402f6;

    public static final int watch_ad_to_apply_limited_theme = 0x7f1402f7;

    public static final int work = 0x7f1402fa;

    public static final int work_fax = 0x7f1402fb;

    public static final int yearly = 0x7f1402fc;

    public static final int yes = 0x7f1402fd;

    public static final int yes_sure = 0x7f1402fe;

    public static final int your_choice = 0x7f1402ff;

    public static final int your_ringtone = 0x7f140300;

    public static final int zero = 0x7f140301;

    private string() {}
  }

  public static final class style {
    public static final int AdAttributionCustom = 0x7f150001;

    public static final int AdAttributionCustomOnboard = 0x7f150002;

    public static final int Base_Theme_ColorCallTheme = 0x7f150082;

    public static final int BottomNavigationViewTextStyle = 0x7f150145;

    public static final int CallActivityTheme = 0x7f150146;

    public static final int CustomDialog = 0x7f15014a;

    public static final int EditTextTheme = 0x7f15014c;

    public static final int RoundedImage = 0x7f150184;

    public static final int SplashActivityTheme = 0x7f1501d2;

    public static final int Theme_ColorCallTheme = 0x7f150266;

    public static final int tab_text = 0x7f1504ce;

    public static final int tab_text_big = 0x7f1504cf;

    private style() {}
  }

  public static final class styleable {
    public static final int SwitchButton_sb_background = 0;

    public static final int SwitchButton_sb_border_width = 1;

    public static final int SwitchButton_sb_button_color = 2;

    public static final int SwitchButton_sb_checked = 3;

    public static final int SwitchButton_sb_checked_color = 4;

    public static final int SwitchButton_sb_checkedbutton_color = 5;

    public static final int SwitchButton_sb_checkline_color = 6;

    public static final int SwitchButton_sb_checkline_width = 7;

    public static final int SwitchButton_sb_effect_duration = 8;

    public static final int SwitchButton_sb_enable_effect = 9;

    public static final int SwitchButton_sb_shadow_color = 10;

    public static final int SwitchButton_sb_shadow_effect = 11;

    public static final int SwitchButton_sb_shadow_offset = 12;

    public static final int SwitchButton_sb_shadow_radius = 13;

    public static final int SwitchButton_sb_show_indicator = 14;

    public static final int SwitchButton_sb_uncheck_color = 15;

    public static final int SwitchButton_sb_uncheckbutton_color = 16;

    public static final int SwitchButton_sb_uncheckcircle_color = 17;

    public static final int SwitchButton_sb_uncheckcircle_radius = 18;

    public static final int SwitchButton_sb_uncheckcircle_width = 19;

    public static final int[] SwitchButton = {
      0x7f04042d, 0x7f04042e, 0x7f04042f, 0x7f040430, 0x7f040431, 0x7f040432, 0x7f040433, 
      0x7f040434, 0x7f040435, 0x7f040436, 0x7f040437, 0x7f040438, 0x7f040439, 0x7f04043a, 
      0x7f04043b, 0x7f04043c, 0x7f04043d, 0x7f04043e, 0x7f04043f, 0x7f040440
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int activity_call_scene = 0x7f170000;

    public static final int backup_rules = 0x7f170002;

    public static final int data_extraction_rules = 0x7f170004;

    public static final int file_paths = 0x7f170005;

    public static final int locales_config = 0x7f170009;

    public static final int network_security_config = 0x7f17000b;

    private xml() {}
  }
}
