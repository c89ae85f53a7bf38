package vn.com.oblenex.lite;

public final class R {
    private R() {}

    public static final class anim {
        public static int anim_scale = 0x7f01000c;

        public static int pull_in_left = 0x7f010023;

        public static int pull_in_right = 0x7f010024;

        public static int push_out_left = 0x7f010025;

        public static int push_out_right = 0x7f010026;

        private anim() {}
    }

    public static final class array {
        public static int gplus_colors = 0x7f030003;

        private array() {}
    }

    public static final class color {
        public static int black = 0x7f06003f;

        public static int color_0D4DFF = 0x7f060051;

        public static int color_15141C = 0x7f060052;

        public static int color_1D1E21 = 0x7f060053;

        public static int color_232323 = 0x7f060054;

        public static int color_2AC07A = 0x7f060055;

        public static int color_767596 = 0x7f060056;

        public static int color_7F00FF = 0x7f060057;

        public static int color_BFC6DA = 0x7f060058;

        public static int color_E9EEF9 = 0x7f060059;

        public static int color_FF5353 = 0x7f06005a;

        public static int color_text_default = 0x7f06005d;

        public static int color_text_nav_default = 0x7f06005e;

        public static int gplus_color_1 = 0x7f0600a2;

        public static int gplus_color_2 = 0x7f0600a3;

        public static int gplus_color_3 = 0x7f0600a4;

        public static int gplus_color_4 = 0x7f0600a5;

        public static int ic_launcher_background = 0x7f0600a8;

        public static int tokenBlack05 = 0x7f06029b;

        public static int tokenBlack08 = 0x7f06029c;

        public static int tokenBlack10 = 0x7f06029d;

        public static int tokenBlack100 = 0x7f06029e;

        public static int tokenBlack20 = 0x7f06029f;

        public static int tokenBlack30 = 0x7f0602a0;

        public static int tokenBlack40 = 0x7f0602a1;

        public static int tokenBlack50 = 0x7f0602a2;

        public static int tokenBlack60 = 0x7f0602a3;

        public static int tokenBlack70 = 0x7f0602a4;

        public static int tokenBlack80 = 0x7f0602a5;

        public static int tokenBlack90 = 0x7f0602a6;

        public static int tokenWhite10 = 0x7f0602a7;

        public static int tokenWhite100 = 0x7f0602a8;

        public static int tokenWhite20 = 0x7f0602a9;

        public static int tokenWhite30 = 0x7f0602aa;

        public static int tokenWhite40 = 0x7f0602ab;

        public static int tokenWhite50 = 0x7f0602ac;

        public static int tokenWhite60 = 0x7f0602ad;

        public static int tokenWhite70 = 0x7f0602ae;

        public static int tokenWhite80 = 0x7f0602af;

        public static int tokenWhite90 = 0x7f0602b0;

        public static int white = 0x7f0602b5;

        private color() {}
    }

    public static final class drawable {
        public static int background_bottom_sheet = 0x7f080108;

        public static int bg_ads = 0x7f080109;

        public static int bg_audio_gradient = 0x7f08010a;

        public static int bg_bottom_premium = 0x7f08010b;

        public static int bg_header_audio = 0x7f08010d;

        public static int bg_header_home = 0x7f08010e;

        public static int bg_header_image = 0x7f08010f;

        public static int bg_header_video = 0x7f080110;

        public static int bg_home_gradient = 0x7f080111;

        public static int bg_image_gradient = 0x7f080112;

        public static int bg_premium = 0x7f080113;

        public static int bg_splash = 0x7f080114;

        public static int bg_stroke_white = 0x7f080115;

        public static int bg_video_gradient = 0x7f080116;

        public static int bg_white = 0x7f080117;

        public static int bg_white_alpha_30 = 0x7f080118;

        public static int bg_white_radius = 0x7f080119;

        public static int btn_audio = 0x7f08011a;

        public static int btn_blue_alpha = 0x7f08011b;

        public static int btn_cancel = 0x7f08011c;

        public static int btn_float_audio = 0x7f080121;

        public static int btn_float_image = 0x7f080122;

        public static int btn_float_video = 0x7f080123;

        public static int btn_image = 0x7f080124;

        public static int btn_intro = 0x7f080125;

        public static int btn_orange_alpha = 0x7f080126;

