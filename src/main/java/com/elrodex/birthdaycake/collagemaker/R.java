package com.elrodex.birthdaycake.collagemaker;

public final class R {

    private R() {}

    public static final class color {
        public static final int chip_bg_selector = 2131099753;
        public static final int chip_text_selector = 2131099754;
        public static final int grey = 2131099860;
        public static final int light_grey = 2131099873;
        public static final int white = 2131100718;
        public static final int dark_grey = 2131099795;
        public static final int purple = 2131100621;
        public static final int transparent = 2131100656;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_background = 2131231164;
        public static final int ic_pro = 2131231239;
        public static final int ic_radius = 2131231244;
        public static final int ic_save_to_gallery = 2131231252;
        public static final int ic_spacing = 2131231256;

        private drawable() {}
    }

    public static final class id {
        public static final int BGFragment1 = 2131361794;
        public static final int action_galleryFragment_to_collageFragment = 2131361871;
        public static final int action_global_BGFragment1 = 2131361874;
        public static final int action_global_stickerFragment = 2131361894;
        public static final int action_global_toolsFragment = 2131361902;
        public static final int action_layoutsFragment_to_galleryFragment = 2131361914;
        public static final int appBarLayout = 2131362031;
        public static final int banner_container = 2131362073;
        public static final int bg_color_tv = 2131362083;
        public static final int bottom_menu = 2131362100;
        public static final int child_nav_host_fragment = 2131362159;
        public static final int chip_view = 2131362161;
        public static final int collageEditorFragment = 2131362174;
        public static final int collageFragment = 2131362175;
        public static final int collage_editor_nav_graph = 2131362177;
        public static final int collage_nav_graph = 2131362178;
        public static final int collage_splitter_layout_rv = 2131362179;
        public static final int collage_splitter_vp = 2131362180;
        public static final int collage_view = 2131362182;
        public static final int colorFragment1 = 2131362185;
        public static final int color_picker_iv = 2131362188;
        public static final int color_rv = 2131362189;
        public static final int container = 2131362207;
        public static final int fontFragment1 = 2131362381;
        public static final int font_color_tv = 2131362384;
        public static final int font_style_tv = 2131362385;
        public static final int fonts_style_rv = 2131362386;
        public static final int frameFragment = 2131362389;
        public static final int frames_tv = 2131362393;
        public static final int galleryFragment1 = 2131362399;
        public static final int layoutsFragment = 2131362482;
        public static final int native_container = 2131362806;
        public static final int opacity_tv = 2131362861;
        public static final int progress_circular = 2131362919;
        public static final int replace_image_tv = 2131362949;
        public static final int share_container = 2131363006;
        public static final int share_iv = 2131363007;
        public static final int sticker_tv = 2131363067;
        public static final int sticker_type_rv = 2131363068;
        public static final int stickerFragment = 2131363065;
        public static final int title_name_tv = 2131363136;
        public static final int toolsFragment = 2131363142;
        public static final int tools_tv = 2131363143;
        public static final int type_tv = 2131363175;
        public static final int typeFragment1 = 2131363173;
        public static final int watch_ad_container = 2131363206;
        public static final int action_collageEditorFragment_to_galleryFragment1 = 2131361864;
        public static final int action_collageEditorFragment_to_savedFragment = 2131361865;
        public static final int action_global_collageFragment = 2131361878;
        public static final int action_global_colorFragment1 = 2131361880;
        public static final int action_global_fontFragment1 = 2131361886;
        public static final int action_global_frameFragment = 2131361888;
        public static final int action_global_textFragment1 = 2131361900;
        public static final int action_global_typeFragment1 = 2131361904;
        public static final int ad_advertiser_tv = 2131361933;
        public static final int app_open_background_disable_container = 2131362036;
        public static final int apply_btn = 2131362055;
        public static final int background_menu_container = 2131362069;
        public static final int background_rv = 2131362070;
        public static final int background_tv = 2131362071;
        public static final int border_menu_container = 2131362091;
        public static final int border_radius_iv = 2131362092;
        public static final int border_radius_skbr = 2131362093;
        public static final int border_tv = 2131362095;
        public static final int border_width_iv = 2131362096;
        public static final int border_width_skbr = 2131362097;
        public static final int cancel_iv = 2131362139;
        public static final int card_container = 2131362144;
        public static final int center_guideline = 2131362151;
        public static final int close_btn = 2131362171;
        public static final int content_iv = 2131362212;
        public static final int cross_btn = 2131362232;
        public static final int done_iv = 2131362278;
        public static final int filter_tv = 2131362359;
        public static final int font_categories_rv = 2131362383;
        public static final int frames_rv = 2131362392;
        public static final int home_up_btn = 2131362439;
        public static final int medium_native_layout = 2131362723;
        public static final int opacity_skbr = 2131362860;
        public static final int percentage_tv = 2131362897;
        public static final int photo_image_view = 2131362901;
        public static final int photo_text_edtv = 2131362902;
        public static final int recommended_apps_rv = 2131362939;
        public static final int rv_layout_cat = 2131362968;
        public static final int save_btn = 2131362970;
        public static final int save_iv = 2131362971;
        public static final int save_to_gallery_container = 2131362974;
        public static final int save_tv = 2131362975;
        public static final int savedFragment = 2131362976;
        public static final int saved_image_preview = 2131362978;
        public static final int share_1_tv = 2131363005;
        public static final int share_rv = 2131363008;
        public static final int share_tv = 2131363009;
        public static final int small_banner_layout = 2131363033;
        public static final int stickers_rv = 2131363073;
        public static final int textFragment1 = 2131363106;
        public static final int textView = 2131363113;
        public static final int text_tv = 2131363123;
        public static final int top_container = 2131363148;
        public static final int watch_ad_cv = 2131363207;
        public static final int watch_ad_iv = 2131363208;
        public static final int watch_ad_tv = 2131363209;
        public static final int water_mark_container = 2131363210;
        public static final int water_mark_iv = 2131363211;

