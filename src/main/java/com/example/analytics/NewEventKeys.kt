package com.example.analytics

/**
 * Each constant pairs a Kotlin name with the event string in eventName. valueOf() and name() use
 * the constant name, never eventName, so finding a constant by its event string means searching
 * entries. Renaming a constant breaks any stored name() or valueOf() lookup. Reordering constants
 * changes ordinal and the order of entries and values(). Editing eventName changes the string that
 * is reported for that event.
 */
enum class NewEventKeys(val eventName : String) {
    SPLASH_LOADING("splash_loading"),                   //event send on splash screen
    MAIN_SCREEN("main_scrn_view"),                      //event send on main screen view
    MAIN_SCREEN_FEATURE_BTN("main_scrn_ftrd"),          //event send on main screen feature click
    MAIN_SCREEN_HOME_BTN("main_scrn_home"),             //event send on main screen home click
    MAIN_SCREEN_COLLAGE_BTN("main_scrn_home_collage"),   //event send on main screen collage click
    MAIN_SCREEN_SLIDESHOW_BTN("main_scrn_home_slideshow"),  //event send on main screen slidehow click
    MAIN_SCREEN_AGE_CALCULATOR_BTN("main_scrn_home_calculator"), //event send on main screen age calculator click
    MAIN_SCREEN_PRO_BTN("main_scrn_pro"),               //event send on main screen pro click
    MAIN_SCREEN_MY_WORK_BTN("main_scrn_my_work"),       //event send on main screen my work click
    MAIN_SCREEN_MENU_BTN("main_scrn_menu"),             //event send on main screen menu click

    MAIN_SCREEN_CAKE_VIEW_ALL("cake_frame_list"),       //event send on cake view all click
    MAIN_SCREEN_CAKE_FRAME_CLICK("cake_home_frm_slct"), //event sent on any frame click on home screen
    /**
     * The string ends in the literal text (asset_id), parentheses included, and nothing in this
     * enum replaces it. Whoever sends it has to swap the token for a real id. With an id such as
     * 17, the result would read cake_home_frm_slct_17. If it is left unreplaced, the parentheses
     * go out as they are. Each WITH_FRAME_ID entry sits beside a plain entry whose string is the
     * same minus the _(asset_id) suffix.
     */
    MAIN_SCREEN_CAKE_FRAME_CLICK_WITH_FRAME_ID("cake_home_frm_slct_(asset_id)"), //event sent on any frame click on home screen with frame id
    MAIN_SCREEN_CAKE_EDITOR("cake_home_frm_edtr"),      //event send on cake frame editor
    MAIN_SCREEN_CAKE_EDITOR_SAVE_BTN("cake_home_frm_edtr_save"), //event send on cake frame editor save button
    MAIN_SCREEN_CAKE_EDITOR_SAVE_BTN_WITH_FRAME_ID("cake_home_frm_edtr_save_(asset_id)"), //event send on cake frame editor save button with frame id
    MAIN_SCREEN_CAKE_EDITOR_SHARE_SCREEN("cake_home_frm_share_scrn"), //event send on cake frame share screen editor

    MAIN_SCREEN_TOC_VIEW_ALL("text_on_cake_list"),      //event send on toc view all click
    MAIN_SCREEN_TOC_FRAME_CLICK("toc_home_frm_slct"),   //event sent on toc frame click on home screen
    MAIN_SCREEN_TOC_FRAME_CLICK_WITH_FRAME_ID("toc_home_frm_slct_(asset_id)"), //event sent on toc frame click on home screen with frame id
    MAIN_SCREEN_TOC_EDITOR("toc_home_frm_edtr"),        //event send on toc editor screen
    MAIN_SCREEN_TOC_EDITOR_SAVE_BTN("toc_home_frm_edtr_save"), //event send on toc editor screen save button
    MAIN_SCREEN_TOC_EDITOR_SAVE_BTN_WITH_FRAME_ID("toc_home_frm_edtr_save_(asset_id)"), //event send on toc editor screen save button with frame id
    MAIN_SCREEN_TOC_EDITOR_SHARE_SCREEN("toc_home_frm_share_scrn"), //event send on toc share screen

