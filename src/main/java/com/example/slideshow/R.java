package com.example.slideshow;

public final class R {
    private R() {}

    public static final class array {
        public static final int movies = 2130903054;

        private array() {}
    }

    public static final class color {
        public static final int black = 2131099723;
        public static final int dark_grey = 2131099795;
        public static final int green = 2131099859;
        public static final int light_grey = 2131099873;
        public static final int movie_bottom_bg = 2131100535;
        public static final int purple_200 = 2131100622;
        public static final int purple_500 = 2131100623;
        public static final int purple_700 = 2131100624;
        public static final int teal_200 = 2131100650;
        public static final int teal_700 = 2131100651;
        public static final int white = 2131100718;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131166025;
        public static final int activity_vertical_margin = 2131166026;
        public static final int demo_bottom_height = 2131166115;
        public static final int demo_menu_height = 2131166116;
        public static final int demo_menu_item_space = 2131166117;

        private dimen() {}
    }

    public static final class drawable {
        public static final int cameo = 2131231048;
        public static final int cancel_click = 2131231049;
        public static final int filter_default = 2131231131;
        public static final int gray = 2131231142;
        public static final int ic_add = 2131231156;
        public static final int ic_add_frame = 2131231157;
        public static final int ic_add_photo = 2131231158;
        public static final int ic_arrow_back = 2131231161;
        public static final int ic_check = 2131231180;
        public static final int ic_checkbox = 2131231181;
        public static final int ic_device_storage = 2131231194;
        public static final int ic_filter_check_shape = 2131231200;
        public static final int ic_filters = 2131231202;
        public static final int ic_movie_filter = 2131231222;
        public static final int ic_movie_music = 2131231223;
        public static final int ic_movie_transfer = 2131231224;
        public static final int ic_music = 2131231229;
        public static final int ic_music_note = 2131231230;
        public static final int ic_no_filter = 2131231232;
        public static final int ic_pause = 2131231234;
        public static final int ic_play = 2131231236;
        public static final int ic_share = 2131231254;
        public static final int ic_transitions = 2131231264;
        public static final int ic_uncheckbox = 2131231267;
        public static final int kuwahara = 2131231276;
        public static final int l1 = 2131231277;
        public static final int l2 = 2131231278;
        public static final int l3 = 2131231279;
        public static final int l4 = 2131231280;
        public static final int l5 = 2131231281;
        public static final int movie_next_shape = 2131231467;
        public static final int movie_text_cover = 2131231468;
        public static final int snow = 2131231551;
        public static final int watermark = 2131231758;

        private drawable() {}
    }

    public static final class id {
        public static final int add_photo = 2131361963;
        public static final int add_photo_container = 2131361964;
        public static final int add_photo_txt = 2131361965;
        public static final int appBarLayout = 2131362031;
        public static final int app_open_background_disable_container = 2131362036;
        public static final int banner_container = 2131362073;
        public static final int cancel_iv = 2131362139;
        public static final int center_guideline = 2131362151;
        public static final int close_btn = 2131362171;
        public static final int content_iv = 2131362212;
        public static final int device_storage = 2131362266;
        public static final int dummy = 2131362289;
        public static final int filter_check = 2131362353;
        public static final int filter_container = 2131362354;
        public static final int filter_img = 2131362355;
        public static final int filter_iv = 2131362356;
        public static final int filter_tv = 2131362359;
        public static final int filter_txt = 2131362360;
        public static final int gl_texture = 2131362409;
        public static final int home_btn = 2131362436;
        public static final int home_up_btn = 2131362439;
        public static final int linearLayout = 2131362498;
        public static final int movie_bottom_layout = 2131362743;
        public static final int movie_filter = 2131362744;
        public static final int movie_filter_txt = 2131362745;
        public static final int movie_menu_filter = 2131362746;
        public static final int movie_menu_filter_stub = 2131362747;
        public static final int movie_menu_transfer = 2131362748;
        public static final int movie_menu_transfer_stub = 2131362749;
        public static final int movie_music = 2131362750;
        public static final int movie_music_txt = 2131362751;
        public static final int movie_transfer = 2131362752;
        public static final int movie_transfer_txt = 2131362753;
        public static final int music_1_btn = 2131362781;
        public static final int music_1_check_btn = 2131362782;
        public static final int music_1_container = 2131362783;
        public static final int music_1_desc_tv = 2131362784;
        public static final int music_1_iv = 2131362785;
        public static final int music_1_title_tv = 2131362786;
        public static final int music_2_btn = 2131362787;
        public static final int music_2_check_btn = 2131362788;
        public static final int music_2_container = 2131362789;
        public static final int music_2_desc_tv = 2131362790;
        public static final int music_2_iv = 2131362791;
        public static final int music_2_title_tv = 2131362792;
        public static final int music_3_btn = 2131362793;
        public static final int music_3_check_btn = 2131362794;
        public static final int music_3_container = 2131362795;
        public static final int music_3_desc_tv = 2131362796;
        public static final int music_3_iv = 2131362797;
        public static final int music_3_title_tv = 2131362798;
        public static final int music_container = 2131362799;
        public static final int recommended_apps_rv = 2131362939;
        public static final int recyclerview = 2131362942;
        public static final int save_btn = 2131362970;
        public static final int saved_video = 2131362979;
        public static final int share_container = 2131363006;
        public static final int share_iv = 2131363007;
        public static final int share_rv = 2131363008;
        public static final int share_tv = 2131363009;
        public static final int small_banner_layout = 2131363033;
        public static final int textView = 2131363113;
        public static final int title_name_tv = 2131363136;
        public static final int title_tv = 2131363138;
        public static final int transfer_check = 2131363152;
        public static final int transfer_img = 2131363153;
        public static final int transfer_txt = 2131363154;
        public static final int transition_container = 2131363157;
        public static final int transition_iv = 2131363159;
        public static final int transition_tv = 2131363164;
        public static final int view_1 = 2131363187;
        public static final int view_2 = 2131363188;

        private id() {}
    }

    public static final class layout {
        public static final int activity_demo = 2131558429;
        public static final int activity_saved = 2131558434;
        public static final int audio_selection_dialog = 2131558450;
        public static final int demo_bottom_layout = 2131558472;
        public static final int demo_filter_item = 2131558473;
        public static final int demo_filter_layout = 2131558474;
        public static final int demo_transfer_item = 2131558475;
        public static final int demo_transfer_layout = 2131558476;
        public static final int fragment_saved_video = 2131558545;
        public static final int share_item_row_item = 2131558730;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;

        private mipmap() {}
    }

    public static final class raw {
        public static final int dynamic_window_segment = 2131951622;

        private raw() {}
    }

    public static final class string {
        public static final int action_settings = 2132017183;
        public static final int add_photo = 2132017185;
        public static final int app_name = 2132017252;
        public static final int hello_blank_fragment = 2132017429;
        public static final int hello_world = 2132017432;
        public static final int movie_filter = 2132017527;
        public static final int movie_music = 2132017528;
        public static final int movie_next = 2132017529;
        public static final int movie_transfer = 2132017530;
        public static final int preview = 2132017633;
        public static final int save = 2132017660;
        public static final int select_photos = 2132017670;
        public static final int share = 2132017675;
        public static final int share_with_your_friends_on = 2132017676;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2132082733;
        public static final int Theme_PhotoOnCake = 2132083389;
        public static final int Theme_PhotoOnCake_AppBarOverlay = 2132083390;
        public static final int Theme_PhotoOnCake_NoActionBar = 2132083391;
        public static final int Theme_PhotoOnCake_PopupOverlay = 2132083392;

        private style() {}
    }
}
