package com.elrodex.birthdaycake.photoeditor;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int colors = 0x7f030008;

    public static final int filters = 0x7f03000d;
  }

  public static final class attr {
    private attr() {}

    public static final int photo_src = 0x7f0403e8;
  }

  public static final class color {
    private color() {}

    public static final int Blue = 0x7f060000;

    public static final int Green = 0x7f060001;

    public static final int Orange = 0x7f060002;

    public static final int Purple = 0x7f060003;

    public static final int Red = 0x7f060004;

    public static final int Yellow = 0x7f060005;

    public static final int almondColor = 0x7f06002a;

    public static final int babyBlueColor = 0x7f060043;

    public static final int bananaColor = 0x7f060049;

    public static final int beigeColor = 0x7f06004a;

    public static final int black = 0x7f06004b;

    public static final int blueberryColor = 0x7f06004c;

    public static final int brickRedColor = 0x7f06004d;

    public static final int burntOrangeColor = 0x7f060058;

    public static final int burntSiennaColor = 0x7f060059;

    public static final int buttermilkColor = 0x7f06005a;

    public static final int cactusGreenColor = 0x7f06005d;

    public static final int cantaloupeColor = 0x7f060060;

    public static final int cardTableColor = 0x7f060061;

    public static final int carrotColor = 0x7f060066;

    public static final int chartreuseColor = 0x7f060067;

    public static final int chiliPowderColor = 0x7f060068;

    public static final int chocolateColor = 0x7f06006b;

    public static final int cinnamonColor = 0x7f06006c;

    public static final int coffeeColor = 0x7f06006d;

    public static final int coolPurpleColor = 0x7f06008d;

    public static final int coralColor = 0x7f06008e;

    public static final int cornflowerColor = 0x7f06008f;

    public static final int creamColor = 0x7f060090;

    public static final int crimsonColor = 0x7f060091;

    public static final int dangerColor = 0x7f060092;

    public static final int dark_grey = 0x7f060093;

    public static final int denimColor = 0x7f060096;

    public static final int dustColor = 0x7f0600c2;

    public static final int easterPinkColor = 0x7f0600c3;

    public static final int eggplantColor = 0x7f0600c4;

    public static final int eggshellColor = 0x7f0600c5;

    public static final int emeraldColor = 0x7f0600c6;

    public static final int fadedBlueColor = 0x7f0600c9;

    public static final int fuschiaColor = 0x7f0600cd;

    public static final int goldColor = 0x7f0600ce;

    public static final int goldenrodColor = 0x7f0600cf;

    public static final int grapeColor = 0x7f0600d0;

    public static final int grapefruitColor = 0x7f0600d1;

    public static final int grassColor = 0x7f0600d2;

    public static final int grey = 0x7f0600d4;

    public static final int hollyGreenColor = 0x7f0600d7;

    public static final int honeydewColor = 0x7f0600d8;

    public static final int icebergColor = 0x7f0600d9;

    public static final int indianRedColor = 0x7f0600dc;

    public static final int indigoColor = 0x7f0600dd;

    public static final int infoBlueColor = 0x7f0600de;

    public static final int lavenderColor = 0x7f0600df;

    public static final int lightCreamColor = 0x7f0600e0;

    public static final int light_grey = 0x7f0600e1;

    public static final int light_grey_1 = 0x7f0600e2;

    public static final int light_purple = 0x7f0600e3;

    public static final int limeColor = 0x7f0600e4;

    public static final int mandarinColor = 0x7f060295;

    public static final int maroonColor = 0x7f060296;

    public static final int midnightBlueColor = 0x7f060375;

    public static final int moneyGreenColor = 0x7f060376;

    public static final int mudColor = 0x7f0603af;

    public static final int mustardColor = 0x7f0603b0;

    public static final int oliveColor = 0x7f0603b5;

    public static final int oliveDrabColor = 0x7f0603b6;

    public static final int orchidColor = 0x7f0603b7;

    public static final int paleGreenColor = 0x7f0603b9;

    public static final int palePurpleColor = 0x7f0603ba;

    public static final int paleRoseColor = 0x7f0603bb;

    public static final int pastelBlueColor = 0x7f0603bc;

    public static final int pastelGreenColor = 0x7f0603bd;

    public static final int pastelOrangeColor = 0x7f0603be;

    public static final int pastelPurpleColor = 0x7f0603bf;

    public static final int peachColor = 0x7f0603c0;

    public static final int periwinkleColor = 0x7f0603c1;

    public static final int pinkColor = 0x7f0603c2;

    public static final int pinkLipstickColor = 0x7f0603c3;

    public static final int plumColor = 0x7f0603c4;

    public static final int purple = 0x7f0603cd;

    public static final int purple_200 = 0x7f0603ce;

    public static final int purple_500 = 0x7f0603cf;

    public static final int purple_700 = 0x7f0603d0;

    public static final int raspberryColor = 0x7f0603d1;

    public static final int robinEggColor = 0x7f0603d4;

    public static final int salmonColor = 0x7f0603d5;

    public static final int sandColor = 0x7f0603d6;

    public static final int seafoamColor = 0x7f0603d7;

    public static final int siennaColor = 0x7f0603de;

    public static final int skyBlueColor = 0x7f0603df;

    public static final int steelBlueColor = 0x7f0603e0;

    public static final int strawberryColor = 0x7f0603e1;

    public static final int successColor = 0x7f0603e2;

    public static final int tealColor = 0x7f0603e9;

    public static final int teal_200 = 0x7f0603ea;

    public static final int teal_700 = 0x7f0603eb;

    public static final int tomatoColor = 0x7f0603ed;

    public static final int turquoiseColor = 0x7f060427;

    public static final int violetColor = 0x7f060429;

    public static final int warningColor = 0x7f06042a;

    public static final int watermelonColor = 0x7f06042b;

    public static final int waveColor = 0x7f06042c;

    public static final int wheatColor = 0x7f06042d;

    public static final int white = 0x7f06042e;

    public static final int yellowGreenColor = 0x7f060431;
  }

  public static final class dimen {
    private dimen() {}

    public static final int gallery_image_size = 0x7f0703db;

    public static final int image_border_size = 0x7f0703e3;

    public static final int touch_area_interval = 0x7f07067e;
  }

  public static final class drawable {
    private drawable() {}

    public static final int blank_image = 0x7f08013b;

    public static final int circle_bg = 0x7f08014d;

    public static final int corner_radius_10dp = 0x7f080180;

    public static final int corner_radius_4dp = 0x7f080181;

    public static final int custom_seekbar_thumb = 0x7f080191;

    public static final int filter_default = 0x7f08019b;

    public static final int ic_bg_color = 0x7f0801bd;

    public static final int ic_border = 0x7f0801be;

    public static final int ic_cake = 0x7f0801c0;

    public static final int ic_cancel = 0x7f0801c9;

    public static final int ic_cropper = 0x7f0801d7;

    public static final int ic_expand = 0x7f0801dd;

    public static final int ic_filters = 0x7f0801e2;

    public static final int ic_flip = 0x7f0801e3;

    public static final int ic_font_color = 0x7f0801e6;

    public static final int ic_font_style = 0x7f0801e7;

    public static final int ic_frames = 0x7f0801e8;

    public static final int ic_greetings = 0x7f0801eb;

    public static final int ic_no_filter = 0x7f080200;

    public static final int ic_pick_color = 0x7f080203;

    public static final int ic_pro = 0x7f080207;

    public static final int ic_pro_orange_bag = 0x7f080209;

    public static final int ic_pro_tag_small = 0x7f08020b;

    public static final int ic_remove = 0x7f080210;

    public static final int ic_replace_image = 0x7f080212;

    public static final int ic_rotate = 0x7f080213;

    public static final int ic_save_to_gallery = 0x7f080214;

    public static final int ic_sticker = 0x7f080219;

    public static final int ic_text = 0x7f08021b;

    public static final int ic_tick = 0x7f08021d;

    public static final int ic_tools = 0x7f08021e;

    public static final int ic_type = 0x7f080222;

    public static final int rounded_border_tv = 0x7f080332;

    public static final int switch_selector = 0x7f080343;
  }

  public static final class string {
    private string() {}

    public static final int add_text = 0x7f140022;

    public static final int apply = 0x7f140072;

    public static final int bg_color = 0x7f14007a;

    public static final int bg_colors = 0x7f14007b;

    public static final int border = 0x7f140084;

    public static final int borders = 0x7f140085;

    public static final int cake = 0x7f14008c;

    public static final int cakes = 0x7f14008e;

    public static final int color = 0x7f1400a3;

    public static final int color_opacity = 0x7f1400a4;

    public static final int colors = 0x7f1400a5;

    public static final int crop = 0x7f1400d0;

    public static final int edit = 0x7f1400e8;

    public static final int edit_frame = 0x7f1400e9;

    public static final int empty_field = 0x7f1400eb;

    public static final int enter_your_text_here = 0x7f1400ec;

    public static final int filter = 0x7f1400ff;

    public static final int filter_opacity = 0x7f140100;

    public static final int filters = 0x7f140101;

    public static final int font = 0x7f140105;

    public static final int fonts = 0x7f140106;

    public static final int greeting = 0x7f140113;

    public static final int percentage = 0x7f1401d8;

    public static final int please_add_text_first = 0x7f1401dc;

    public static final int recommended_apps_ad = 0x7f1401eb;

    public static final int remove_watermark = 0x7f1401ee;

    public static final int replace = 0x7f1401ef;

    public static final int save = 0x7f1401fc;

    public static final int save_to_gallery = 0x7f1401fd;

    public static final int select_filter_first = 0x7f140205;

    public static final int select_text_first = 0x7f140208;

    public static final int share = 0x7f14020b;

    public static final int share_with_your_friends_on = 0x7f14020c;

    public static final int sticker = 0x7f140215;

    public static final int stickers = 0x7f140216;

    public static final int text = 0x7f14021e;

    public static final int type = 0x7f1402c9;

    public static final int waring_out_of_memory = 0x7f1402cf;
  }

  public static final class id {
    private id() {}

    public static final int BGFragment = 0x7f0a0001;

    public static final int BGFragment3 = 0x7f0a0003;

    public static final int action_global_BGFragment = 0x7f0a0051;

    public static final int action_global_BGFragment3 = 0x7f0a0053;

    public static final int action_global_borderFragment = 0x7f0a0054;

    public static final int action_global_cakeFragment = 0x7f0a0055;

    public static final int action_global_colorFragment = 0x7f0a0057;

    public static final int action_global_colorFragment3 = 0x7f0a0059;

    public static final int action_global_editFrameFragment = 0x7f0a005a;

    public static final int action_global_filterFragment = 0x7f0a005c;

    public static final int action_global_fontFragment = 0x7f0a005d;

    public static final int action_global_fontFragment3 = 0x7f0a005f;

    public static final int action_global_stickersFragment = 0x7f0a0067;

    public static final int action_global_stickersFragment2 = 0x7f0a0068;

    public static final int action_global_textAndGreetingFragment = 0x7f0a006a;

    public static final int action_global_textFragment = 0x7f0a006b;

    public static final int action_global_textFragment2 = 0x7f0a006d;

    public static final int action_global_typeFragment = 0x7f0a006f;

    public static final int action_global_typeFragment3 = 0x7f0a0071;

    public static final int ad_advertiser_tv = 0x7f0a008d;

    public static final int appBarLayout = 0x7f0a00ef;

    public static final int app_open_background_disable_container = 0x7f0a00f4;

    public static final int apply_btn = 0x7f0a0107;

    public static final int back_iv = 0x7f0a0111;

    public static final int banner_container = 0x7f0a0119;

    public static final int bg_color_tv = 0x7f0a0123;

    public static final int border_iv = 0x7f0a012a;

    public static final int border_rv = 0x7f0a012e;

    public static final int border_tv = 0x7f0a012f;

    public static final int bottom_menu = 0x7f0a0134;

    public static final int borderFragment = 0x7f0a0129;

    public static final int cakeFragment = 0x7f0a0146;

    public static final int cake_frame = 0x7f0a014a;

    public static final int cake_frame_type_rv = 0x7f0a014d;

    public static final int cake_frames_rv = 0x7f0a0151;

    public static final int cake_title = 0x7f0a0152;

    public static final int cake_tv = 0x7f0a0153;

    public static final int cake_view = 0x7f0a0154;

    public static final int cancel_iv = 0x7f0a015b;

    public static final int center_guideline = 0x7f0a0167;

    public static final int child_nav_host_fragment = 0x7f0a016f;

    public static final int child_nav_host_fragment_1 = 0x7f0a0170;

    public static final int close_btn = 0x7f0a017b;

    public static final int color_picker_iv = 0x7f0a018c;

    public static final int color_rv = 0x7f0a018d;

    public static final int colorFragment = 0x7f0a0188;

    public static final int colorFragment3 = 0x7f0a018a;

    public static final int color_item_iv = 0x7f0a018b;

    public static final int content_iv = 0x7f0a01a4;

    public static final int cropper_tv = 0x7f0a01b6;

    public static final int cross_btn = 0x7f0a01b8;

    public static final int done_btn = 0x7f0a01e5;

    public static final int done_iv = 0x7f0a01e6;

    public static final int editFrameFragment = 0x7f0a01f8;

    public static final int edit_image_navigation = 0x7f0a01f9;

    public static final int filter_category_rv = 0x7f0a0230;

    public static final int filter_iv = 0x7f0a0234;

    public static final int filter_name_tv = 0x7f0a0235;

    public static final int filter_rv = 0x7f0a0236;

    public static final int filter_tv = 0x7f0a0237;

    public static final int filterFragment = 0x7f0a022f;

    public static final int font_categories_rv = 0x7f0a024f;

    public static final int font_color_tv = 0x7f0a0250;

    public static final int font_style_tv = 0x7f0a0251;

    public static final int fonts_style_rv = 0x7f0a0252;

    public static final int fontFragment = 0x7f0a024c;

    public static final int fontFragment3 = 0x7f0a024e;

    public static final int frame_layout = 0x7f0a0257;

    public static final int frmBorder = 0x7f0a025b;

    public static final int greetings_tv = 0x7f0a0275;

    public static final int guideline = 0x7f0a027b;

    public static final int home_up_btn = 0x7f0a0287;

    public static final int image_frame = 0x7f0a0293;

    public static final int imgPhotoEditorClose = 0x7f0a0295;

    public static final int imgPhotoEditorImage = 0x7f0a0296;

    public static final int img_border = 0x7f0a0297;

    public static final int img_main = 0x7f0a0298;

    public static final int ll_root = 0x7f0a02c9;

    public static final int nav_graph_cake_text_and_greeting_card = 0x7f0a03fb;

    public static final int opacity_skbr = 0x7f0a042c;

    public static final int opacity_tv = 0x7f0a042d;

    public static final int percentage_tv = 0x7f0a0451;

    public static final int photo_text_edtv = 0x7f0a0456;

    public static final int progress_circular = 0x7f0a0467;

    public static final int purchase_ad_cv = 0x7f0a0469;

    public static final int purchase_ad_iv = 0x7f0a046a;

    public static final int purchase_ad_tv = 0x7f0a046b;

    public static final int purchase_app_container = 0x7f0a046c;

    public static final int recommended_apps_rv = 0x7f0a047b;

    public static final int replace_image_tv = 0x7f0a0485;

    public static final int save_btn = 0x7f0a049a;

    public static final int save_iv = 0x7f0a049b;

    public static final int save_to_gallery_container = 0x7f0a049e;

    public static final int save_tv = 0x7f0a049f;

    public static final int saved_image_preview = 0x7f0a04a2;

    public static final int share_1_tv = 0x7f0a04bd;

    public static final int share_container = 0x7f0a04be;

    public static final int share_iv = 0x7f0a04bf;

    public static final int share_rv = 0x7f0a04c0;

    public static final int share_tv = 0x7f0a04c1;

    public static final int small_banner_layout = 0x7f0a04d9;

    public static final int sticker = 0x7f0a04f8;

    public static final int sticker_title = 0x7f0a04fa;

    public static final int sticker_tv = 0x7f0a04fb;

    public static final int sticker_type_rv = 0x7f0a04fc;

    public static final int sticker_view = 0x7f0a04fe;

    public static final int stickers_rv = 0x7f0a0501;

    public static final int stickersFragment = 0x7f0a04ff;

    public static final int stickersFragment2 = 0x7f0a0500;

    public static final int sticker_type_tv = 0x7f0a04fd;

    public static final int tag_iv = 0x7f0a0510;

    public static final int text_tv = 0x7f0a0533;

    public static final int tvPhotoEditorText = 0x7f0a0562;

    public static final int textAndGreetingFragment = 0x7f0a051f;

    public static final int textFragment = 0x7f0a0521;

    public static final int textFragment2 = 0x7f0a0523;

    public static final int title_name_tv = 0x7f0a0540;

    public static final int textView = 0x7f0a0529;

    public static final int type_tv = 0x7f0a0567;

    public static final int typeFragment = 0x7f0a0564;

    public static final int view = 0x7f0a0571;

    public static final int watch_ad_container = 0x7f0a0586;

    public static final int watch_ad_cv = 0x7f0a0587;

    public static final int watch_ad_iv = 0x7f0a0588;

    public static final int watch_ad_tv = 0x7f0a0589;

    public static final int water_mark_container = 0x7f0a058a;

    public static final int water_mark_iv = 0x7f0a058b;

    public static final int typeFragment3 = 0x7f0a0566;
  }

  public static final class layout {
    private layout() {}

    public static final int border_row_item = 0x7f0d0034;

    public static final int cake_row_item = 0x7f0d0038;

    public static final int cake_type_row_item = 0x7f0d0039;

    public static final int color_row_item = 0x7f0d003e;

    public static final int filter_category_row_item = 0x7f0d0068;

    public static final int filter_none_row_item = 0x7f0d0069;

    public static final int filter_row_item = 0x7f0d006a;

    public static final int font_category_row_item = 0x7f0d006b;

    public static final int font_style_row_item = 0x7f0d006c;

    public static final int fragment_b_gs = 0x7f0d006f;

    public static final int fragment_border = 0x7f0d0070;

    public static final int fragment_cake_frame_editor = 0x7f0d0072;

    public static final int fragment_cake_text_and_greeting = 0x7f0d0074;

    public static final int fragment_cakes = 0x7f0d0075;

    public static final int fragment_colors = 0x7f0d007b;

    public static final int fragment_edit_cake_frame = 0x7f0d007d;

    public static final int fragment_filter = 0x7f0d0080;

    public static final int fragment_fonts = 0x7f0d0082;

    public static final int fragment_save = 0x7f0d008f;

    public static final int fragment_sticker = 0x7f0d0092;

    public static final int fragment_text_and_greeting = 0x7f0d0096;

    public static final int fragment_texts = 0x7f0d0099;

    public static final int fragment_types = 0x7f0d009c;

    public static final int share_item_row_item = 0x7f0d014a;

    public static final int sticker_row_item = 0x7f0d0154;

    public static final int sticker_type_row_item = 0x7f0d0155;

    public static final int view_photo_editor_image = 0x7f0d0158;

    public static final int view_photo_editor_text = 0x7f0d0159;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_edit_image = 0x7f110003;

    public static final int nav_graph_cake_text_and_greeting_card = 0x7f110004;
  }

  public static final class style {
    private style() {}

    public static final int DialogTheme_transparent = 0x7f150152;

    public static final int Theme_PhotoOnCake = 0x7f1502bd;

    public static final int Theme_PhotoOnCake_AppBarOverlay = 0x7f1502be;

    public static final int Theme_PhotoOnCake_NoActionBar = 0x7f1502bf;

    public static final int Theme_PhotoOnCake_PopupOverlay = 0x7f1502c0;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] PhotoEditorView = {
      0x7f0403e8
    };

    public static final int PhotoEditorView_photo_src = 0;
  }
}