        public static int btn_premium = 0x7f080127;

        public static int btn_yes = 0x7f08012c;

        public static int circle_black_alpha_20 = 0x7f08012d;

        public static int circle_color_text_nav = 0x7f08012e;

        public static int circle_e9eef9 = 0x7f08012f;

        public static int gradient_black_photo = 0x7f08019a;

        public static int header_intro_1 = 0x7f08019b;

        public static int header_intro_2 = 0x7f08019c;

        public static int header_intro_3 = 0x7f08019d;

        public static int ic_add = 0x7f08019e;

        public static int ic_add_circle = 0x7f08019f;

        public static int ic_ads = 0x7f0801a0;

        public static int ic_arrow_down = 0x7f0801a1;

        public static int ic_arrow_left = 0x7f0801a2;

        public static int ic_audio_default = 0x7f0801a3;

        public static int ic_back = 0x7f0801a4;

        public static int ic_backward = 0x7f0801a5;

        public static int ic_bookmark = 0x7f0801a6;

        public static int ic_cc = 0x7f0801a7;

        public static int ic_cc_2 = 0x7f0801a8;

        public static int ic_clock = 0x7f0801a9;

        public static int ic_close = 0x7f0801ab;

        public static int ic_edit = 0x7f0801ac;

        public static int ic_folder_open = 0x7f0801ad;

        public static int ic_forward = 0x7f0801ae;

        public static int ic_global_search = 0x7f0801af;

        public static int ic_heart = 0x7f0801b0;

        public static int ic_heart_select = 0x7f0801b1;

        public static int ic_home = 0x7f0801b2;

        public static int ic_image_default = 0x7f0801b3;

        public static int ic_item_price = 0x7f0801b4;

        public static int ic_launcher_background = 0x7f0801b6;

        public static int ic_launcher_foreground = 0x7f0801b7;

        public static int ic_lock = 0x7f0801b8;

        public static int ic_lock_2 = 0x7f0801b9;

        public static int ic_lock_3 = 0x7f0801ba;

        public static int ic_maximize = 0x7f0801be;

        public static int ic_more = 0x7f0801bf;

        public static int ic_more_circle = 0x7f0801c0;

        public static int ic_music_filter = 0x7f0801c5;

        public static int ic_nav_home = 0x7f0801c6;

        public static int ic_nav_home_selected = 0x7f0801c7;

        public static int ic_nav_image = 0x7f0801c8;

        public static int ic_nav_image_select = 0x7f0801c9;

        public static int ic_nav_music = 0x7f0801ca;

        public static int ic_nav_music_select = 0x7f0801cb;

        public static int ic_nav_video = 0x7f0801cc;

        public static int ic_nav_video_select = 0x7f0801cd;

        public static int ic_next_2 = 0x7f0801ce;

        public static int ic_not_bookmark = 0x7f0801cf;

        public static int ic_pause_circle = 0x7f0801d1;

        public static int ic_pause_octagon = 0x7f0801d2;

        public static int ic_permission = 0x7f0801d3;

        public static int ic_play = 0x7f0801d4;

        public static int ic_play_circle_white = 0x7f0801d5;

        public static int ic_play_in_picture = 0x7f0801d6;

        public static int ic_play_octagon = 0x7f0801d7;

        public static int ic_playlist_empty = 0x7f0801d8;

        public static int ic_previous = 0x7f0801d9;

        public static int ic_question = 0x7f0801da;

        public static int ic_random_play = 0x7f0801db;

        public static int ic_rotate = 0x7f0801dc;

        public static int ic_search_normal = 0x7f0801dd;

        public static int ic_sort = 0x7f0801de;

        public static int ic_video_default = 0x7f0801df;

        public static int icon_premium = 0x7f0801e0;

        public static int logo_instagram = 0x7f0801e1;

        public static int logo_tiktok = 0x7f0801e2;

        public static int logo_youtube = 0x7f0801e3;

        public static int logo_youtube_music = 0x7f0801e4;

        public static int ripple_item_image = 0x7f080210;

        public static int shape_color_nav = 0x7f080211;

        private drawable() {}
    }

    public static final class font {
        public static int poppins_bold = 0x7f090000;

        public static int poppins_medium = 0x7f090001;

        public static int poppins_regular = 0x7f090002;

        public static int poppins_semi_bold = 0x7f090003;

