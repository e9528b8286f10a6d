package com.example.agecalculator;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int heart_beat_anim = 2130771999;
    }

    public static final class color {
        private color() {}
        public static final int white = 2131100718;
        public static final int black = 2131099723;
        public static final int grey = 2131099860;
        public static final int light_grey = 2131099873;
        public static final int light_grey_1 = 2131099874;
        public static final int dark_grey = 2131099795;
        public static final int dark_grey_1 = 2131099796;
        public static final int purple = 2131100621;
        public static final int purple_200 = 2131100622;
        public static final int purple_500 = 2131100623;
        public static final int purple_700 = 2131100624;
        public static final int teal_200 = 2131100650;
        public static final int teal_700 = 2131100651;
    }

    public static final class drawable {
        private drawable() {}
        public static final int ic_arrow_back = 2131231161;
        public static final int ic_calendar = 2131231170;
    }

    public static final class id {
        private id() {}

        public static final int appBarLayout = 2131362031;
        public static final int home_up_btn = 2131362439;
        public static final int banner_container = 2131362073;
        public static final int small_banner_layout = 2131363033;
        public static final int medium_native_layout = 2131362723;

        public static final int dob_edtv = 2131362276;
        public static final int today_date_edtv = 2131363139;
        public static final int center_guideline = 2131362151;

        public static final int calculate_btn = 2131362134;

        public static final int your_age_tv = 2131363238;
        public static final int calculateAgeFragment = 2131362133;
        public static final int title_name_tv = 2131363136;
        public static final int ageResultFragment = 2131361969;
        public static final int native_container = 2131362806;

        public static final int your_age_container = 2131363231;
        public static final int your_age_title_cv = 2131363237;
        public static final int your_age_cv = 2131363232;
        public static final int your_age_year_tv = 2131363239;
        public static final int your_age_month_tv = 2131363235;
        public static final int your_age_days_tv = 2131363233;
        public static final int your_age_year_value_tv = 2131363240;
        public static final int your_age_month_value_tv = 2131363236;
        public static final int your_age_days_value_tv = 2131363234;
        public static final int next_birthday_tv = 2131362834;
        public static final int next_birthday_container = 2131362827;
        public static final int next_birthday_title_cv = 2131362833;
        public static final int next_birthday_cv = 2131362828;
        public static final int next_birthday_month_tv = 2131362831;
        public static final int next_birthday_days_tv = 2131362829;
        public static final int next_birthday_month_value_tv = 2131362832;
        public static final int next_birthday_days_value_tv = 2131362830;
        public static final int extras_container = 2131362319;
        public static final int extras_title_cv = 2131362321;
        public static final int extras_cv = 2131362320;
        public static final int extras_total_year_tv = 2131362334;
        public static final int extras_total_months_tv = 2131362328;
        public static final int extras_total_weeks_tv = 2131362332;
        public static final int extras_total_days_tv = 2131362322;
        public static final int extras_total_hours_tv = 2131362324;
        public static final int extras_total_minutes_tv = 2131362326;
        public static final int extras_total_seconds_value_tv = 2131362331;
        public static final int extras_total_seconds_tv = 2131362330;
        public static final int extras_total_minutes_value_tv = 2131362327;
        public static final int extras_total_hours_value_tv = 2131362325;
        public static final int extras_total_days_value_tv = 2131362323;
        public static final int extras_total_weeks_value_tv = 2131362333;
        public static final int extras_total_months_value_tv = 2131362329;
        public static final int extras_total_year_value_tv = 2131362335;
        public static final int extras_tv = 2131362336;
        public static final int re_calculate_btn = 2131362937;

        public static final int age_calculator_graph = 2131361971;

        public static final int action_calculateAgeFragment_to_ageResultFragment = 2131361863;
        public static final int action_ageResultFragment_to_calculateAgeFragment = 2131361849;
    }

    public static final class layout {
        private layout() {}

        public static final int fragment_calculate_age = 2131558518;
        public static final int fragment_age_result = 2131558509;
    }

    public static final class navigation {
        private navigation() {}

        public static final int age_calculator_graph = 2131820544;
    }

    public static final class string {
        private string() {}

        public static final int title_activity_main123 = 2132017698;
        public static final int title_activity_aa_main = 2132017697;
        public static final int age_calculator = 2132017187;
        public static final int date_of_birth = 2132017361;
        public static final int calculate = 2132017295;
        public static final int today_s_date = 2132017700;
        public static final int re_calculate = 2132017640;
        public static final int your_age = 2132017875;
        public static final int next_birthday = 2132017605;
        public static final int extras = 2132017394;
        public static final int year = 2132017874;
        public static final int total_years = 2132017709;
        public static final int month = 2132017525;
        public static final int total_months = 2132017706;
        public static final int days = 2132017362;
        public static final int total_days = 2132017703;
        public static final int total_hours = 2132017704;
        public static final int total_minutes = 2132017705;
        public static final int total_seconds = 2132017707;
        public static final int total_weeks = 2132017708;
        public static final int select_date = 2132017668;
        public static final int next = 2132017604;
        public static final int results = 2132017649;
        public static final int previous = 2132017634;

        public static final int first_fragment_label = 2132017411;
        public static final int hello_first_fragment = 2132017430;
        public static final int hello_second_fragment = 2132017431;
        public static final int second_fragment_label = 2132017667;
        public static final int select_valid_date = 2132017673;
    }

    public static final class style {
        private style() {}

        public static final int Theme_PhotoOnCake = 2132083389;
        public static final int Theme_PhotoOnCake_AppBarOverlay = 2132083390;
        public static final int Theme_PhotoOnCake_NoActionBar = 2132083391;
        public static final int Theme_PhotoOnCake_PopupOverlay = 2132083392;
        public static final int DatePickerStyle = 2132083025;
    }
}
