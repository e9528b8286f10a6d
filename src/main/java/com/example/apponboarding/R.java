package com.example.apponboarding;

public final class R {

    public static final class anim {
        public static final int fade_out = 2130771996;
        public static final int fading = 2130771997;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131099723;
        public static final int colorAccent = 2131099758;
        public static final int colorPrimary = 2131099759;
        public static final int colorPrimaryDark = 2131099760;
        public static final int drawer_text_clr = 2131099841;
        public static final int ferozi = 2131099850;
        public static final int light_grey = 2131099873;
        public static final int overlay = 2131100600;
        public static final int purple = 2131100621;
        public static final int purple_200 = 2131100622;
        public static final int purple_500 = 2131100623;
        public static final int purple_700 = 2131100624;
        public static final int selected_txt_clr = 2131100637;
        public static final int teal_200 = 2131100650;
        public static final int teal_700 = 2131100651;
        public static final int white = 2131100718;
        public static final int white_80 = 2131100719;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg = 2131231034;
        public static final int boarding_one = 2131231036;
        public static final int boarding_three = 2131231037;
        public static final int boarding_two = 2131231038;
        public static final int circle_ob_selected = 2131231055;
        public static final int circle_ob_unselected = 2131231056;
        public static final int frame_b = 2131231132;
        public static final int frame_f = 2131231133;
        public static final int frame_top = 2131231134;
        public static final int front = 2131231136;
        public static final int layout_img = 2131231282;
        public static final int slide_b = 2131231545;
        public static final int slide_f = 2131231546;
        public static final int slide_top = 2131231547;

        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto_regular = 2131296261;
        public static final int robotom = 2131296262;

        private font() {
        }
    }

    public static final class id {
        public static final int ad_banner_container = 2131361936;
        public static final int animView = 2131362024;
        public static final int back_img = 2131362064;
        public static final int back_v = 2131362066;
        public static final int back_view = 2131362067;
        public static final int banner_container = 2131362073;
        public static final int banner_layout = 2131362077;
        public static final int bodyTxt = 2131362085;
        public static final int btnNextOnboarding = 2131362114;
        public static final int counts_tv = 2131362220;
        public static final int craft_collage_tv = 2131362222;
        public static final int cross_banner_iv = 2131362231;
        public static final int indicator1 = 2131362461;
        public static final int indicator2 = 2131362462;
        public static final int indicator3 = 2131362463;
        public static final int indicators = 2131362464;
        public static final int layouts_tv = 2131362483;
        public static final int main = 2131362513;
        public static final int medium_native_layout = 2131362723;
        public static final int native_container = 2131362806;
        public static final int on_board_f = 2131362856;
        public static final int on_board_image = 2131362857;
        public static final int on_boarding_view_pager = 2131362858;
        public static final int titleTxt = 2131363135;
        public static final int title_tv = 2131363138;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_on_boarding = 2131558431;
        public static final int activity_on_boarding_second = 2131558432;
        public static final int fragment_on_boarding_one = 2131558539;
        public static final int fragment_on_boarding_three = 2131558540;
        public static final int fragment_on_boarding_two = 2131558541;

        private layout() {
        }
    }

    public static final class raw {
        public static final int anim = 2131951616;

        private raw() {
        }
    }

    public static final class string {
        public static final int boarding1_text_body = 2132017278;
        public static final int boarding1_title = 2132017279;
        public static final int boarding2_text_body = 2132017280;
        public static final int boarding2_title = 2132017281;
        public static final int boarding3_text_body = 2132017282;
        public static final int boarding3_title = 2132017283;
        public static final int first_fragment_label = 2132017411;
        public static final int lorem_ipsum = 2132017452;
        public static final int next = 2132017604;
        public static final int previous = 2132017634;
        public static final int second_fragment_label = 2132017667;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_PhotoOnCake = 2132083389;
        public static final int headingTextOnBoarding = 2132083925;
        public static final int subHeadingTextOnBoarding = 2132083931;

        private style() {
        }
    }

    private R() {
    }
}