    MAIN_SCREEN_GREETING_VIEW_ALL("grt_list"),          //event send on greeting view all click
    MAIN_SCREEN_GREETING_FRAME_CLICK("grt_home_frm_slct"),  //event sent on greeting frame click on home screen
    MAIN_SCREEN_GREETING_FRAME_CLICK_WITH_FRAME_ID("grt_home_frm_slct_(asset_id)"), //event sent on greeting frame click on home screen with frame id
    MAIN_SCREEN_GREETING_EDITOR("grt_home_frm_edtr"),   //event send on greeting editor screen
    MAIN_SCREEN_GREETING_EDITOR_SAVE_BTN("grt_home_frm_edtr_save"), //event send on greeting editor save button
    MAIN_SCREEN_GREETING_EDITOR_SAVE_BTN_WITH_FRAME_ID("grt_home_frm_edtr_save_(asset_id)"), //event send on greeting editor save button with frame id
    MAIN_SCREEN_GREETING_EDITOR_SHARE_SCREEN("grt_home_frm_share_scrn"), //event send on greeting share screen editor

    CAKE_FRAMES_ITEM_SELECT("cake_list_frm_slct"),      //event send on cake frame item select
    CAKE_FRAMES_ITEM_SELECT_WITH_FRAME_ID("cake_list_frm_slct_(asset_id)"), //event send on cake frame item select with frame id
    CAKE_FRAMES_CROPPER_SCREEN("cake_list_frm_crpr"),   //event send on cake frames cropper screen start
    CAKE_FRAMES_EDITOR_SCREEN("cake_list_frm_edtr"),    //event send on cake frame editor screen start
    CAKE_FRAMES_EDITOR_SCREEN_SAVE_BTN("cake_list_frm_edtr_save"),  //event send on cake frame editor screen save button
    CAKE_FRAMES_EDITOR_SCREEN_SAVE_BTN_WITH_FRAME_ID("cake_list_frm_edtr_save_(asset_id)"), //event send on cake frame editor screen save button with frame id
    CAKE_FRAMES_SHARE_SCREEN("cake_list_frm_share_scrn"),  //event send on cake frame editor share screen

    TOC_FRAMES_ITEM_SELECT("toc_frm_list_frm_slct"),            //event send on toc frame item select
    TOC_FRAMES_ITEM_SELECT_WITH_FRAME_ID("toc_frm_list_frm_slct_(asset_id)"), //event send on toc frame item select with frame id
    TOC_FRAMES_EDITOR_SCREEN("toc_frm_list_frm_edtr"),          //event send on toc frame editor screen start
    TOC_FRAMES_EDITOR_SCREEN_SAVE_BTN("toc_frm_list_frm_edtr_save"),       //event send on toc frame editor screen saved button click
    TOC_FRAMES_EDITOR_SCREEN_SAVE_BTN_WITH_FRAME_ID("toc_frm_list_frm_edtr_save_(asset_id)"), //event send on toc frame editor screen saved button click with frame id
    TOC_FRAMES_SHARE_SCREEN("toc_frm_list_frm_share_scrn"),      //event send on toc frame editor share screen

    /**
     * The greeting list strings spell out select and editor, while the cake and toc lists use slct
     * and edtr. Event strings follow no derivable pattern, so any new one has to be copied exactly
     * rather than built from a sibling's name.
     */
    GREETING_FRAMES_ITEM_SELECT("grt_list_frm_select"),         //event send on greeting frame item select
    GREETING_FRAMES_ITEM_SELECT_WITH_FRAME_ID("grt_list_frm_select_(asset_id)"), //event send on greeting frame item select with frame id
    GREETING_FRAMES_EDITOR_SCREEN("grt_list_frm_editor"),       //event send on greeting frame editor screen start
    GREETING_FRAMES_EDITOR_SCREEN_SAVE_BTN("grt_list_frm_editor_save"), //event send on greeting frame editor screen save button click
    GREETING_FRAMES_EDITOR_SCREEN_SAVE_BTN_WITH_FRAME_ID("grt_list_frm_editor_save_(asset_id)"), //event send on greeting frame editor screen save button click with frame id