        private font() {}
    }

    public static final class id {
        public static int ads_banner = 0x7f0a005b;

        public static int background = 0x7f0a00ac;

        public static int bg_header = 0x7f0a00b7;

        public static int bottomNavigationView = 0x7f0a00ba;

        public static int btn_add_image = 0x7f0a00c6;

        public static int btn_create_playlist = 0x7f0a00c7;

        public static int card_add = 0x7f0a00d0;

        public static int card_enter_url = 0x7f0a00d1;

        public static int card_image = 0x7f0a00d2;

        public static int card_search = 0x7f0a00d3;

        public static int card_url = 0x7f0a00d4;

        public static int circularProgressBar = 0x7f0a00e7;

        public static int container = 0x7f0a00f4;

        public static int container1 = 0x7f0a00f5;

        public static int ctr_content = 0x7f0a00fe;

        public static int ctr_mask = 0x7f0a00ff;

        public static int edt_name = 0x7f0a0129;

        public static int edt_search = 0x7f0a012a;

        public static int edt_url = 0x7f0a012b;

        public static int end = 0x7f0a012e;

        public static int frm_ads = 0x7f0a0176;

        public static int ic_ads = 0x7f0a018e;

        public static int indicator = 0x7f0a019a;

        public static int iv_add = 0x7f0a01a5;

        public static int iv_album = 0x7f0a01a6;

        public static int iv_audio = 0x7f0a01a7;

        public static int iv_back = 0x7f0a01a8;

        public static int iv_banner = 0x7f0a01a9;

        public static int iv_bg_count_item = 0x7f0a01aa;

        public static int iv_bg_like = 0x7f0a01ab;

        public static int iv_bookmark = 0x7f0a01ac;

        public static int iv_cc = 0x7f0a01ad;

        public static int iv_clear = 0x7f0a01ae;

        public static int iv_close = 0x7f0a01af;

        public static int iv_default = 0x7f0a01b0;

        public static int iv_dot = 0x7f0a01b1;

        public static int iv_empty = 0x7f0a01b2;

        public static int iv_first_item = 0x7f0a01b3;

        public static int iv_folder = 0x7f0a01b4;

        public static int iv_fullscreen = 0x7f0a01b5;

        public static int iv_heart = 0x7f0a01b6;

        public static int iv_home = 0x7f0a01b7;

        public static int iv_image = 0x7f0a01b8;

        public static int iv_intro = 0x7f0a01b9;

        public static int iv_lock = 0x7f0a01ba;

        public static int iv_logo = 0x7f0a01bb;

        public static int iv_mask = 0x7f0a01bc;

        public static int iv_more = 0x7f0a01bd;

        public static int iv_next = 0x7f0a01be;

        public static int iv_next_2 = 0x7f0a01bf;

        public static int iv_photo = 0x7f0a01c0;

        public static int iv_play = 0x7f0a01c1;

        public static int iv_play_in_picture = 0x7f0a01c2;

        public static int iv_play_list = 0x7f0a01c3;

        public static int iv_play_list_2 = 0x7f0a01c4;

        public static int iv_play_pause = 0x7f0a01c5;

        public static int iv_play_pause_2 = 0x7f0a01c6;

        public static int iv_previous = 0x7f0a01c7;

        public static int iv_previous_2 = 0x7f0a01c8;

        public static int iv_random_play = 0x7f0a01c9;

        public static int iv_random_play_2 = 0x7f0a01ca;

        public static int iv_rotate = 0x7f0a01cb;

        public static int iv_search = 0x7f0a01cc;

        public static int iv_sort = 0x7f0a01cd;

        public static int iv_thumb = 0x7f0a01ce;

        public static int iv_video = 0x7f0a01cf;

        public static int keyResizeContainer = 0x7f0a01d2;

        public static int layout_empty = 0x7f0a01d5;

        public static int line_audio = 0x7f0a01dd;

        public static int line_home = 0x7f0a01de;

        public static int line_image = 0x7f0a01df;

        public static int line_monthly = 0x7f0a01e0;

        public static int line_video = 0x7f0a01e1;

        public static int line_week = 0x7f0a01e2;

        public static int ln_audio = 0x7f0a01e7;

        public static int ln_bottom = 0x7f0a01e8;

        public static int ln_count_item = 0x7f0a01e9;

