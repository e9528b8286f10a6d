package com.elrodex.birthdaycake.photoframe;

public final class R {

    public static final class color {
        public static final int black = 2131099723;
        public static final int chip_bg_selector = 2131099753;
        public static final int chip_text_selector = 2131099754;
        public static final int colorAccent = 2131099758;
        public static final int colorPrimary = 2131099759;
        public static final int colorPrimaryDark = 2131099760;
        public static final int drawer_text_clr = 2131099841;
        public static final int ferozi = 2131099850;
        public static final int light_grey = 2131099873;
        public static final int normal_txt_clr = 2131100593;
        public static final int overlay = 2131100600;
        public static final int purple = 2131100621;
        public static final int purple_200 = 2131100622;
        public static final int purple_500 = 2131100623;
        public static final int purple_700 = 2131100624;
        public static final int selected_color = 2131100636;
        public static final int teal_200 = 2131100650;
        public static final int teal_700 = 2131100651;
        public static final int txt_clr_light = 2131100712;
        public static final int white = 2131100718;
        public static final int white_80 = 2131100719;

        private color() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132213760;
        public static final int data_extraction_rules = 2132213762;
        public static final int image_picker_provider_paths_ = 2132213765;
        public static final int remote_config_default = 2132213767;

        private xml() {
        }
    }

    private R() {
    }

    public static final class navigation {
        public static final int nav_graph_main = 2131820549;

        private navigation() {
        }
    }