        private id() {}
    }

    public static final class layout {
        public static final int background_row_item = 2131558451;
        public static final int collage_splitter_layout_row_item = 2131558460;
        public static final int collage_splitter_layout_row_item_small = 2131558461;
        public static final int fragment_b_g = 2131558510;
        public static final int fragment_collage = 2131558519;
        public static final int fragment_collage_editor = 2131558520;
        public static final int fragment_collage_layout_content = 2131558521;
        public static final int fragment_color = 2131558522;
        public static final int fragment_font = 2131558529;
        public static final int fragment_frame = 2131558531;
        public static final int fragment_layouts = 2131558535;
        public static final int fragment_saved = 2131558544;
        public static final int fragment_stickers = 2131558547;
        public static final int fragment_text = 2131558549;
        public static final int fragment_tools = 2131558554;
        public static final int fragment_type = 2131558555;
        public static final int inline_banner_rv_layout = 2131558570;
        public static final int layout_item_cat = 2131558574;
        public static final int share_item_row_item = 2131558730;

        private layout() {}
    }

    public static final class navigation {
        public static final int collage_editor_nav_graph = 2131820545;
        public static final int collage_nav_graph = 2131820546;

        private navigation() {}
    }

    public static final class string {
        public static final int background = 2132017268;
        public static final int collage = 2132017314;
        public static final int edit_frame = 2132017385;
        public static final int eight = 2132017386;
        public static final int enter_your_text_here = 2132017388;
        public static final int five = 2132017412;
        public static final int fonts = 2132017414;
        public static final int four = 2132017415;
        public static final int frames = 2132017416;
        public static final int layouts = 2132017448;
        public static final int nine = 2132017606;
        public static final int radius = 2132017638;
        public static final int recommended_apps_ad = 2132017643;
        public static final int remove_watermark = 2132017646;
        public static final int save = 2132017660;
        public static final int save_to_gallery = 2132017661;
        public static final int saved = 2132017662;
        public static final int seven = 2132017674;
        public static final int share_with_your_friends_on = 2132017676;
        public static final int six = 2132017680;
        public static final int spacing = 2132017683;
        public static final int template = 2132017691;
        public static final int ten = 2132017692;
        public static final int three = 2132017696;
        public static final int tools = 2132017701;
        public static final int two = 2132017864;
        public static final int app_name = 2132017252;
        public static final int please_add_text_first = 2132017628;

        private string() {}
    }

    public static final class style {
        public static final int CustomChip = 2132083024;

        private style() {}
    }
}