    GREETING_FRAMES_SHARE_SCREEN("grt_list_frm_share_scrn"),     //event send on greeting frame editor share screen

    /**
     * Here (from) is a literal token at the start of the string and is not filled in by this enum.
     * Replacing it with a source such as camera gives camera_allow and camera_dont_allow. The two
     * entries differ only in their suffix, so they must be substituted the same way.
     */
    ALLOW_PERMISSION("(from)_allow"),                           //event send on any permission allow button click
    NOT_ALLOW_PERMISSION("(from)_dont_allow"),                  //event send on any permission not allow button click

    MENU_SCREEN("menu_scrn_view"),                              //event send on menu screen view
    MENU_SHARE_BTN("menu_share"),                               //event send on menu screen share button click
    MENU_RATE_BTN("menu_rate_us"),                              //event send on menu screen rate us button click
    MENU_PRIVACY_BTN("menu_privacy"),                           //event send on menu screen privacy button click
    MENU_FEEDBACK_BTN("menu_feedback"),                         //event send on menu screen feedback button click

    /**
     * These strings carry the (from) token in the middle, and some also carry (asset_id) at the
     * end. Both tokens have to be replaced separately. For example, from set to home and an id of
     * 5 turn ftrd_(from)_frm_slct_(asset_id) into ftrd_home_frm_slct_5.
     */
    FEATURE_FRAME_SELECT("ftrd_(from)_frm_slct"),                             //event send on any feature frame selected
    FEATURE_FRAME_SELECT_ASSET_ID("ftrd_(from)_frm_slct_(asset_id)"),           //event send on any feature frame selected with frame_id
    FEATURE_FRAME_CROPPER_SCREEN("ftrd_(from)_frm_crpr_scrn"),           //event send on any feature frame cropper screen
    FEATURE_FRAME_CROPPER_SCREEN_DONE_BTN("ftrd_(from)_frm_crpr_done"),                                       //event send on any feature frame cropper screen done button
    FEATURE_FRAME_EDITOR_SCREEN("ftrd_(from)_frm_edtr"),                      //event send on any feature frame editor screen
    FEATURE_FRAME_EDITOR_SCREEN_SAVE_BTN("ftrd_(from)_frm_edtr_save"),                                     //event send on any feature frame editor screen save button
    FEATURE_FRAME_EDITOR_SCREEN_SAVE_BTN_WITH_FRAME_ID("ftrd_(from)_frm_edtr_save_(asset_id)"),            //event send on any feature frame editor screen save button with asset id
    FEATURE_FRAME_SHARED_SCREEN("ftrd_(from)_frm_share_screen"),                                                                    //event send on feature frame share screen

    COLLAGE_TEMPLATE_SELECT("colg_temp_slct"),                      //event send on collage template select
    COLLAGE_TEMPLATE_SELECT_ID("colg_temp_slct_(asset_id)"),                  //event send on collage template with id select
    COLLAGE_TEMPLATE_EDITOR_SCREEN("colg_temp_editor"),             //event send on collage template editor screen
    COLLAGE_TEMPLATE_EDITOR_SCREEN_SAVE_BTN("colg_temp_save"),                          //event send on collage template editor save button
    COLLAGE_TEMPLATE_EDITOR_SCREEN_SAVE_ID("colg_temp_save_(asset_id)"),                  //event send on collage template with id editor save button
    COLLAGE_TEMPLATE_SAVE_SCREEN("colg_temp_share_scrn"),           //event send on collage template share screen

    SLIDESHOW_EDITOR_SCREEN("slideshow_editor"),                    //event send on slideshow editor screen
    SLIDESHOW_EDITOR_SCREEN_SAVE_BTN("slideshow_save"),                           //event send on slideshow editor screen save button
    SLIDESHOW_SAVE_SCREEN("slideshow_share_scrn"),                    //event send on slideshow  share screen