    public static final class id {
        public static final int accept_btn = 2131361810;
        public static final int access_btn = 2131361811;
        public static final int action_cakeFrameEditorFragment_to_cropFragment = 2131361857;
        public static final int action_cakeFrameEditorFragment_to_saveFragment = 2131361858;
        public static final int action_cakeFramesFragment_to_cakeFrameEditorFragment = 2131361859;
        public static final int action_cakeTextAndGreetingFragment_to_greetingsFragment = 2131361860;
        public static final int action_cakeTextAndGreetingFragment_to_saveFragment2 = 2131361861;
        public static final int action_cakeTextAndGreetingFragment_to_textOnCakeFragment = 2131361862;
        public static final int action_cropFragment_to_cakeFrameEditorFragment = 2131361868;
        public static final int action_featured_to_cakeTextAndGreetingFragment = 2131361870;
        public static final int action_galleryFragment_to_demoActivity = 2131361872;
        public static final int action_global_featured = 2131361883;
        public static final int action_global_galleryFragment = 2131361889;
        public static final int action_global_home = 2131361890;
        public static final int action_global_menu = 2131361891;
        public static final int action_global_my_file = 2131361892;
        public static final int action_global_pro = 2131361893;
        public static final int action_global_termOfUseFragment = 2131361897;
        public static final int action_greetingsFragment_to_cakeTextAndGreetingFragment = 2131361906;
        public static final int action_home_to_age_calculator_graph = 2131361907;
        public static final int action_home_to_cakeFramesFragment = 2131361908;
        public static final int action_home_to_cakeTextAndGreetingFragment = 2131361909;
        public static final int action_home_to_collage_nav_graph = 2131361910;
        public static final int action_home_to_greetingsFragment = 2131361911;
        public static final int action_home_to_textOnCakeFragment = 2131361912;
        public static final int action_my_file_to_cakeFramesFragment = 2131361920;
        public static final int action_my_file_to_collage_nav_graph = 2131361921;
        public static final int action_my_file_to_greetingsFragment = 2131361922;
        public static final int action_my_file_to_saveFragment2 = 2131361923;
        public static final int action_my_file_to_savedVideoFragment = 2131361924;
        public static final int action_my_file_to_textOnCakeFragment = 2131361925;
        public static final int action_textOnCakeFragment_to_cakeTextAndGreetingFragment = 2131361928;
        public static final int ad_banner_container = 2131361936;
        public static final int ad_tv = 2131361959;
        public static final int ads_tv = 2131361968;
        public static final int age_calculator_cv = 2131361970;
        public static final int age_calculator_graph = 2131361971;
        public static final int age_calculator_tv = 2131361972;
        public static final int all_premium_assets_container = 2131362019;
        public static final int all_premium_assets_iv = 2131362020;
        public static final int all_premium_assets_tv = 2131362021;
        public static final int animationView = 2131362027;
        public static final int annual_plan_container = 2131362028;
        public static final int appBarLayout = 2131362031;
        public static final int app_image = 2131362032;
        public static final int app_name = 2131362033;
        public static final int app_open_background_disable_container = 2131362036;
        public static final int banner_container = 2131362073;
        public static final int banner_layout = 2131362077;
        public static final int bold_1_tv = 2131362086;
        public static final int bold_2_tv = 2131362087;
        public static final int bold_3_tv = 2131362088;
        public static final int bottom_container = 2131362099;
        public static final int bottom_menu = 2131362100;
        public static final int bottom_nav = 2131362101;
        public static final int bottom_nav_container = 2131362102;
        public static final int cakeFrameEditorFragment = 2131362119;
        public static final int cakeFramesFragment = 2131362120;
        public static final int cakeTextAndGreetingFragment = 2131362121;
        public static final int cake_frame_cv = 2131362123;
        public static final int cake_frame_tv = 2131362124;
        public static final int cake_frame_vp = 2131362126;
        public static final int cake_frames_category = 2131362127;
        public static final int cake_frames_category_rv = 2131362128;
        public static final int cake_view = 2131362132;
        public static final int cancel_pro = 2131362140;
        public static final int cancel_subscription_container = 2131362141;
        public static final int cancel_txt = 2131362142;
        public static final int category_container = 2131362146;
        public static final int category_title_tv = 2131362147;
        public static final int close_btn = 2131362171;
        public static final int collage_cv = 2131362176;
        public static final int collage_nav_graph = 2131362178;
        public static final int collage_tv = 2131362181;
        public static final int connect_internet_container = 2131362203;
        public static final int constraintLayout = 2131362205;
        public static final int constraintLayout2 = 2131362206;
        public static final int container = 2131362207;
        public static final int content_container = 2131362211;
        public static final int content_iv = 2131362212;
        public static final int continue_btn = 2131362214;
        public static final int coordinatorLayout = 2131362217;
        public static final int cropFragment = 2131362223;
        public static final int cropImageView = 2131362224;
        public static final int crop_cancel = 2131362225;
        public static final int crop_confirm = 2131362226;
        public static final int crop_confirm_top = 2131362227;
        public static final int crop_rotate_left = 2131362228;
        public static final int crop_rotate_right = 2131362229;
        public static final int cross_banner_iv = 2131362231;
        public static final int cross_promo_ad_iv = 2131362233;
        public static final int cross_promo_ads_cv = 2131362234;
        public static final int decline_btn = 2131362245;
        public static final int delete_iv = 2131362248;
        public static final int description_point_1_tv = 2131362252;
        public static final int description_point_2_tv = 2131362253;
        public static final int description_point_3_tv = 2131362254;
        public static final int description_point_4_tv = 2131362255;
        public static final int description_point_5_tv = 2131362256;
        public static final int description_point_6_tv = 2131362257;
        public static final int drawer_layout = 2131362287;
        public static final int dummy_toolbar = 2131362290;
        public static final int experience_title_tv = 2131362318;
        public static final int featured = 2131362338;
        public static final int featured_type_rv = 2131362339;
        public static final int featured_types_rv = 2131362340;
        public static final int featured_vp = 2131362341;
        public static final int feed_b_iv = 2131362342;
        public static final int feed_b_tv = 2131362343;
        public static final int feed_back_container = 2131362344;
        public static final int feedback_tv = 2131362345;
        public static final int flip_horizontal = 2131362372;
        public static final int flip_horizontal_iv = 2131362373;
        public static final int flip_horizontal_tv = 2131362374;
        public static final int flip_vertical = 2131362375;
        public static final int flip_vertical_iv = 2131362376;
        public static final int flip_vertical_tv = 2131362377;
        public static final int frame_iv = 2131362390;
        public static final int frames_rv = 2131362392;
        public static final int galleryFragment = 2131362398;
        public static final int go_pro_iv = 2131362413;
        public static final int greetingsFragment = 2131362417;
        public static final int greetings_category = 2131362418;
        public static final int greetings_category_rv = 2131362419;
        public static final int greetings_cv = 2131362420;
        public static final int greetings_tv = 2131362421;
        public static final int greetings_vp = 2131362422;
        public static final int guide_div = 2131362426;
        public static final int header_container = 2131362429;
        public static final int heading_tv = 2131362431;
        public static final int home = 2131362434;
        public static final int home_btn = 2131362436;
        public static final int home_go_pro_screen = 2131362437;
        public static final int home_offline_rv = 2131362438;
        public static final int home_up_btn = 2131362439;
        public static final int img_pro_screen_top = 2131362457;
        public static final int item_resize = 2131362474;
        public static final int lay_subscription_item_details = 2131362480;
        public static final int line_1 = 2131362493;
        public static final int line_2 = 2131362494;
        public static final int line_3 = 2131362495;
        public static final int line_4 = 2131362496;
        public static final int list_resize = 2131362502;
        public static final int ll_crop = 2131362503;
        public static final int ll_resize = 2131362504;
        public static final int ll_rotate = 2131362506;
        public static final int loading_view = 2131362507;
        public static final int lottieAnimationView = 2131362509;
        public static final int main = 2131362513;
        public static final int main_cake_bg = 2131362514;
        public static final int media_rv = 2131362721;
        public static final int medium_native_layout = 2131362723;
        public static final int menu = 2131362724;
        public static final int menu_btm = 2131362725;
        public static final int menu_iv = 2131362726;
        public static final int monthly_container = 2131362737;
        public static final int monthly_plan = 2131362738;
        public static final int monthly_plan_heading = 2131362739;
        public static final int monthly_plan_price = 2131362740;
        public static final int more_apps_tv = 2131362741;
        public static final int my_file = 2131362800;
        public static final int my_files_types_rv = 2131362801;
        public static final int my_files_vp = 2131362802;
        public static final int my_work_view = 2131362803;
        public static final int native_container = 2131362806;
        public static final int nav_graph_main = 2131362812;
        public static final int nav_host_fragment = 2131362813;
        public static final int navigation_view = 2131362822;
        public static final int no_ads_btn = 2131362837;
        public static final int no_result = 2131362838;
        public static final int no_watermark_btn = 2131362839;
        public static final int offer_containers = 2131362848;
        public static final int original_price_tv = 2131362879;
        public static final int para_1_tv = 2131362885;
        public static final int para_2_tv = 2131362886;
        public static final int permission_desc_tv = 2131362898;
        public static final int permission_illustration_iv = 2131362899;
        public static final int permission_title = 2131362900;
        public static final int privacy_policy = 2131362908;
        public static final int privacy_policy_container = 2131362909;
        public static final int privacy_policy_iv = 2131362910;
        public static final int privacy_policy_tv = 2131362911;
        public static final int pro = 2131362912;
        public static final int pro_btn = 2131362913;
        public static final int pro_crown_animation_view = 2131362914;
        public static final int pro_purchase_btn = 2131362915;
        public static final int pro_purchase_click_container = 2131362916;
        public static final int progress_circular = 2131362919;
        public static final int rate_us_container = 2131362927;
        public static final int rate_us_iv = 2131362928;
        public static final int rate_us_tv = 2131362930;
        public static final int ratio_iv = 2131362936;
        public static final int recommended_apps_btn = 2131362938;
        public static final int recommended_apps_rv = 2131362939;
        public static final int remove_ad_container = 2131362943;
        public static final int remove_ad_iv = 2131362944;
        public static final int remove_ad_tv = 2131362945;
        public static final int remove_watermark_container = 2131362946;
        public static final int remove_watermark_iv = 2131362947;
        public static final int remove_watermark_tv = 2131362948;
        public static final int saveFragment = 2131362969;
        public static final int savedVideoFragment = 2131362977;
        public static final int share_container = 2131363006;
        public static final int share_iv = 2131363007;
        public static final int share_tv = 2131363009;
        public static final int slideshow_activity = 2131363026;
        public static final int slideshow_cv = 2131363027;
        public static final int slideshow_tv = 2131363028;
        public static final int small_banner_layout = 2131363033;
        public static final int smooth_ex_btn = 2131363035;
        public static final int subscription_b_iv = 2131363079;
        public static final int subscription_b_tv = 2131363080;
        public static final int tag_iv = 2131363088;
        public static final int termOfUseFragment = 2131363098;
        public static final int term_of_use = 2131363099;
        public static final int text = 2131363101;
        public static final int textOnCakeFragment = 2131363108;
        public static final int text_on_cake_category = 2131363118;
        public static final int text_on_cake_category_rv = 2131363119;
        public static final int text_on_cake_cv = 2131363120;
        public static final int text_on_cake_tv = 2131363121;
        public static final int text_on_cake_vp = 2131363122;
        public static final int title = 2131363133;
        public static final int title_name_tv = 2131363136;
        public static final int title_tv = 2131363138;
        public static final int toolbar = 2131363141;
        public static final int top_card = 2131363147;
        public static final int top_img = 2131363149;
        public static final int try_now_iv = 2131363167;
        public static final int txt_go_pro = 2131363171;
        public static final int view_all_tv = 2131363189;
        public static final int view_bag_cross_promo = 2131363190;
        public static final int view_divider_cross_promo = 2131363191;
        public static final int view_filter_check = 2131363192;
        public static final int view_frames_check = 2131363193;
        public static final int view_greeting_check = 2131363194;
        public static final int view_no_ads_check = 2131363195;
        public static final int view_sticker_check = 2131363197;
        public static final int view_water_mark_check = 2131363203;
        public static final int weekly_container = 2131363212;
        public static final int weekly_plan = 2131363213;
        public static final int weekly_plan_heading = 2131363214;
        public static final int weekly_plan_price = 2131363215;
        public static final int yearly_container = 2131363227;
        public static final int yearly_plan = 2131363228;
        public static final int yearly_plan_heading = 2131363229;
        public static final int yearly_plan_price = 2131363230;

