package com.selrelio.player;

public final class R {

    private R() {}

    public static final class color {
        public static final int accent = 0x7f060019;
        public static final int black = 0x7f060022;
        public static final int black_sep = 0x7f060023;
        public static final int bottom_sheet_indicator = 0x7f060024;
        public static final int bottom_sheet_text = 0x7f060025;
        public static final int card_view_background = 0x7f060032;
        public static final int divider = 0x7f06006d;
        public static final int dlna_background = 0x7f06006e;
        public static final int ended_background_color = 0x7f06006f;
        public static final int grey = 0x7f06007c;
        public static final int ic_launcher_background = 0x7f06007f;
        public static final int icon_background = 0x7f060080;
        public static final int icon_color = 0x7f060081;
        public static final int icon_color_bottom_sheet = 0x7f060082;
        public static final int icons = 0x7f060083;
        public static final int main_background = 0x7f0601bf;
        public static final int not_started_background_color = 0x7f060257;
        public static final int play_color = 0x7f06025b;
        public static final int primary = 0x7f06025c;
        public static final int primary_dark = 0x7f06025d;
        public static final int primary_light = 0x7f060260;
        public static final int primary_text = 0x7f060263;
        public static final int secondary_text = 0x7f06026b;
        public static final int server_background_color = 0x7f060270;
        public static final int server_selected_background_color = 0x7f060271;
        public static final int server_selected_border_color = 0x7f060272;
        public static final int server_text_color = 0x7f060273;
        public static final int started_background_color = 0x7f060274;
        public static final int text_background = 0x7f06027e;
        public static final int text_color = 0x7f06027f;
        public static final int text_color_white = 0x7f060280;
        public static final int text_view_color = 0x7f060281;
        public static final int white = 0x7f060284;
        public static final int white_always = 0x7f060285;

        private color() {}
    }

    public static final class drawable {
        public static final int back_fast = 0x7f08005a;
        public static final int back_fast_on = 0x7f08005b;
        public static final int back_fast_selector = 0x7f08005c;
        public static final int background_hover = 0x7f08005d;
        public static final int custom_progress_bar = 0x7f080079;
        public static final int dlna_search_focused = 0x7f08007f;
        public static final int dlna_search_normal = 0x7f080080;
        public static final int dlna_search_selector = 0x7f080081;
        public static final int ended_background = 0x7f080082;
        public static final int exo_player_clicked_server_background = 0x7f0800bb;
        public static final int exo_player_hover_server_background = 0x7f0800bc;
        public static final int exo_player_server_background = 0x7f0800bd;
        public static final int go_fast = 0x7f0800d5;
        public static final int go_fast_on = 0x7f0800d6;
        public static final int go_fast_selector = 0x7f0800d7;
        public static final int gradient_background = 0x7f0800da;
        public static final int grey_background = 0x7f0800db;
        public static final int ic_bars = 0x7f0800dc;
        public static final int ic_calendar = 0x7f0800dd;
        public static final int ic_cast = 0x7f0800de;
        public static final int ic_cast_circle = 0x7f0800df;
        public static final int ic_dlna = 0x7f0800e1;
        public static final int ic_film = 0x7f0800e2;
        public static final int ic_fire = 0x7f0800e3;
        public static final int ic_forward = 0x7f0800e4;
        public static final int ic_home = 0x7f0800e5;
        public static final int ic_house = 0x7f0800e6;
        public static final int ic_language = 0x7f0800e8;
        public static final int ic_language_menu = 0x7f0800e9;
        public static final int ic_last_channels = 0x7f0800ea;
        public static final int ic_launcher_foreground = 0x7f0800eb;
        public static final int ic_menu = 0x7f0800ef;
        public static final int ic_moon = 0x7f0800f0;
        public static final int ic_movie = 0x7f0800f1;
        public static final int ic_mute_notifications = 0x7f0800f6;
        public static final int ic_night = 0x7f0800f7;
        public static final int ic_pause = 0x7f0800f8;
        public static final int ic_play = 0x7f0800f9;
        public static final int ic_replay = 0x7f0800fa;
        public static final int ic_search = 0x7f0800fb;
        public static final int ic_settings = 0x7f0800fc;
        public static final int ic_share = 0x7f0800fd;
        public static final int ic_sound_off = 0x7f0800fe;
        public static final int ic_sound_one = 0x7f0800ff;
        public static final int ic_time = 0x7f080100;
        public static final int ic_trending = 0x7f080101;
        public static final int ic_tv = 0x7f080102;
        public static final int icon_grey_background = 0x7f080103;
        public static final int img_dlna = 0x7f080104;
        public static final int img_logo = 0x7f080105;
        public static final int next_video_button_nomal = 0x7f080123;
        public static final int next_video_button_selected = 0x7f080124;
        public static final int next_video_selector = 0x7f080125;
        public static final int normal_background = 0x7f080126;
        public static final int not_started_background = 0x7f080127;
        public static final int pause_button = 0x7f080134;
        public static final int play_button = 0x7f080135;
        public static final int pre_video_button_nomal = 0x7f080136;
        public static final int pre_video_button_selected = 0x7f080137;
        public static final int pre_video_selector = 0x7f080138;
        public static final int rounded_background = 0x7f080139;
        public static final int scrubber_control_disabled_holo = 0x7f08013a;
        public static final int scrubber_control_focused_holo = 0x7f08013b;
        public static final int scrubber_control_normal_holo = 0x7f08013c;
        public static final int scrubber_control_pressed_holo = 0x7f08013d;
        public static final int scrubber_control_selector_holo = 0x7f08013e;
        public static final int scrubber_primary_holo = 0x7f08013f;
        public static final int scrubber_progress_horizontal_holo_dark = 0x7f080140;
        public static final int scrubber_secondary_holo = 0x7f080141;
        public static final int scrubber_track_holo_dark = 0x7f080142;
        public static final int splash_background = 0x7f080143;
        public static final int started_background = 0x7f080144;
        public static final int tip_bg = 0x7f080147;
        public static final int volume_must = 0x7f08014a;
        public static final int volume_no_nomal = 0x7f08014b;
        public static final int volume_no_selected = 0x7f08014c;