    /**
     * All age calculator strings begin with calculator_dob, including the result screen's
     * calculator_dob_calculate_rslt_scrn.
     */
    AGE_CALCULATOR_DOB_BTN("calculator_dob"),           //event send on age calculator dob button
    AGE_CALCULATOR_DOB_CANCEL_BTN("calculator_dob_cancel"),         //event send on age calculator dob cancel button
    AGE_CALCULATOR_DOB_OK_BTN("calculator_dob_ok"),                 //event send on age calculator dob ok button
    AGE_CALCULATOR_CALCULATE_BTN("calculator_dob_calculate"),       //event send on age calculator calculate button
    AGE_CALCULATOR_CALCULATED_RESULT_SCREEN("calculator_dob_calculate_rslt_scrn"),              //event send on age calculator result screen

    MY_WORK_SCREEN("my_work_scrn"),                                 //event send on my work screen
    MY_WORK_SCREEN_BACK_BTN("my_work_scrn_back"),                         //event send on my work screen back button
    MY_WORK_SCREEN_DELETE_BTN("my_work_scrn_dell"),                       //event send on my work screen delete button
    MY_WORK_SCREEN_SHARE_BTN("my_work_scrn_share"),                       //event send on my work screen share button
    MY_WORK_SCREEN_ITEM_VIEW_CLICK("my_work_scrn_view"),                   //event send on my work screen item click

    SHARE_SCREEN_FEEDBACK_PANEL("share_scrn_feedback_panel"),       //event send on share screen feedback panel
    /**
     * Every share screen button name starts with the (from) token, so one constant covers all
     * sources. SHARE_SCREEN_FEEDBACK_PANEL is the only share entry without it, so it is sent under
     * a single fixed name.
     */
    SHARE_SCREEN_HOME_BTN("(from)_share_scrn_home"),                   //event send on  share screen home button click
    SHARE_SCREEN_BACK_BTN("(from)_share_scrn_back"),                   //event send on  share screen back button click
    SHARE_SCREEN_WHATSAPP_BTN("(from)_share_scrn_wa"),               //event send on  share screen whatsapp button click
    SHARE_SCREEN_INSTAGRAM_BTN("(from)_share_scrn_insta"),             //event send on  share screen instagram button click
    SHARE_SCREEN_FACEBOOK_BTN("(from)_share_scrn_fb"),               //event send on  share screen facebook button click
    SHARE_SCREEN_TWEETER_BTN("(from)_share_scrn_twt"),               //event send on  share screen twitter button click
    SHARE_SCREEN_SNAPCHAT_BTN("(from)_share_scrn_snap"),               //event send on  share screen snap button click
    SHARE_SCREEN_LINKEDIN_BTN("(from)_share_scrn_in"),              //event send on  share screen linkedin button click
    SHARE_SCREEN_MAIL_BTN("(from)_share_scrn_mail"),                  //event send on  share screen mail button click
    SHARE_SCREEN_MESSENGER_BTN("(from)_share_scrn_msngr"),           //event send on  share screen messenger button click
    SHARE_SCREEN_PINTREST_BTN("(from)_share_scrn_pin"),              //event send on  share screen pintrest button click
    SHARE_SCREEN_SKYPE_BTN("(from)_share_scrn_skype"),                 //event send on  share screen skype button click
    SHARE_SCREEN_REMOVE_WATERMARK_BTN("(from)_share_scrn_rmv_wtrmrk_scrn"),       //event send on  share screen remove watermark button click
    SHARE_SCREEN_REMOVE_WATERMARK_GO_PRO_BTN("(from)_share_scrn_rmv_wtrmrk_go_pro"),  //event send on  share screen remove watermark .. go pro button click
    SHARE_SCREEN_REMOVE_WATERMARK_WATCH_AD_BTN("(from)_share_scrn_rmv_wtrmrk_wtch_ad"),  //event send on  share screen remove watermark watch ad button click