        private id() {
        }
    }

    public static final class drawable {
        public static final int access_ic = 2131230898;
        public static final int age_calculator_gradient_bg = 2131230902;
        public static final int background = 2131231033;
        public static final int cake_frame_gradient_bg = 2131231047;
        public static final int chip_outline = 2131231050;
        public static final int chip_outline_selected = 2131231051;
        public static final int circle_img = 2131231054;
        public static final int close_ic_n = 2131231058;
        public static final int collage_gradient_bg = 2131231059;
        public static final int corner_radius_bg_15dp_with_gradient = 2131231108;
        public static final int corner_radius_bg_15dp_with_stroke = 2131231109;
        public static final int corner_radius_bg_6dp = 2131231113;
        public static final int corner_radius_bg_with_stroke = 2131231117;
        public static final int custom_spinner_bg = 2131231122;
        public static final int discount_gradient_bg = 2131231128;
        public static final int free_splash_icon = 2131231135;
        public static final int go_prem_btn = 2131231137;
        public static final int gradient_bg = 2131231141;
        public static final int greetings_gradient_bg = 2131231143;
        public static final int home_screen_bg = 2131231144;
        public static final int ic_16_9 = 2131231145;
        public static final int ic_1_1 = 2131231146;
        public static final int ic_1_2 = 2131231147;
        public static final int ic_3_2 = 2131231149;
        public static final int ic_3_4 = 2131231150;
        public static final int ic_4_5 = 2131231151;
        public static final int ic_5_4 = 2131231152;
        public static final int ic_9_16 = 2131231153;
        public static final int ic_a4 = 2131231154;
        public static final int ic_a5 = 2131231155;
        public static final int ic_age_calculator = 2131231159;
        public static final int ic_arrow = 2131231160;
        public static final int ic_cake_frame = 2131231169;
        public static final int ic_cancel_dialog = 2131231178;
        public static final int ic_cancel_pro_screen = 2131231179;
        public static final int ic_circle_tick = 2131231183;
        public static final int ic_collage = 2131231186;
        public static final int ic_crop_flip_horizontal = 2131231187;
        public static final int ic_crop_flip_vertical = 2131231188;
        public static final int ic_crop_rotate_left = 2131231189;
        public static final int ic_crop_rotate_right = 2131231190;
        public static final int ic_delete = 2131231193;
        public static final int ic_drop_down = 2131231195;
        public static final int ic_eliminate_water_mark_pro = 2131231196;
        public static final int ic_featured = 2131231198;
        public static final int ic_feedback = 2131231199;
        public static final int ic_filter_pro = 2131231201;
        public static final int ic_flip_horizantal = 2131231204;
        public static final int ic_flip_vertical = 2131231205;
        public static final int ic_frames_pro = 2131231209;
        public static final int ic_free_crop = 2131231210;
        public static final int ic_greetings = 2131231211;
        public static final int ic_greetings_pro = 2131231212;
        public static final int ic_home = 2131231213;
        public static final int ic_home_menu = 2131231214;
        public static final int ic_launcher_background = 2131231216;
        public static final int ic_launcher_foreground = 2131231217;
        public static final int ic_menu = 2131231221;
        public static final int ic_my_files = 2131231231;
        public static final int ic_notification_32 = 2131231233;
        public static final int ic_popular = 2131231237;
        public static final int ic_privacy_policy = 2131231238;
        public static final int ic_pro = 2131231239;
        public static final int ic_pro_check = 2131231240;
        public static final int ic_rate = 2131231245;
        public static final int ic_rate_star_small = 2131231247;
        public static final int ic_remove_ads_pro = 2131231249;
        public static final int ic_share = 2131231254;
        public static final int ic_slideshow = 2131231255;
        public static final int ic_sticker_pro = 2131231258;
        public static final int ic_text_on_cake = 2131231260;
        public static final int ic_top = 2131231263;
        public static final int ic_trending = 2131231265;
        public static final int icon_feedback = 2131231272;
        public static final int img_pro_screen_bag = 2131231274;
        public static final int name_pro_imag = 2131231506;
        public static final int no_ads_ic = 2131231508;
        public static final int no_watermark_ic = 2131231510;
        public static final int photo_on_cake_app_icon = 2131231526;
        public static final int privacy_ic = 2131231528;
        public static final int pro_ading = 2131231529;
        public static final int pro_gradient_bg = 2131231530;
        public static final int pro_new_fade = 2131231531;
        public static final int pro_text_bg_normal = 2131231532;
        public static final int pro_text_bg_selected = 2131231533;
        public static final int purple_corner_gradient_bg = 2131231534;
        public static final int rate_ic = 2131231535;
        public static final int rounded_20_dp = 2131231537;
        public static final int selected_bg_pro_new = 2131231539;
        public static final int selector_tab = 2131231541;
        public static final int share_ic = 2131231543;
        public static final int slideshow_gradient_bg = 2131231548;
        public static final int smooth_ic = 2131231549;
        public static final int splash_anim = 2131231552;
        public static final int sub_cancel_ic = 2131231553;
        public static final int subscription_screen_top_img = 2131231554;
        public static final int text_on_cake_gradient_bg = 2131231557;
        public static final int title_img = 2131231558;
        public static final int unselected_bg_pro_new = 2131231756;
        public static final int updated_ic_splash = 2131231757;