        public static int ln_data = 0x7f0a01ea;

        public static int ln_empty = 0x7f0a01eb;

        public static int ln_home = 0x7f0a01ec;

        public static int ln_image = 0x7f0a01ed;

        public static int ln_instagram = 0x7f0a01ee;

        public static int ln_monthly = 0x7f0a01ef;

        public static int ln_permission = 0x7f0a01f0;

        public static int ln_search = 0x7f0a01f1;

        public static int ln_tiktok = 0x7f0a01f2;

        public static int ln_time = 0x7f0a01f3;

        public static int ln_video = 0x7f0a01f4;

        public static int ln_weekly = 0x7f0a01f5;

        public static int ln_yearly = 0x7f0a01f6;

        public static int ln_youtube = 0x7f0a01f7;

        public static int ln_yt_music = 0x7f0a01f8;

        public static int logo = 0x7f0a01f9;

        public static int mainContainer = 0x7f0a01fa;

        public static int main_container = 0x7f0a01fb;

        public static int menu_copy = 0x7f0a0214;

        public static int menu_delete = 0x7f0a0215;

        public static int menu_share = 0x7f0a0216;

        public static int playVideoView = 0x7f0a0270;

        public static int playerView = 0x7f0a0271;

        public static int progress = 0x7f0a0275;

        public static int progressbar = 0x7f0a0278;

        public static int rcv_audio = 0x7f0a027c;

        public static int rcv_bookmark = 0x7f0a027d;

        public static int rcv_image = 0x7f0a027e;

        public static int rcv_photo = 0x7f0a027f;

        public static int rcv_playlist_audio = 0x7f0a0280;

        public static int rcv_playlist_photo = 0x7f0a0281;

        public static int rcv_playlist_video = 0x7f0a0282;

        public static int rcv_video = 0x7f0a0283;

        public static int rl_ads = 0x7f0a0296;

        public static int seekbar = 0x7f0a02ae;

        public static int start = 0x7f0a02d6;

        public static int tv_add_audio = 0x7f0a0319;

        public static int tv_add_video = 0x7f0a031a;

        public static int tv_address = 0x7f0a031b;

        public static int tv_ads = 0x7f0a031c;

        public static int tv_album = 0x7f0a031d;

        public static int tv_all = 0x7f0a031e;

        public static int tv_allow = 0x7f0a031f;

        public static int tv_audio = 0x7f0a0320;

        public static int tv_bottom = 0x7f0a0321;

        public static int tv_cancel = 0x7f0a0322;

        public static int tv_count = 0x7f0a0323;

        public static int tv_count_item = 0x7f0a0324;

        public static int tv_date = 0x7f0a0325;

        public static int tv_delete = 0x7f0a0326;

        public static int tv_des_ads = 0x7f0a0327;

        public static int tv_description = 0x7f0a0328;

        public static int tv_done = 0x7f0a0329;

        public static int tv_duration = 0x7f0a032a;

        public static int tv_edit_name = 0x7f0a032b;

        public static int tv_free_monthly = 0x7f0a032c;

        public static int tv_free_weekly = 0x7f0a032d;

        public static int tv_free_yearly = 0x7f0a032e;

        public static int tv_history = 0x7f0a032f;

        public static int tv_home = 0x7f0a0330;

        public static int tv_image = 0x7f0a0331;

        public static int tv_liked = 0x7f0a0332;

        public static int tv_max = 0x7f0a0333;

        public static int tv_min = 0x7f0a0334;

        public static int tv_name = 0x7f0a0335;

        public static int tv_next = 0x7f0a0336;

        public static int tv_path = 0x7f0a0337;

        public static int tv_playList = 0x7f0a0338;

        public static int tv_premium_now = 0x7f0a0339;

        public static int tv_price_monthly = 0x7f0a033a;

        public static int tv_price_weekly = 0x7f0a033b;

        public static int tv_price_yearly = 0x7f0a033c;

        public static int tv_pro = 0x7f0a033d;

        public static int tv_random_play = 0x7f0a033e;

        public static int tv_size = 0x7f0a033f;

        public static int tv_started = 0x7f0a0340;

        public static int tv_time = 0x7f0a0341;

        public static int tv_title = 0x7f0a0342;

        public static int tv_title_ads = 0x7f0a0343;

        public static int tv_title_bookmark = 0x7f0a0344;