        private drawable() {}
    }

    public static final class font {
        public static final int regular = 0x7f090000;

        private font() {}
    }

    public static final class id {
        public static final int bar_layout = 0x7f0a005a;
        public static final int btn_main = 0x7f0a006b;
        public static final int button_no = 0x7f0a006d;
        public static final int button_play = 0x7f0a006e;
        public static final int button_yes = 0x7f0a006f;
        public static final int cardFive = 0x7f0a0074;
        public static final int cardFour = 0x7f0a0075;
        public static final int cardOne = 0x7f0a0076;
        public static final int cardThree = 0x7f0a0077;
        public static final int cardTwo = 0x7f0a0078;
        public static final int exo_cast = 0x7f0a00ce;
        public static final int exo_dlna = 0x7f0a00d5;
        public static final int exo_error = 0x7f0a00d7;
        public static final int exo_loading_progress = 0x7f0a00df;
        public static final int exo_sound = 0x7f0a00f6;
        public static final int exo_track_selection_view = 0x7f0a00fc;
        public static final int five = 0x7f0a0107;
        public static final int fl_play = 0x7f0a010b;
        public static final int fl_volume = 0x7f0a010c;
        public static final int four = 0x7f0a0110;
        public static final int iv_back_fast = 0x7f0a0138;
        public static final int iv_go_fast = 0x7f0a0139;
        public static final int iv_mute = 0x7f0a013a;
        public static final int iv_next = 0x7f0a013b;
        public static final int iv_pause = 0x7f0a013c;
        public static final int iv_play = 0x7f0a013d;
        public static final int iv_pre = 0x7f0a013e;
        public static final int iv_volume = 0x7f0a013f;
        public static final int linearLayout = 0x7f0a014b;
        public static final int lv_main = 0x7f0a014e;
        public static final int main_root = 0x7f0a014f;
        public static final int main_toolbar = 0x7f0a0150;
        public static final int one = 0x7f0a01a0;
        public static final int privacy = 0x7f0a01b2;
        public static final int privacy_toolbar = 0x7f0a01b3;
        public static final int privacy_web_view = 0x7f0a01b4;
        public static final int rl_boot = 0x7f0a01bf;
        public static final int sb_progress = 0x7f0a01c5;
        public static final int sb_voice = 0x7f0a01c6;
        public static final int serverFive = 0x7f0a01db;
        public static final int serverFour = 0x7f0a01dc;
        public static final int serverOne = 0x7f0a01dd;
        public static final int serverThree = 0x7f0a01de;
        public static final int serverTwo = 0x7f0a01df;
        public static final int three = 0x7f0a022c;
        public static final int track_selection_dialog_cancel_button = 0x7f0a0235;
        public static final int track_selection_dialog_ok_button = 0x7f0a0236;
        public static final int track_selection_dialog_tab_layout = 0x7f0a0237;
        public static final int track_selection_dialog_view_pager = 0x7f0a0238;
        public static final int tv_current = 0x7f0a0241;
        public static final int tv_separate = 0x7f0a0242;
        public static final int tv_title = 0x7f0a0243;
        public static final int tv_total = 0x7f0a0244;
        public static final int two = 0x7f0a0245;
        public static final int video_agent = 0x7f0a024c;
        public static final int video_url = 0x7f0a024e;
        public static final int video_view = 0x7f0a024f;
        public static final int way_iv_device_item = 0x7f0a0257;
        public static final int way_tv_name_item = 0x7f0a0258;