        private drawable() {
        }
    }

    public static final class string {
        public static final int _90 = 2132017153;
        public static final int access_all_premium_features = 2132017181;
        public static final int access_to_all_features = 2132017182;
        public static final int ad = 2132017184;
        public static final int age_calculator = 2132017187;
        public static final int annual_plan = 2132017245;
        public static final int app_name = 2132017252;
        public static final int auto_renew_text = 2132017267;
        public static final int birthday_photo_frames = 2132017276;
        public static final int birthday_photo_frames_1 = 2132017277;
        public static final int cake_frames = 2132017293;
        public static final int cancel_subscription = 2132017306;
        public static final int cards = 2132017307;
        public static final int choose_a_plan = 2132017311;
        public static final int close = 2132017313;
        public static final int collage = 2132017314;
        public static final int crop = 2132017360;
        public static final int default_notification_channel_id = 2132017363;
        public static final int default_web_client_id = 2132017364;
        public static final int facebook_app_id = 2132017397;
        public static final int facebook_client_token = 2132017398;
        public static final int featured = 2132017404;
        public static final int feedback = 2132017405;
        public static final int feedback_t = 2132017406;
        public static final int firebase_database_url = 2132017410;
        public static final int frames = 2132017416;
        public static final int gallery = 2132017417;
        public static final int gcm_defaultSenderId = 2132017418;
        public static final int get_100_stickers = 2132017419;
        public static final int get_20_off = 2132017420;
        public static final int go_premium = 2132017421;
        public static final int go_pro = 2132017422;
        public static final int google_api_key = 2132017423;
        public static final int google_app_id = 2132017424;
        public static final int google_crash_reporting_api_key = 2132017425;
        public static final int google_storage_bucket = 2132017426;
        public static final int greetings = 2132017428;
        public static final int hello_blank_fragment = 2132017429;
        public static final int home = 2132017434;
        public static final int horizontal = 2132017435;
        public static final int limited_time_offer = 2132017449;
        public static final int menu = 2132017523;
        public static final int monthly_plan = 2132017526;
        public static final int my_file = 2132017593;
        public static final int no_result_found = 2132017607;
        public static final int photo_editor = 2132017625;
        public static final int photo_on_cake = 2132017626;
        public static final int photos = 2132017627;
        public static final int plus_90 = 2132017631;
        public static final int popular = 2132017632;
        public static final int privacy_policy = 2132017635;
        public static final int pro = 2132017636;
        public static final int project_id = 2132017637;
        public static final int rate_us = 2132017639;
        public static final int recommended_app = 2132017641;
        public static final int recommended_apps = 2132017642;
        public static final int remove_ads = 2132017644;
        public static final int remove_ads_t = 2132017645;
        public static final int remove_watermark = 2132017646;
        public static final int resize = 2132017648;
        public static final int rotate = 2132017652;
        public static final int save = 2132017660;
        public static final int slide_show = 2132017681;
        public static final int subscription_desp = 2132017688;
        public static final int subscription_detail = 2132017689;
        public static final int tell_your_friend = 2132017690;
        public static final int term_of_use = 2132017693;
        public static final int text_on_cake = 2132017695;
        public static final int top = 2132017702;
        public static final int trending = 2132017710;
        public static final int try_now = 2132017712;
        public static final int unlimited_frams_amp_cards = 2132017866;
        public static final int vertical = 2132017868;
        public static final int view_all = 2132017870;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomRoundedShape = 2132083017;
        public static final int ChipTabLayout = 2132083023;
        public static final int CustomChip = 2132083024;
        public static final int DialogTheme_transparent = 2132083026;
        public static final int MyToolbar = 2132083063;
        public static final int MyToolbar1 = 2132083064;
        public static final int ProTextStyle = 2132083079;
        public static final int Theme_AppSplash = 2132083307;
        public static final int Theme_PhotoOnCake = 2132083389;
        public static final int Theme_PhotoOnCake_Splash = 2132083393;