        public static int tv_video = 0x7f0a0345;

        public static int tv_views = 0x7f0a0346;

        public static int tv_yes = 0x7f0a0347;

        public static int viewPager = 0x7f0a034f;

        public static int view_click = 0x7f0a0350;

        public static int view_mask = 0x7f0a0351;

        public static int view_pager = 0x7f0a0353;

        public static int webview = 0x7f0a035b;

        public static int youtube_player_view = 0x7f0a0368;

        private id() {}
    }

    public static final class layout {
        public static int activity_add_audio = 0x7f0d001c;

        public static int activity_add_photo = 0x7f0d001d;

        public static int activity_add_video = 0x7f0d001e;

        public static int activity_image_detail = 0x7f0d001f;

        public static int activity_intro = 0x7f0d0020;

        public static int activity_main = 0x7f0d0021;

        public static int activity_play_video = 0x7f0d0022;

        public static int activity_play_video_youtube = 0x7f0d0023;

        public static int activity_playlist_audio_detail = 0x7f0d0024;

        public static int activity_playlist_photo_detail = 0x7f0d0025;

        public static int activity_playlist_video_detail = 0x7f0d0026;

        public static int activity_premium = 0x7f0d0027;

        public static int activity_splash = 0x7f0d0028;

        public static int activity_webview = 0x7f0d0029;

        public static int bottom_playlist_audio = 0x7f0d0038;

        public static int bottom_playlist_photo = 0x7f0d0039;

        public static int bottom_playlist_suggest = 0x7f0d003a;

        public static int bottom_playlist_video = 0x7f0d003b;

        public static int dialog_loading = 0x7f0d004f;

        public static int dialog_notification = 0x7f0d0050;

        public static int dialog_play_audio = 0x7f0d0051;

        public static int dialog_rename = 0x7f0d0053;

        public static int fragment_audio = 0x7f0d0061;

        public static int fragment_audio_all = 0x7f0d0062;

        public static int fragment_audio_playlist = 0x7f0d0063;

        public static int fragment_home = 0x7f0d0064;

        public static int fragment_image = 0x7f0d0065;

        public static int fragment_image_album = 0x7f0d0066;

        public static int fragment_image_all = 0x7f0d0067;

        public static int fragment_image_liked = 0x7f0d0068;

        public static int fragment_intro = 0x7f0d0069;

        public static int fragment_video = 0x7f0d006a;

        public static int fragment_video_all = 0x7f0d006b;

        public static int fragment_video_history = 0x7f0d006c;

        public static int fragment_video_playlist = 0x7f0d006d;

        public static int item_audio = 0x7f0d006e;

        public static int item_bookmark = 0x7f0d006f;

        public static int item_image = 0x7f0d0070;

        public static int item_playlist_audio = 0x7f0d0071;

        public static int item_playlist_photo = 0x7f0d0072;

        public static int item_playlist_video = 0x7f0d0073;

        public static int item_video = 0x7f0d0074;

        public static int item_video_suggest = 0x7f0d0075;

        public static int keyboard_popup = 0x7f0d0076;

        public static int layout_album_empty = 0x7f0d0077;

        public static int layout_mini_player = 0x7f0d0079;

        public static int layout_noti_bookmark = 0x7f0d007b;

        public static int layout_noti_permission_audio = 0x7f0d007c;

        public static int layout_noti_permission_image = 0x7f0d007d;

        public static int layout_noti_permission_video = 0x7f0d007e;

        public static int layout_play_video_view = 0x7f0d007f;

        public static int layout_playlist_empty = 0x7f0d0080;

        private layout() {}
    }

    public static final class menu {
        public static int menu_bookmark_more = 0x7f0e0002;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;

        public static int ic_launcher_foreground = 0x7f0f0001;

        public static int ic_launcher_round = 0x7f0f0002;

        private mipmap() {}
    }

    public static final class string {
        public static int action_contain_ads = 0x7f12001c;

        public static int add_bookmark_success = 0x7f12001d;

        public static int app_name = 0x7f12005c;

        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f120072;

        public static int copy_to_clipboard = 0x7f120085;

        public static int create_playlist_success = 0x7f120089;

        public static int default_web_client_id = 0x7f12008c;

        public static int delete_fail = 0x7f12008f;

        public static int delete_playlist = 0x7f120090;

