package com.example.mobileads;

public final class R {

    public static final class color {
        public static final int black = 2131099723;
        public static final int dark_grey = 2131099795;
        public static final int purple = 2131100621;
        public static final int white = 2131100718;
        public static final int white_80 = 2131100719;

        private color() {
        }
    }

    public static final class drawable {
        public static final int corner_radius_bg_20dp = 2131231110;
        public static final int corner_shape = 2131231119;
        public static final int ic_cancel = 2131231177;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_advertiser = 2131361931;
        public static final int ad_advertiser_shimmer = 2131361932;
        public static final int ad_app_icon = 2131361934;
        public static final int ad_app_icon_shimmer = 2131361935;
        public static final int ad_body = 2131361937;
        public static final int ad_body_shimmer = 2131361938;
        public static final int ad_call_to_action = 2131361939;
        public static final int ad_call_to_action_shimmer = 2131361940;
        public static final int ad_container = 2131361941;
        public static final int ad_headline = 2131361944;
        public static final int ad_headline_shimmer = 2131361945;
        public static final int ad_image_layout = 2131361946;
        public static final int ad_media = 2131361947;
        public static final int ad_media_shimmer = 2131361948;
        public static final int ad_price = 2131361950;
        public static final int ad_price_shimmer = 2131361951;
        public static final int ad_root = 2131361952;
        public static final int ad_stars = 2131361953;
        public static final int ad_stars_shimmer = 2131361954;
        public static final int ad_store = 2131361955;
        public static final int ad_store_shimmer = 2131361956;
        public static final int ad_text = 2131361957;
        public static final int ad_text_shimmer = 2131361958;
        public static final int ad_tv = 2131361959;
        public static final int animView = 2131362024;
        public static final int animationView = 2131362027;
        public static final int close_ad_btn = 2131362170;
        public static final int close_btn = 2131362171;
        public static final int container = 2131362207;
        public static final int container_native = 2131362208;
        public static final int description_tv = 2131362258;
        public static final int icon_image_view = 2131362444;
        public static final int inline_banner_media_view = 2131362467;
        public static final int medium_native_layout = 2131362723;
        public static final int native_container = 2131362806;
        public static final int options_view = 2131362877;
        public static final int progress_circular = 2131362919;
        public static final int shimmer_view_container = 2131363012;
        public static final int text = 2131363101;
        public static final int thumbnail_iv = 2131363131;
        public static final int title = 2131363133;
        public static final int try_again_btn = 2131363166;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_cross_promo_ads = 2131558428;
        public static final int check_your_network_and_try_again_dialog = 2131558459;
        public static final int content_app_lovin_medium_native_ad = 2131558469;
        public static final int featured_recycler_view_item_native_ad = 2131558497;
        public static final int featured_recycler_view_item_native_ad_shimmer = 2131558498;
        public static final int featured_recycler_view_item_native_layout = 2131558499;
        public static final int home_frames_recycler_view_item_native_ad = 2131558562;
        public static final int home_frames_recycler_view_item_native_ad_shimmer = 2131558563;
        public static final int home_frames_recycler_view_item_native_layout = 2131558564;
        public static final int inline_banner_layout = 2131558569;
        public static final int inline_banner_shimmer = 2131558571;
        public static final int loading_dialog = 2131558576;
        public static final int medium_banner_layout = 2131558659;
        public static final int medium_banner_shimmer = 2131558660;
        public static final int medium_native_ad = 2131558661;
        public static final int medium_native_ad_shimmer = 2131558662;
        public static final int medium_native_layout = 2131558663;
        public static final int native_saving_dialog = 2131558703;
        public static final int recommended_apps_row_item = 2131558723;
        public static final int recycler_view_item_large_banner_ad_shimmer = 2131558711;
        public static final int recycler_view_item_large_banner_layout = 2131558712;
        public static final int saving_dialog = 2131558724;
        public static final int small_banner_layout = 2131558731;
        public static final int small_banner_shimmer = 2131558732;
        public static final int small_native_ad = 2131558733;
        public static final int small_native_ad_shimmer = 2131558734;
        public static final int small_native_layout = 2131558735;

        private layout() {
        }
    }

    public static final class raw {
        public static final int loading_anim = 2131951631;
        public static final int loading_bar_anim = 2131951632;
        public static final int no_internet_anim = 2131951634;

        private raw() {
        }
    }

    public static final class string {
        public static final int YOUR_ANDROID_APP_GUID = 2132017152;
        public static final int and_try_again = 2132017243;
        public static final int app_id = 2132017246;
        public static final int app_lovin_banner = 2132017247;
        public static final int app_lovin_interstitial = 2132017248;
        public static final int app_lovin_interstitial_resume = 2132017249;
        public static final int app_lovin_native = 2132017250;
        public static final int app_lovin_sdk_id = 2132017251;
        public static final int app_open = 2132017253;
        public static final int banner = 2132017269;
        public static final int banner_onboard_1_backup = 2132017270;
        public static final int banner_onboard_1_floor = 2132017271;
        public static final int banner_onboard_2_backup = 2132017272;
        public static final int banner_onboard_2_floor = 2132017273;
        public static final int failed = 2132017399;
        public static final int inline_banner = 2132017440;
        public static final int interstitial = 2132017441;
        public static final int interstitial_static = 2132017442;
        public static final int interstitial_video = 2132017443;
        public static final int large_banner_backup = 2132017445;
        public static final int large_banner_floor = 2132017446;
        public static final int large_banner_second_id = 2132017447;
        public static final int load = 2132017450;
        public static final int loaded = 2132017451;
        public static final int native_advanced = 2132017594;
        public static final int native_advanced_video = 2132017595;
        public static final int native_advanced_video_1 = 2132017596;
        public static final int native_onboard_backup = 2132017600;
        public static final int native_onboard_floor = 2132017601;
        public static final int please_check_your_internet = 2132017629;
        public static final int rewarded = 2132017650;
        public static final int rewarded_interstitial = 2132017651;
        public static final int shown = 2132017677;
        public static final int try_again = 2132017711;

        private string() {
        }
    }

    private R() {
    }
}