        private style() {
        }
    }

    public static final class font {
        public static final int blacksword = 2131296257;
        public static final int inter = 2131296259;

        private font() {
        }
    }

    public static final class raw {
        public static final int girl_in_cake = 2131951625;
        public static final int loading = 2131951630;
        public static final int my_work_anim = 2131951633;
        public static final int pro_dialog_anim = 2131951640;
        public static final int pro_diamond_anim = 2131951641;
        public static final int splash_anim = 2131951644;

        private raw() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558430;
        public static final int activity_pro_with_subscription = 2131558433;
        public static final int activity_splash = 2131558435;
        public static final int cake_frames_row_item = 2131558455;
        public static final int category_row_item = 2131558458;
        public static final int dialog_permissions_layout = 2131558492;
        public static final int featured_category_row_item = 2131558496;
        public static final int featured_screen_row_item = 2131558500;
        public static final int file_row_item = 2131558503;
        public static final int fragment_cake_frame_content = 2131558513;
        public static final int fragment_cake_frames = 2131558515;
        public static final int fragment_crop = 2131558524;
        public static final int fragment_featured = 2131558526;
        public static final int fragment_featured_content = 2131558527;
        public static final int fragment_greetings = 2131558533;
        public static final int fragment_home = 2131558534;
        public static final int fragment_menu = 2131558536;
        public static final int fragment_my_files = 2131558537;
        public static final int fragment_my_files_content = 2131558538;
        public static final int fragment_pro = 2131558542;
        public static final int fragment_term_of_use = 2131558548;
        public static final int fragment_text_on_cake = 2131558551;
        public static final int fragment_text_on_cake_content = 2131558552;
        public static final int frames_row_item = 2131558557;
        public static final int greetings_frame_content = 2131558560;
        public static final int greetings_row_item = 2131558561;
        public static final int home_offline_row_item = 2131558565;
        public static final int inline_banner_rv_layout = 2131558570;
        public static final int item_resize = 2131558573;
        public static final int main_nav_menu = 2131558582;
        public static final int my_file_images_row_item = 2131558702;
        public static final int spinner_item = 2131558737;
        public static final int text_on_cake_row_item = 2131558743;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_menu_main = 2131689472;

        private menu() {
        }
    }
}