    /**
     * The cake editor strings share the cake_list_edtr_ prefix. The text editor entries extend
     * cake_list_edtr_txt with _keyboard, _done and _cancel.
     */
    CAKE_EDITOR_TEXT_BTN("cake_list_edtr_txt"),                                 //event send on  cake editor text button click
    CAKE_TEXT_EDITOR_TYPE_BTN("cake_list_edtr_txt_keyboard"),                   //event send on  text editor type button click
    CAKE_TEXT_EDITOR_TYPE_APPLY_BTN("cake_list_edtr_txt_keyboard_apply"),       //event send on  text editor apply button click
    CAKE_TEXT_EDITOR_TICK_BTN("cake_list_edtr_txt_done"),                      //event send on  text editor tick button click
    CAKE_TEXT_EDITOR_CROSS_BTN("cake_list_edtr_txt_cancel"),                    //event send on  text editor cross button click
    CAKE_EDITOR_REPLACE_BTN("cake_list_edtr_replace"),                           //event send on  cake editor replace button click
    CAKE_EDITOR_REPLACE_IMAGE_SELECTED("cake_list_edtr_replace_photo_done"),   //event send on  cake editor replace image selected
    CAKE_EDITOR_REPLACE_BACK_BTN("cake_list_edtr_replace_photo_back"),                       //event send on  cake editor replace back button clicked
    CAKE_EDITOR_CAKE_FRAME_BTN("cake_list_edtr_frames"),                        //event send on  cake editor frame button click
    CAKE_EDITOR_CAKE_FRAME_SELECTED("cake_list_edtr_frame_replaced"),           //event send on  cake editor frame selected
    /**
     * Unlike the other id variants, this one is not its base string plus _(asset_id). The base is
     * cake_list_edtr_frame_replaced, but the id form is cake_list_edtr_frame_(asset_id).
     */
    CAKE_EDITOR_CAKE_FRAME_SELECTED_WITH_FRAME_ID("cake_list_edtr_frame_(asset_id)"),//event send on  cake editor frame selected with frame id
    CAKE_EDITOR_CAKE_FRAME_DONE_CLICK("cake_list_edtr_frame_done"),             //event send on  cake editor frame done button click
    CAKE_EDITOR_CAKE_FRAME_CANCEL_CLICK("cake_list_edtr_frame_cancel"),          //event send on  cake editor frame cancel button click

    CAKE_EDITOR_FILTER_BTN("cake_list_edtr_fltr"),                               //event send on  cake editor filter button click
    CAKE_EDITOR_FILTER_BTN_FILTER_SELECTED("cake_list_edtr_fltr_slct"),        //event send on  cake editor filter button selected
    /**
     * The same (asset_id) token also stands for filter, sticker and border ids, not only frame
     * ids.
     */
    CAKE_EDITOR_FILTER_BTN_WITH_FILTER_ID("cake_list_edtr_fltr_slct_(asset_id)"),   //event send on  cake editor filter button with id selected
    CAKE_EDITOR_FILTER_DONE_BTN("cake_list_edtr_fltr_done"),                   //event send on  cake editor filter done button click
    CAKE_EDITOR_FILTER_CANCEL_BTN("cake_list_edtr_fltr_cancel"),                 //event send on  cake editor filter cancel button click

    CAKE_EDITOR_STICKER_BTN("cake_list_edtr_stckr"),                            //event send on  cake editor sticker button click
    CAKE_EDITOR_STICKER_BTN_STICKER_SELECTED("cake_list_edtr_stckr_slct"),     //event send on  cake editor sticker selected button click
    CAKE_EDITOR_STICKER_BTN_WITH_STICKER_ID("cake_list_edtr_stckr_slct_(asset_id)"),  //event send on  cake editor sticker with id selected button click
    CAKE_EDITOR_STICKER_DONE_BTN("cake_list_edtr_stckr_done"),                 //event send on  cake editor sticker done button click
    CAKE_EDITOR_STICKER_CANCEL_BTN("cake_list_edtr_stckr_cancel"),               //event send on  cake editor sticker cancel button click