        private id() {}
    }

    public static final class layout {
        public static final int activity_control = 0x7f0d001c;
        public static final int activity_dlna = 0x7f0d001d;
        public static final int activity_main = 0x7f0d001e;
        public static final int activity_player = 0x7f0d001f;
        public static final int activity_privacy = 0x7f0d0020;
        public static final int activity_splash = 0x7f0d0021;
        public static final int caster_not_found_dialog = 0x7f0d0024;
        public static final int custom_exo_player_control_view = 0x7f0d0026;
        public static final int item_lv_main = 0x7f0d0042;
        public static final int track_selection_dialog = 0x7f0d0094;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_foreground = 0x7f0f0001;
        public static final int ic_launcher_round = 0x7f0f0002;

        private mipmap() {}
    }

    public static final class string {
        public static final int activity_search_title = 0x7f12001c;
        public static final int app_name = 0x7f12001e;
        public static final int caster_not_found_dialod_text = 0x7f120022;
        public static final int default_web_client_id = 0x7f12003a;
        public static final int enter_url = 0x7f12003b;
        public static final int error_url_snackbar = 0x7f12003d;
        public static final int gcm_defaultSenderId = 0x7f120075;
        public static final int google_api_key = 0x7f120076;
        public static final int google_app_id = 0x7f120077;
        public static final int google_crash_reporting_api_key = 0x7f120078;
        public static final int google_storage_bucket = 0x7f120079;
        public static final int kaicer_not_found_dialod_text = 0x7f12007e;
        public static final int loading_devices = 0x7f12007f;
        public static final int no = 0x7f1200d1;
        public static final int ok = 0x7f1200d9;
        public static final int optional = 0x7f1200da;
        public static final int play = 0x7f1200e0;
        public static final int privacy = 0x7f1200e1;
        public static final int project_id = 0x7f1200e2;
        public static final int track_selection_title = 0x7f1200ec;
        public static final int update_dialog_message = 0x7f1200ed;
        public static final int update_dialog_title = 0x7f1200ee;
        public static final int update_ok = 0x7f1200ef;
        public static final int url = 0x7f1200f0;
        public static final int url_helper = 0x7f1200f1;
        public static final int user_agent = 0x7f1200f2;
        public static final int vpn_dialog_message = 0x7f1200f3;
        public static final int vpn_dialog_title = 0x7f1200f4;
        public static final int yes = 0x7f1200f5;

        private string() {}
    }

    public static final class style {
        public static final int MediaController_SeekBar = 0x7f130149;
        public static final int ShapeAppearanceOverlay_App_CornerSize50Percent = 0x7f130175;
        public static final int Theme_AlKaicerTV_Splash = 0x7f130200;
        public static final int Theme_WAYPlayer = 0x7f130267;
        public static final int Theme_WAYPlayer_Player = 0x7f130268;
        public static final int TrackSelectionDialogThemeOverlay = 0x7f1302cb;

        private style() {}
    }

    public static final class xml {
        public static final int network_security_config = 0x7f150000;

        private xml() {}
    }

}