        public static int delete_success = 0x7f120091;

        public static int edit_name = 0x7f120093;

        public static int enter_url = 0x7f120095;

        public static int firebase_database_url = 0x7f1200d3;

        public static int gcm_defaultSenderId = 0x7f1200d4;

        public static int get_started = 0x7f1200d5;

        public static int go_premium = 0x7f1200d6;

        public static int go_premium_now = 0x7f1200d7;

        public static int google_api_key = 0x7f1200d9;

        public static int google_app_id = 0x7f1200da;

        public static int google_crash_reporting_api_key = 0x7f1200db;

        public static int google_storage_bucket = 0x7f1200dc;

        public static int inter_applovin = 0x7f1200e1;

        public static int monthly_plan = 0x7f120123;

        public static int no_more_ads = 0x7f12014c;

        public static int notification_error_ssl_cert_invalid = 0x7f12014f;

        public static int playlist_exist = 0x7f120162;

        public static int playlist_rename_success = 0x7f120163;

        public static int premium_des = 0x7f120164;

        public static int project_id = 0x7f120167;

        public static int question_delete_playlist = 0x7f120168;

        public static int search_audio = 0x7f120174;

        public static int search_image = 0x7f120175;

        public static int search_video = 0x7f120177;

        public static int txt_add_audio = 0x7f120181;

        public static int txt_add_image = 0x7f120182;

        public static int txt_add_video = 0x7f120183;

        public static int txt_album = 0x7f120184;

        public static int txt_album_empty = 0x7f120185;

        public static int txt_all = 0x7f120186;

        public static int txt_allow = 0x7f120187;

        public static int txt_audio = 0x7f120188;

        public static int txt_audio_2 = 0x7f120189;

        public static int txt_bookmark = 0x7f12018a;

        public static int txt_cancel = 0x7f12018b;

        public static int txt_continue = 0x7f12018c;

        public static int txt_copy_link = 0x7f12018d;

        public static int txt_delete = 0x7f12018e;

        public static int txt_des_1 = 0x7f12018f;

        public static int txt_des_2 = 0x7f120190;

        public static int txt_des_3 = 0x7f120191;

        public static int txt_done = 0x7f120192;

        public static int txt_history = 0x7f120193;

        public static int txt_home = 0x7f120194;

        public static int txt_image = 0x7f120195;

        public static int txt_image_2 = 0x7f120196;

        public static int txt_instagram = 0x7f120197;

        public static int txt_intro_1 = 0x7f120198;

        public static int txt_intro_2 = 0x7f120199;

        public static int txt_intro_3 = 0x7f12019a;

        public static int txt_liked = 0x7f12019b;

        public static int txt_next = 0x7f12019c;

        public static int txt_not_bookmark = 0x7f12019d;

        public static int txt_noti_permission = 0x7f12019e;

        public static int txt_notification = 0x7f12019f;

        public static int txt_playlist = 0x7f1201a0;

        public static int txt_playlist_empty = 0x7f1201a1;

        public static int txt_playlist_name = 0x7f1201a2;

        public static int txt_random_play = 0x7f1201a3;

        public static int txt_share = 0x7f1201a4;

        public static int txt_tiktok = 0x7f1201a5;

        public static int txt_video = 0x7f1201a6;

        public static int txt_video_2 = 0x7f1201a7;

        public static int txt_yes = 0x7f1201a8;

        public static int txt_youtube = 0x7f1201a9;

        public static int txt_yt_music = 0x7f1201aa;

        public static int weekly_plan = 0x7f1201ac;

        public static int yearly_plan = 0x7f1201ad;

        public static int your_queue = 0x7f1201ae;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_Mediaplayer = 0x7f130096;

        public static int BottomSheetDialog = 0x7f130135;

        public static int TextBold = 0x7f13022d;

        public static int TextMedium = 0x7f13022e;

        public static int TextNormal = 0x7f13022f;

        public static int Theme_Mediaplayer = 0x7f130296;

        public static int WindowTransition = 0x7f130455;

        public static int bottomSheetStyleWrapper = 0x7f130456;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f150000;

        public static int data_extraction_rules = 0x7f150003;

        public static int file_provider_paths = 0x7f150004;

        public static int remote_config_defaults = 0x7f150008;

        public static int video_play_scene = 0x7f15000e;

        private xml() {}
    }
}
