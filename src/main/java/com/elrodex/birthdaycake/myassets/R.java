package com.elrodex.birthdaycake.myassets;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int ad_advertiser = 2131361931;
        public static final int add_image = 2131361962;
        public static final int animationView = 2131362027;
        public static final int back_iv = 2131362065;
        public static final int cake_view = 2131362132;
        public static final int cancel_cv = 2131362138;
        public static final int cancel_iv = 2131362139;
        public static final int close_btn = 2131362171;
        public static final int close_exit_dialog = 2131362172;
        public static final int days = 2131362242;
        public static final int description_edtv = 2131362251;
        public static final int description_tv = 2131362258;
        public static final int detailed_container = 2131362265;
        public static final int feedbacks_rv = 2131362346;
        public static final int go_premium_cv = 2131362411;
        public static final int go_pro_cv = 2131362412;
        public static final int left_btn = 2131362486;
        public static final int line1 = 2131362490;
        public static final int line2 = 2131362491;
        public static final int medium_native_layout = 2131362723;
        public static final int native_container = 2131362806;
        public static final int or = 2131362878;
        public static final int pro_crown_animation_view = 2131362914;
        public static final int pro_tv = 2131362917;
        public static final int rate_us_rate_bar = 2131362929;
        public static final int recommended_apps_rv = 2131362939;
        public static final int right_btn = 2131362961;
        public static final int screenshot_iv = 2131362983;
        public static final int slogan_tv = 2131363031;
        public static final int small_native_layout = 2131363034;
        public static final int submit_btn = 2131363078;
        public static final int terms_and_condition = 2131363100;
        public static final int text = 2131363101;
        public static final int textView = 2131363113;
        public static final int title = 2131363133;
        public static final int title_tv = 2131363138;
        public static final int view2 = 2131363186;
        public static final int watch_ad_cv = 2131363207;
        public static final int watch_ad_iv = 2131363208;
        public static final int watch_ad_tv = 2131363209;
        public static final int water_mark_iv = 2131363211;

        private id() {
        }
    }

    public static final class layout {
        public static final int connect_to_network_dialog = 2131558468;
        public static final int discard_dialog = 2131558493;
        public static final int exit_dialog = 2131558495;
        public static final int feedback_dialog = 2131558501;
        public static final int feedback_row_item = 2131558502;
        public static final int info_dialog = 2131558568;
        public static final int loading_dialog = 2131558576;
        public static final int oops_issue_dialog = 2131558720;
        public static final int pre_rewarded_dialog = 2131558721;
        public static final int rate_us_dialog = 2131558722;
        public static final int watermark_dialog = 2131558746;
        public static final int watermark_editor_dialog = 2131558747;

        private layout() {
        }
    }

    public static final class array {
        public static final int Boldy = 2130903040;
        public static final int Cappy = 2130903041;
        public static final int Curly = 2130903042;
        public static final int Fancy = 2130903043;
        public static final int Modern = 2130903044;
        public static final int Stylish = 2130903045;
        public static final int com_google_android_gms_fonts_certs = 2130903049;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903050;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903051;
        public static final int family_names = 2130903052;
        public static final int preloaded_fonts = 2130903055;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099723;
        public static final int dark_grey = 2131099795;
        public static final int dark_grey_50 = 2131099797;
        public static final int grey = 2131099860;
        public static final int light_grey = 2131099873;
        public static final int light_grey_1 = 2131099874;
        public static final int light_purple = 2131099875;
        public static final int purple = 2131100621;
        public static final int purple_200 = 2131100622;
        public static final int purple_500 = 2131100623;
        public static final int purple_700 = 2131100624;
        public static final int teal_200 = 2131100650;
        public static final int teal_700 = 2131100651;
        public static final int white = 2131100718;
        public static final int white_80 = 2131100719;
        public static final int yellow = 2131100720;

        private color() {
        }
    }

    public static final class drawable {
        public static final int corner_radius_bg_10dp = 2131231106;
        public static final int corner_radius_bg_15dp = 2131231107;
        public static final int corner_radius_bg_20dp = 2131231110;
        public static final int corner_radius_bg_20dp_with_gradient = 2131231111;
        public static final int corner_radius_bg_5dp = 2131231112;
        public static final int corner_radius_bg_stroke_5dp = 2131231114;
        public static final int corner_radius_bg_stroke_5dp_grey = 2131231115;
        public static final int corner_radius_bg_with_gradient = 2131231116;
        public static final int corner_radius_bg_with_stroke_10dp = 2131231118;
        public static final int corner_top_radius_bg_10dp = 2131231120;
        public static final int facebook = 2131231129;
        public static final int fb_messenger = 2131231130;
        public static final int google = 2131231138;
        public static final int ic_20_off = 2131231148;
        public static final int ic_arrow_back = 2131231161;
        public static final int ic_arrow_right = 2131231163;
        public static final int ic_cacel_dialog = 2131231167;
        public static final int ic_cancel = 2131231177;
        public static final int ic_circle_stroke = 2131231182;
        public static final int ic_circle_tick = 2131231183;
        public static final int ic_cross = 2131231192;
        public static final int ic_home = 2131231213;
        public static final int ic_pro_orange_rectangke = 2131231242;
        public static final int ic_rate_star = 2131231246;
        public static final int ic_share = 2131231254;
        public static final int ic_watch_ad = 2131231268;
        public static final int ic_water_mark = 2131231269;
        public static final int ic_water_mark_dialog = 2131231270;
        public static final int image_thumnail_placeholder = 2131231273;
        public static final int instagram = 2131231275;
        public static final int linkdin = 2131231283;
        public static final int pintrest = 2131231527;
        public static final int selector_check_box = 2131231540;
        public static final int skype = 2131231544;
        public static final int snapchat = 2131231550;
        public static final int twitter = 2131231755;
        public static final int whatsapp = 2131231759;

        private drawable() {
        }
    }

    public static final class raw {
        public static final int exit_anim = 2131951623;
        public static final int home_screen_cake = 2131951626;
        public static final int home_screen_cards = 2131951627;
        public static final int home_screen_frames = 2131951628;
        public static final int home_screen_greetings = 2131951629;
        public static final int loading_anim = 2131951631;
        public static final int no_internet_anim = 2131951634;
        public static final int offline_borders = 2131951635;
        public static final int offline_filter = 2131951636;
        public static final int offline_stickers = 2131951637;
        public static final int oops_issue_anim = 2131951639;
        public static final int rate_us_feedback_anim = 2131951642;
        public static final int rewarded_dialog_anim = 2131951643;
        public static final int unlock_go_pro_anim = 2131951645;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2132017252;
        public static final int oops_something_went_wrong = 2132017618;
        public static final int please_connect_to_internet = 2132017630;
        public static final int rate_us = 2132017639;
        public static final int sorry_we_didn_t_recognized_this_error_nplease_submit_to_let_us_help_you_to_not_face_this_issue_again_nthank_you = 2132017682;
        public static final int submit = 2132017687;
        public static final int to_use_this_feature_and_frames = 2132017699;
        public static final int unlock_this_category = 2132017867;
        public static final int watch_ad_category_desp = 2132017872;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomSheetDialog = 2132083018;
        public static final int BottomSheetStyle = 2132083019;
        public static final int Theme_PhotoOnCake = 2132083389;
        public static final int full_screen_dialog = 2132083924;

        private style() {
        }
    }

    public static final class font {
        public static final int abeezee = 2131296256;
        public static final int futura_bk_bt = 2131296258;

        private font() {
        }
    }
}