    CAKE_EDITOR_BORDER_BTN("cake_list_edtr_border"),                             //event send on  cake editor border button click
    CAKE_EDITOR_BORDER_BTN_BORDER_SELECTED("cake_list_edtr_border_slct"),      //event send on  cake editor border selected button click
    CAKE_EDITOR_BORDER_BTN_WITH_BORDER_ID("cake_list_edtr_border_slct_(asset_id)"),   //event send on  cake editor border id selected button click
    CAKE_EDITOR_BORDER_DONE_BTN("cake_list_edtr_border_done"),                 //event send on  cake editor border done button click
    CAKE_EDITOR_BORDER_CANCEL_BTN("cake_list_edtr_border_cancel"),              //event send on  cake editor border cancel button click

    /**
     * This string does not use the pro_ prefix, so a filter on pro_ will not match it.
     */
    PRO_SUBS_NOW("subs_now_btn_click"),              //event send on subscription screen subscribe now button click
    PRO_SCREEN_OPEN("pro_screen_open"),                  //event send on pro screen open

    /**
     * This group uses the home_ prefix and is separate from the main_scrn_ entries above. For
     * example, HOME_SCREEN_COLLAGE_BTN sends home_colg_btn, while MAIN_SCREEN_COLLAGE_BTN sends a
     * main_scrn string.
     */
    HOME_SCREEN_CAKE_BTN("home_cake_btn"),                               //event send on home screen cake button click
    HOME_SCREEN_TOC_BTN("home_toc_btn"),                               //event send on home screen toc button click
    HOME_SCREEN_GREET_BTN("home_greet_btn"),                               //event send on home screen greet button click
    HOME_SCREEN_COLLAGE_BTN("home_colg_btn"),                               //event send on home screen collage button click
    HOME_SCREEN_CALCULATE_BTN("home_cal_btn"),                               //event send on home screen calculate button click
    HOME_SCREEN_SLIDE_SHOW_BTN("home_slider_btn"),                               //event send on home screen slideshow button click
    /**
     * CAKE_SELECTED_ITEM sends home_cake_slct, which is a different string from
     * MAIN_SCREEN_CAKE_FRAME_CLICK's cake_home_frm_slct even though both name a cake selection
     * from home.
     */
    CAKE_SELECTED_ITEM("home_cake_slct"),                             //event send on selected cake item
    CAKE_FRAME_EDITOR_ITEM("home_cake_edtr"),                         //event send on cake frame editor item visible
    CAKE_FRAME_SAVE_ITEM("home_cake_save"),                           //event send on cake frame save item visible
    TOC_SELECTED_ITEM("home_toc_slct"),                               //event send on selected toc item
    TOC_FRAME_EDITOR_ITEM("home_toc_edtr"),                           //event send on toc frame editor item visible
    TOC_FRAME_SAVE_ITEM("home_toc_save"),                             //event send on toc frame save item visible
    GREET_SELECTED_ITEM("home_greet_slct"),                           //event send on selected greet item
    GREET_FRAME_EDITOR_ITEM("home_greet_edtr"),                       //event send on greet frame editor item visible
    GREET_FRAME_SAVE_ITEM("home_greet_save"),                         //event send on greet frame save item visible
    COLLAGE_SELECTED_ITEM("home_temp_slct"),                           //event send on selected collage item
    COLLAGE_FRAME_EDITOR_ITEM("home_temp_edtr"),                       //event send on collage frame editor item visible
    COLLAGE_FRAME_SAVE_ITEM("home_temp_save"),                         //event send on collage frame save item visible
    SLIDE_SHOW_EDITOR_SCREEN("home_slide_edtr"),                       //event send on slide show editor screen starts
    SLIDE_SHOW_SAVE_SCREEN("home_slide_save"),                         //event send on slide show save screen start
    /**
     * The trailing 1 only keeps this constant distinct from AGE_CALCULATOR_CALCULATE_BTN. The two
     * send different strings: home_cal_calculator here and calculator_dob_calculate there.
     */
    AGE_CALCULATOR_CALCULATE_BTN1("home_cal_calculator"),              //event send on calculate button click
    /**
     * There is no semicolon after the last constant. Adding a property, function or companion
     * object to the enum requires one here first.
     */
    AGE_CALCULATOR_CALCULATE_RESULT("home_cal_result")                 //event send on calculation result get
}
