/*
 * Lists fixed analytics event names for tracked screens, tabs, buttons, editor and save actions,
 * and app-update stages. Each constant carries the exact string that FirebaseAnalyticsService
 * logs. Names containing "(catg)" are templates: the EventKey overload of pushEvent replaces that
 * text with a category, so CAKE_FRAME_ONLINE_SAVE with "wedding" becomes "cke_frm_wedding_save".
 * Names without the placeholder are sent exactly as written.
 */
package com.example.analytics

/**
 * Only eventName is logged, so renaming a constant leaves the logged name unchanged, while editing
 * the string changes it.
 */
enum class EventKey(val eventName: String) {
    BOTTOM_NAV_FEATURED_SCREEN("ftrd_scrn_01"),
    BOTTOM_NAV_HOME_SCREEN("home_scrn_02"),
    BOTTOM_NAV_MY_FILE_SCREEN("myfiles_scrn_03"),
    BOTTOM_NAV_PRO_SCREEN("pro_scrn_04"),

    FEATURED_SCREEN_TRENDING_TAB("ftrd_trnd"),
    FEATURED_SCREEN_POPULAR_TAB("ftrd_pop"),
    FEATURED_SCREEN_TOP_TAB("ftrd_top"),

    FEATURED_SCREEN_TRENDING_FRAME_EDITOR("ftrd_trnd_frm_edtr"),
    FEATURED_SCREEN_TRENDING_FRAME_SAVE("ftrd_trnd_frm_save"),
    FEATURED_SCREEN_POPULAR_FRAME_EDITOR("ftrd_pop_frm_edtr"),
    FEATURED_SCREEN_POPULAR_FRAME_SAVE("ftrd_pop_frm_save"),
    FEATURED_SCREEN_TOP_FRAME_EDITOR("ftrd_top_frm_edtr"),
    FEATURED_SCREEN_TOP_FRAME_SAVE("ftrd_top_frm_save"),

    HOME_SCREEN_MORE("home_more"),
    HOME_SCREEN_COLLAGE("home_colg"),
    HOME_SCREEN_AGE_CALCULATOR("home_age"),

    HOME_SCREEN_CAKE_FRAME_OFFLINE("cke_frm_off"),
    HOME_SCREEN_CAKE_FRAME_OFFLINE_EDITOR("cke_frm_off_edtr"),
    HOME_SCREEN_CAKE_FRAME_OFFLINE_SAVE("cke_frm_off_save"),
    /**
     * The "(catg)" names in this group and the later ones need a category. Without one, the
     * literal "(catg)" stays in the logged name.
     */
    CAKE_FRAME_ONLINE("cke_frm_(catg)"),
    CAKE_FRAME_ONLINE_EDITOR("cke_frm_(catg)_edtr"),
    CAKE_FRAME_ONLINE_SAVE("cke_frm_(catg)_save"),

    HOME_SCREEN_TEXT_ON_CAKE_OFFLINE("toc_off"),
    HOME_SCREEN_TEXT_ON_CAKE_OFFLINE_EDITOR("toc_off_edtr"),
    HOME_SCREEN_TEXT_ON_CAKE_OFFLINE_SAVE("toc_off_save"),
    TEXT_ON_CAKE_ONLINE("toc_(catg)"),
    TEXT_ON_CAKE_ONLINE_EDITOR("toc_(catg)_edtr"),
    TEXT_ON_CAKE_ONLINE_SAVE("toc_(catg)_save"),

    HOME_SCREEN_GREETING_OFFLINE("greet_off"),
    HOME_SCREEN_GREETING_OFFLINE_EDITOR("greet_off_edtr"),
    HOME_SCREEN_GREETING_OFFLINE_SAVE("greet_off_save"),
    GREETING_ONLINE("greet_(catg)"),
    GREETING_ONLINE_EDITOR("greet_(catg)_edtr"),
    GREETING_ONLINE_SAVE("greet_(catg)_save"),

    COLLAGE_SPLIT_COUNT("colg_(catg)"),
    COLLAGE_EDITOR("colg_(catg)_edtr"),
    COLLAGE_SAVE("colg_(catg)_save"),

    AGE_CALCULATOR_CALCULATE("age_cal_btn"),
    AGE_CALCULATOR_RE_CALCULATE("age_recal_btn"),

    SLIDE_SHOW("slide_btn"),
    SLIDE_SHOW_EDITOR("slide_edtr"),
    SLIDE_SHOW_SAVE("slide_save"),

    MY_FILE_FRAMES_TAB("my_frms"),
    MY_FILE_TEXT_ON_CAKE_TAB("my_toc"),
    MY_FILE_GREETINGS_TAB("my_greet"),
    MY_FILE_COLLAGE_TAB("my_colg"),
    MY_FILE_TRY_NOW("try_btn"),

    /**
     * The update-lifecycle names have no placeholder, so they are logged unchanged.
     */
    APP_UPDATE_LAUNCHED("app_update_launched"),
    APP_UPDATE_CANCELLED("app_update_cancelled"),
    APP_RESUME_AFTER_UPDATE("app_resume_update"),
    APP_UPDATED("app_updated");

}
