/*
 * Runs the app's home screen: feature tiles open the frame, text-on-cake, collage, age calculator
 * and saved-work screens, a drawer offers rating, sharing, purchases and links, and an
 * auto-scrolling pager shows promo images. Slide show is the one multi-step flow: a tile click
 * asks for storage permission, then shows an intro dialog, then shows an interstitial ad when
 * there is no purchase, and finally opens the image picker. The picker result comes back through
 * onActivityResult, which hands the images to whatever Intent is stored in the shared intent
 * field. Setup is staggered: views and click listeners first, analytics, action bar and drawer
 * after 200 ms, and ads after 1000 ms unless the "inApp" purchase flag is set.
 */
package com.elrodex.birthdaycake.photoframe;

import activity.AgeCalculatorActivity;
import activity.FrameCategorySelection;
import activity.FrameSelectionApi;
import activity.MySaveWork;

import admob_pattern.AdmobAds;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import classes.AutoScrollViewPager;
import classes.BaseActivity;
import classes.CallFirebaseEvent;
import classes.MyCustomPagerAdapter;

import com.ads.moreapps_ads.retrofit.MoreAppsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;
import com.plattysoft.leonids.ParticleSystem;

import inapp_purchase.DialogForInApp;

import java.io.File;
import java.util.ArrayList;

import puzzlecollage.PuzzleTemplate;

import video_slide_show.DemoActivity;

/**
 * Home activity that also serves as the navigation drawer's item listener; inherited helpers such
 * as isLessThan1GB, getPrefForInAPPPurchase, showProDialog and populateUnifiedNativeAdView come
 * from BaseActivity.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Promo pager that is configured in add_change_fn_new and only gets an adapter when
     * isLessThan1GB is false.
     */
    AutoScrollViewPager viewpager_activity_main;
    public static String[] FrameType = {"SingleFrame", "DoubleFrame", "TripleFrame", "Greetings"};
    public static String[] cakeType = {"CakeFrame", "Cake"};
    /**
     * Record which flow started the permission request, so requestStoragePermission's callbacks
     * know which analytics event to log; every tile click sets both flags.
     */
    public boolean isslideshow = false, iswork = false;
    /**
     * Holds the name of the most recent event built by callFirebaseEvent, including its suffix
     * from CallFirebaseEvent.giveEventCode().
     */
    String eventName = null;
    /**
     * Reset to 0 in onDestroy and not read anywhere in this class.
     */
    public int clickerCounter = 0;
    /**
     * Reset to true in onDestroy and not read anywhere in this class.
     */
    private boolean isAdshow = true;
    private ImageView iv_age_cal_main, iv_cake_frames_main, iv_video_slide_main,
            iv_text_on_cake_main, iv_collage_main, iv_my_work_main,
            iv_audio_actionbar_layout_main;
    private FrameLayout fl_adplace_main;
    private TextView tv_video_slide_main;
    /**
     * Name of the SharedPreferences file where a refused storage permission is saved as "denied" =
     * true.
     */
    public String permissionDeniedPref = "permissionDeniedPref";
    private InterstitialAd mInterstitialAd;
    private UnifiedNativeAd nativeAd;
    private FirebaseAnalytics fbAnalytics;
    private final String TAG = "MainScreen";
    /**
     * The six drawables shown as pages of the promo pager, in this order.
     */
    private final int[] all_adds_arr = new int[]{
            R.drawable.collagecustom,
            R.drawable.bgchanger,
            R.drawable.lovewallpaper,
            R.drawable.truelove,
            R.drawable.loveeditor,
            R.drawable.photo_book_ad
    };
    /**
     * Shared launch target: the click handlers set it before startActivity, and the slide-show
     * path sets it to DemoActivity before opening the picker so onActivityResult can attach the
     * picked images to it.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setId must run before anything else below, because the pager setup, the video tile and
        // the listeners all use the views it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        setId();
        // Runs before the pager setup and the video tile check, both of which read the inherited
        // isLessThan1GB flag.
        getTotalRAM();

        add_change_fn_new();

        // initMain is deferred 200 ms, so fbAnalytics, dgForinApp and drawer stay null until then;
        // code that uses them null-checks or runs later.
        new Handler().postDelayed(this::initMain, 200);


        // Listeners are attached right away, so a tile tapped in the first 200 ms still works;
        // only its analytics event is dropped while fbAnalytics is null.
        setListener();
        // Runs before initMain has set fbAnalytics, so callFirebaseEvent skips logging this event.
        callFirebaseEvent("main_photo_on_cake", "MainActivity(Main Activity)");


        /*...Start...Video Making Code...*/


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21, or when isLessThan1GB is set, the slide-show tile shows the pro icon
            // and label; the click handler checks the same two conditions, so the label and the
            // action agree.
            iv_video_slide_main.setImageDrawable(getResources().getDrawable(R.drawable.pro_new));
            tv_video_slide_main.setText("Pro");
        } else {
            if (isLessThan1GB) {
                iv_video_slide_main.setImageDrawable(getResources().getDrawable(R.drawable.pro_new));
                tv_video_slide_main.setText("Pro");
            } else {
                iv_video_slide_main.setImageDrawable(getResources().getDrawable(R.drawable.slide_show));
                tv_video_slide_main.setText("Slide Show");
            }
        }

        /*...End...Video Making Code...*/


        /* Admob Initialization*/
        if (!getPrefForInAPPPurchase("inApp")) {
            // Ads are requested only when the "inApp" purchase flag is not set, one second after
            // creation.
            new Handler().postDelayed(() -> {
                InitializeAds();
                refreshNativeAd();
            }, 1000);

        }


    }

    /**
     * Deferred part of setup: gets the analytics instance and the in-app purchase helper, then
     * builds the action bar and drawer, which also assigns the drawer field.
     */
    private void initMain() {
        fbAnalytics = FirebaseAnalytics.getInstance(this);

        // Uses the application context, so the helper is not tied to this activity instance.
        dgForinApp = DialogForInApp.getInstance(getApplicationContext());

        setCustomActionBar();
        setUpNavigationDrawer();
    }

    /*All Button Listeners*/
    private void setListener() {
        // Set true here and set false again in onResume; this class never reads it.
        isActivitylaunch = true;

        /* Video Slide Show */
        iv_video_slide_main.setOnClickListener(view -> {
            // Same gate as the tile label in onCreate: on old or low-memory devices the tap opens
            // the pro dialog and the slide show is never started.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                callFirebaseEvent("slideshow_main", "MainActivity(SDK version < 21)");
                showProDialog(this);

            } else {

                if (isLessThan1GB) {
                    callFirebaseEvent("slideshow_main", "MainActivity(Device less than 1GB)");
                    showProDialog(this);
                } else {
                    callFirebaseEvent("slideshow_main", "MainActivity(Slide Show)");
                    // Marks the slide-show flow so that the permission callback logs the
                    // slide-show events before showing the intro dialog.
                    isslideshow = true;
                    iswork = false;
                    requestStoragePermission(view);

                }
            }
        });

        /* Text on photo */
        iv_text_on_cake_main.setOnClickListener(view -> {
            isslideshow = false;
            iswork = false;
            callFirebaseEvent("textoncake_main", "MainActivity(Text On Cake)");
            // Plain launches reuse the shared intent field; nothing is passed back through
            // onActivityResult for these.
            intent = new Intent(MainActivity.this, FrameSelectionApi.class);
            startActivity(intent);
        });

        /* cakes photo frame */
        iv_cake_frames_main.setOnClickListener(view -> {
            isslideshow = false;
            iswork = false;
            callFirebaseEvent("cakes_main", "MainActivity(Cake Frames)");
            intent = new Intent(MainActivity.this, FrameCategorySelection.class);
            startActivity(intent);
        });


        iv_collage_main.setOnClickListener(view -> {
            isslideshow = false;
            iswork = false;
            callFirebaseEvent("collage_main", "MainActivity(Collage)");
            intent = new Intent(MainActivity.this, PuzzleTemplate.class);
            startActivity(intent);

        });

        iv_age_cal_main.setOnClickListener(view -> {
            isslideshow = false;
            iswork = false;
            callFirebaseEvent("age_cal_main", "MainActivity(Age Calculator)");
            intent = new Intent(MainActivity.this, AgeCalculatorActivity.class);
            startActivity(intent);

        });

        // Sets iswork, but this handler starts MySaveWork directly and does not request storage
        // permission.
        iv_my_work_main.setOnClickListener(view -> {
            callFirebaseEvent("work_main", "MainActivity(My Work)");
            iswork = true;
            isslideshow = false;
            intent = new Intent(MainActivity.this, MySaveWork.class);
            startActivity(intent);
        });
    }

    /* All Ids Initialization*/
    private void setId() {
        tv_video_slide_main = findViewById(R.id.tv_video_slide_main);
        iv_video_slide_main = findViewById(R.id.iv_video_slide_main);
        iv_text_on_cake_main = findViewById(R.id.iv_text_on_cake_main);
        iv_cake_frames_main = findViewById(R.id.iv_cake_frames_main);
        iv_collage_main = findViewById(R.id.iv_collage_main);
        iv_age_cal_main = findViewById(R.id.iv_age_cal_main);
        iv_my_work_main = findViewById(R.id.iv_my_work_main);
        fl_adplace_main = findViewById(R.id.fl_adplace_main);
        viewpager_activity_main = findViewById(R.id.viewpager_activity_main);
    }


    /*Custom method for callFirebaseEvent*/
    private void callFirebaseEvent(String value, String actionName) {
        // Builds a "detail" bundle from actionName and an event name of value plus
        // CallFirebaseEvent.giveEventCode(); for example, value "cakes_main" gives "cakes_main"
        // followed by that code.
        Bundle params1 = new Bundle();
        params1.putString("detail", "Button Clicked From " + actionName);
        // The built name is also stored in the eventName field, overwriting the previous one.
        eventName = value + CallFirebaseEvent.giveEventCode();
        // Events sent before initMain assigns fbAnalytics are dropped, not queued.
        if (fbAnalytics != null) {
            fbAnalytics.logEvent(eventName, params1);
        }
    }

    /*Setup Navigation Drawer*/
    private void setUpNavigationDrawer() {
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Passing null keeps the menu icons in their own colours instead of tinting them.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
    }

    private DrawerLayout drawer;

    /*Setup Actionbar*/
    private void setCustomActionBar() {
        // Replaces the standard title with a centred custom view that shows the app name in a font
        // from assets.
        ActionBar actionBar = getSupportActionBar();
        View view = getLayoutInflater().inflate(R.layout.actionbar_layout_main, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);

        TextView tv_title_actionbar_layout_main = view.findViewById(R.id.tv_title_actionbar_layout_main);
        tv_title_actionbar_layout_main.setText(getResources().getString(R.string.app_name));

        // If the font asset fails to load, the title keeps the default typeface.
        try {
            Typeface font = Typeface.createFromAsset(getAssets(), "font/alba.ttf");
            tv_title_actionbar_layout_main.setTypeface(font);
        } catch (Exception e) {
            e.printStackTrace();
        }

        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(view, params);
        actionBar.setDisplayShowCustomEnabled(true);
        drawer = findViewById(R.id.drawer_layout);
        ImageView iv_menu_actionbar_layout_main = findViewById(R.id.iv_menu_actionbar_layout_main);

        // The menu icon toggles the drawer; any exception is swallowed, including the case where
        // drawer was not found.
        iv_menu_actionbar_layout_main.setOnClickListener(v -> {
            try {
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);
                    // The "slider_main" event is logged only when the drawer opens, not when it
                    // closes.
                    Bundle params1 = new Bundle();
                    params1.putString("detail", "Button Clicked From " + "MainActivity(Home Screen)");
                    String eventName1 = "slider_main" + CallFirebaseEvent.giveEventCode();
                    if (fbAnalytics != null) {
                        fbAnalytics.logEvent(eventName1, params1);
                    }
                }
            } catch (Exception ignored) {
            }
        });


    }


    @Override
    protected void onDestroy() {
        // Resets these flags and releases the native ad and the shared AdmobAds ad before the
        // activity goes away.
        clickerCounter = 0;
        isAdshow = true;

        // nativeAd is null if refreshNativeAd never received an ad, for example when purchased
        // users skip ad loading.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        AdmobAds.getInstance().destroyAd();
        super.onDestroy();
    }


    /**
     * Creates and starts loading the interstitial that showInterstitialAd displays; the listener
     * makes closing the ad continue into the slide-show image picker.
     */
    private void InitializeAds() {
        mInterstitialAd = new InterstitialAd(MainActivity.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_ID));
        callFirebaseEvent("slides_inter_req_save", "Slide Show");
        // The request object comes from the shared AdmobAds helper instead of being built here.
        mInterstitialAd.loadAd(AdmobAds.getInstance().getInterstitialAd());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // After the ad closes, the code asks AdmobAds for a new interstitial and then
                // opens the picker with multiple selection, at most 10 images and request code 10,
                // which matches code_FreeStyleVideoSlide in onActivityResult.
                AdmobAds.getInstance().requestNewInterstitialAd();
                intent = new Intent(MainActivity.this, DemoActivity.class);
                multipleMode = true;
                imageLimit = 10;
                requestCode = 10;
                pickGalleryImage();
            }
        });
    }

    /**
     * Shows the interstitial if it is ready, and the slide show then continues from onAdClosed;
     * otherwise it goes straight to the picker with the same settings, so the user is not blocked
     * by an ad that has not loaded.
     */
    private void showInterstitialAd() {
        if (mInterstitialAd != null) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                callFirebaseEvent("slides_inter_show_save", "Slide Show");
                // Advances the in-app purchase dialog's counter each time an interstitial is
                // actually shown.
                DialogForInApp.setCounterForinApp();
            } else {

                // These four assignments must come before pickGalleryImage, which reads the mode,
                // limit and request code, and before the result, which needs the DemoActivity
                // intent.
                intent = new Intent(MainActivity.this, DemoActivity.class);
                multipleMode = true;
                imageLimit = 10;
                requestCode = 10;
                pickGalleryImage();
            }
        }
    }

    //slide show intro dialog
    private void slideShowIntroDialog() {
        // Intro dialog shown after storage permission is granted; the dialog can be dismissed with
        // back without starting the slide show.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.slide_show_intro_dialog);
        TextView textView = dialog.findViewById(R.id.textViewLetGo);
        // The start button closes the dialog first, then continues either through the interstitial
        // or, for purchasers, straight to the picker.
        textView.setOnClickListener(view -> {
            callFirebaseEvent("start_slides", "Slid Show");
            dialog.dismiss();
            if (!getPrefForInAPPPurchase("inApp")) {
                showInterstitialAd();
            } else {
                intent = new Intent(MainActivity.this, DemoActivity.class);
                multipleMode = true;
                imageLimit = 10;
                requestCode = 10;
                pickGalleryImage();
            }
        });
        dialog.show();
    }

    /**
     * Picker parameters set just before each pickGalleryImage call; defaults are single selection
     * with a limit of 1.
     */
    private boolean multipleMode = false;
    private int imageLimit = 1, requestCode;
    /**
     * Request codes checked in onActivityResult: 9 for the collage path and 10 for the video
     * slide-show path; the code in this class only ever sets 10.
     */
    private final int code_FreeStyleCollage = 9, code_FreeStyleVideoSlide = 10;

    private void pickGalleryImage() {
        // Starts the image picker from a background thread with folder mode, no camera, a black
        // toolbar and an always-visible Done button, limited to imageLimit picks; the result comes
        // back to onActivityResult under requestCode.
        AsyncTask.execute(() -> ImagePicker.with(MainActivity.this) //  Initialize ImagePicker with activity or fragment context
                .setToolbarColor("#000000")
                .setFolderMode(true)
                .setCameraOnly(false)
                .setMultipleMode(multipleMode)
                .setFolderTitle("Album")
                .setShowCamera(false)
                .setMaxSize(imageLimit)
                .setAlwaysShowDoneButton(true)
                .setRequestCode(requestCode)
                .start());
    }

    /**
     * Both lists are replaced by the picker's returned list on each result, so they hold only the
     * latest selection.
     */
    public ArrayList<Image> randomImages = new ArrayList<>();
    public ArrayList<Image> slideShowImages = new ArrayList<>();
    /**
     * Set when any picked image is too large on API 21; this class never sets it back to false.
     */
    private boolean isHRImageFound = false;

    /**
     * First lets the billing helper consume the result, then handles picker results for code 9 and
     * code 10 by adding the images to the stored intent as "imagePath" and starting it, or showing
     * a toast when nothing usable came back.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        try {
            // If bp is null the NullPointerException is caught, and the code still goes on to the
            // picker branches below.
            if (!DialogForInApp.bp.handleActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Collage path: same handling as the slide-show path, but without the API 21 resolution
        // check.
        if (requestCode == code_FreeStyleCollage && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // Clears the previous list object before the reference is replaced by the one from
                // the result.
                randomImages.clear();
                randomImages = data.getParcelableArrayListExtra("ImagePickerImages");
                // Needs intent to have been set before the picker opened; a null intent or a null
                // list ends up in the catch blocks and shows the "image not loaded" toast.
                intent.putParcelableArrayListExtra("imagePath", randomImages);
                if (randomImages.size() > 0) {
                    startActivity(intent);
                } else
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_images), Toast.LENGTH_LONG).show();
            } catch (NullPointerException e) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.image_not_loaded), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.image_not_loaded), Toast.LENGTH_LONG).show();
            }
        }
        // Slide-show path, reached after the picker was opened with request code 10 from the
        // interstitial or intro-dialog flow.
        if (requestCode == code_FreeStyleVideoSlide && resultCode == Activity.RESULT_OK && data != null) {
            try {
                slideShowImages.clear();
                slideShowImages = data.getParcelableArrayListExtra("ImagePickerImages");
                // Only on API level 21, each picked image is fully decoded to check its size
                // before the slide show starts.
                if (Build.VERSION.SDK_INT == 21) {
                    for (int i = 0; i < slideShowImages.size(); i++) {
                        Bitmap bitmap = BitmapFactory.decodeFile(new File(slideShowImages.get(i).getPath()).getPath());
                        Log.d("imageWidth", String.valueOf(bitmap.getWidth()));
                        Log.d("imageHeight", String.valueOf(bitmap.getHeight()));
                        // Both sides must exceed the limit: 1080x1920 counts as too large, while
                        // 1920x1080 does not, because its height of 1080 is not above 1280.
                        if (bitmap.getWidth() > 720 && bitmap.getHeight() > 1280) {
                            isHRImageFound = true;
                            break;
                        }
                    }
                    // Too-large images give a toast and a recreate of this activity, so the user
                    // starts over instead of getting DemoActivity.
                    if (isHRImageFound) {
                        Toast.makeText(this, getResources().getString(R.string.select_less_image_resolution), Toast.LENGTH_LONG).show();
                        recreate();
                    } else {
                        intent.putParcelableArrayListExtra("imagePath", slideShowImages);
                        if (slideShowImages.size() > 0) {
                            startActivity(intent);
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_images), Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // Other API levels skip the size check and start DemoActivity with every
                    // picked image.
                    intent.putParcelableArrayListExtra("imagePath", slideShowImages);
                    if (slideShowImages.size() > 0) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_images), Toast.LENGTH_LONG).show();
                    }
                }
            } catch (NullPointerException e) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.image_not_loaded), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.image_not_loaded), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through Dexter; a grant leads into the slide-show intro
     * dialog, and a denial is saved to SharedPreferences.
     */
    private void requestStoragePermission(final View v) {
        Dexter.withActivity(this).withPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // The flags only choose which analytics event is logged; the intro dialog below
                // opens on every grant.
                if (isslideshow) {
                    callFirebaseEvent("allow_Slide_gallery", "Permission Allow");
                    iswork = false;
                } else if (iswork) {
                    callFirebaseEvent("my_work_access", "Permission Allow");
                    isslideshow = false;
                }
                // The next step of the slide-show flow, which waits for the user to tap start.
                slideShowIntroDialog();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                if (isslideshow) {
                    callFirebaseEvent("cancel_slide_gallery", "Permission Allow");
                    iswork = false;
                } else if (iswork) {
                    callFirebaseEvent("my_work_deny", "MainActivity(Permission Allow)");
                    isslideshow = false;
                }
                // Saves the denial as "denied" = true in the permissionDeniedPref file; this class
                // never reads it back.
                SharedPreferences sp = getSharedPreferences(permissionDeniedPref, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("denied", true);
                editor.apply();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continues the system request without showing our own explanation first.
                token.continuePermissionRequest();
            }
        }).check();
    }


    @Override
    protected void onStop() {
        // Logged on every stop, including when another screen from this app is opened on top.
        callFirebaseEvent("music_main_stop", "MainActivity(Music On/Off (Top Action Bar))");
        super.onStop();
    }

    @Override
    protected void onPause() {
        callFirebaseEvent("app_close_main", "Main Activity");
        Log.e("app_close_main", "onPause");
        super.onPause();
    }

    //In-app purchase dialog
    private DialogForInApp dgForinApp;


    /**
     * After 100 ms, hides the ad container if the purchase helper reports the ads product; the
     * null check covers resumes that happen before initMain has assigned dgForinApp.
     */
    @Override
    protected void onResume() {
        isActivitylaunch = false;
        // The container is made INVISIBLE, not GONE, so it still takes up its space in the layout.
        new Handler().postDelayed(() -> {
            if ((dgForinApp != null) && (dgForinApp.checkinAppAdsProductID())) {

                if (fl_adplace_main != null) {
                    fl_adplace_main.setVisibility(View.INVISIBLE);
                }
            }
        }, 100);
        super.onResume();
    }

    /**
     * Written in setListener and onResume but never read in this class.
     */
    private boolean isActivitylaunch = false;

    /**
     * Sets up the promo pager: up to 4 offscreen pages, a move every 3000 ms, wrap-around, a stop
     * when touched, and scroll animations slowed by a factor of 6.
     */
    private void add_change_fn_new() {
        viewpager_activity_main.setOffscreenPageLimit(4);
        viewpager_activity_main.startAutoScroll();
        viewpager_activity_main.setSwipeScrollDurationFactor(6);
        viewpager_activity_main.setAutoScrollDurationFactor(6);
        // The interval is in milliseconds, so each promo page shows for about three seconds.
        viewpager_activity_main.setInterval(3000);
        viewpager_activity_main.setCycle(true);
        viewpager_activity_main.setStopScrollWhenTouch(true);

        // On devices where isLessThan1GB is set, no adapter is attached, so the pager auto-scrolls
        // an empty area.
        if (!isLessThan1GB) {
            MyCustomPagerAdapter myCustomPagerAdapter = new MyCustomPagerAdapter(MainActivity.this, all_adds_arr);
            viewpager_activity_main.setAdapter(myCustomPagerAdapter);
        }


    }


    /**
     * Back does not simply close this screen: without a purchase it opens MoreAppsActivity, and
     * with a purchase it finishes this activity and all activities below it in the task.
     */
    @Override
    public void onBackPressed() {

        intent = new Intent(MainActivity.this, MoreAppsActivity.class);

        // The app's own "inApp" flag decides this branch, as it does for ad loading.
        if (!getPrefForInAPPPurchase("inApp")) {
            startActivity(intent);
        }  else {
            finishAffinity();
        }


    }


    /**
     * Sends a plain-text share intent containing this app's store page link through the given
     * context.
     */
    public void shareApp(Context activity) {
        String sourceCode = activity.getPackageName();
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, "Check out the App at: " + "https://play.google.com/store/apps/details?id=" + getPackageName());
        i.setType("text/plain");
        activity.startActivity(i);
    }

    /**
     * Handles each drawer item by logging its event and then opening a store or web link, a share
     * sheet or a purchase dialog; the drawer is closed afterwards, and true marks the item as
     * handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_rateus) {
            try {
                callFirebaseEvent("rateus_slider", "MainActivity(Rate Us)");
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                Log.d("MainScreen", "rate us: " + e);
            }
        } else if (id == R.id.remove_watermark) {
            // The three purchase items open the same dialog with different SKU constants, or show
            // a toast when the pro flag is already set.
            try {
                callFirebaseEvent("rem_wmark_slider", "MainActivity(Remove watermark)");
                // dgForinApp is assigned in initMain, which runs before the drawer listener is
                // registered, so it is set by the time any item can be tapped.
                if (!getPrefForInAPPPurchase("inApp")) {
                    dgForinApp.showinAppPurchaseRealdialog(this, DialogForInApp.SKU_ITEM_WaterMark);
                } else {
                    Toast.makeText(this, "You already purchased pro version", Toast.LENGTH_SHORT).show();
                }
            } catch (ActivityNotFoundException e) {
                Log.d("MainScreen", "remove watermark: " + e);
            }
        } else if (id == R.id.remove_ad) {
            try {
                callFirebaseEvent("rem_ad_slider", "MainActivity(Remove Ad)");
                if (!getPrefForInAPPPurchase("inApp")) {
                    dgForinApp.showinAppPurchaseRealdialog(this, DialogForInApp.SKU_ITEM_Ads);
                } else {
                    Toast.makeText(this, "You already purchased pro version", Toast.LENGTH_SHORT).show();
                }
            } catch (ActivityNotFoundException e) {
                Log.d("MainScreen", "remove ad: " + e);
            }
        } else if (id == R.id.pro_version) {
            try {
                callFirebaseEvent("go_pro_slider", "MainActivity(Go Pro)");
                if (!getPrefForInAPPPurchase("inApp")) {
                    dgForinApp.showinAppPurchaseRealdialog(this, DialogForInApp.SKU_ITEM_ProVersion);
                } else {
                    Toast.makeText(this, "You already purchased pro version", Toast.LENGTH_SHORT).show();
                }
            } catch (ActivityNotFoundException e) {
                Log.d("MainScreen", "pro version: " + e);
            }
        } else if (id == R.id.nav_privacy) {
            callFirebaseEvent("privacy_slider", "MainActivity(Privacy)");
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example/privacy-policy.html"));
                startActivity(intent);
            } catch (Exception ignored) {
            }
        } else if (id == R.id.nav_share) {
            try {
                callFirebaseEvent("share_slider", "MainActivity(Share)");
                shareApp(MainActivity.this);
            } catch (ActivityNotFoundException e) {
                Log.d("MainScreen", "share app: " + e);
            }
        } else if (id == R.id.nav_moreapps) {
            try {
                callFirebaseEvent("moreapps_slider", "MainActivity(More Apps)");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            } catch (ActivityNotFoundException e) {
                Log.d("MainScreen", "more app: " + e);
            }

        } else if (id == R.id.bgchanger) {
            try {
                callFirebaseEvent("bg_changer", "MainActivity(Background Changer)");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.bg_changer_url))));
            } catch (ActivityNotFoundException e) {
                Log.d("MainScreen", "bg changer : " + e);
            }
        } else if (id == R.id.wallpaper) {
            try {
                callFirebaseEvent("love_wallpaper", "MainActivity(Love Wallpaper)");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.wallpaper_url))));
            } catch (ActivityNotFoundException e) {
                Log.d("MainScreen", "love wallpaper: " + e);
            }
        } else if (id == R.id.collage) {
            try {
                callFirebaseEvent("collage_maker", "MainActivity(Collage Maker)");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.collagemaker_url))));
            } catch (ActivityNotFoundException e) {
                Log.d("MainScreen", "collage: " + e);
            }
        } else if (id == R.id.truelove) {
            try {
                callFirebaseEvent("true_love", "MainActivity(True Love)");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.romantic_url))));
            } catch (ActivityNotFoundException e) {
                Log.d("MainScreen", "true love: " + e);
            }
        } else if (id == R.id.loveeditor) {
            try {
                callFirebaseEvent("love_editor", "MainActivity(Love Editor)");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.love_url))));
            } catch (ActivityNotFoundException e) {
                Log.d("MainScreen", "love editor: " + e);
            }
        } else if (id == R.id.photobook) {
            try {
                callFirebaseEvent("photo_book", "MainActivity(Photo Book)");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.book_url))));
            } catch (ActivityNotFoundException e) {
                Log.d("MainScreen", "photo book: " + e);
            }
        }
        // Runs for every item, including ids not matched above.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Plays a one-off confetti burst from the given view.
     */
    public void showCandyAd(View v) {
        // Allows at most 100 particles, each living 8000 ms.
        ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.animated_confetti, 8000);
        ps.setSpeedRange(0.1f, 0.25f);
        ps.setRotationSpeedRange(90, 180);
        ps.setInitialRotationRange(0, 360);
        // Emits 100 particles once from the view's position.
        ps.oneShot(v, 100);
    }


    /**
     * Requests a native ad and, when it arrives, puts it into fl_adplace_main in place of the
     * previous one; a failed load leaves the container as it was.
     */
    private void refreshNativeAd() {
        callFirebaseEvent("native_main_req", "MainActivity(Native Main)");
        AdLoader.Builder builder = new AdLoader.Builder(MainActivity.this, getResources().getString(R.string.Native_ID));


        // The load callback logs the same event name as the request, so the two cannot be told
        // apart in analytics.
        builder.forUnifiedNativeAd(
                unifiedNativeAd -> {
                    callFirebaseEvent("native_main_req", "MainActivity(Request)");
                    // You must call destroy on old ads when you are done with them,
                    // otherwise you will have a memory leak.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = unifiedNativeAd;
                    // Looks up the container again instead of relying on the field set in setId.
                    fl_adplace_main = findViewById(R.id.fl_adplace_main);
                    @SuppressLint("InflateParams") UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_ad, null);
                    populateUnifiedNativeAdView(unifiedNativeAd, adView);
                    fl_adplace_main.removeAllViews();
                    fl_adplace_main.addView(adView);


                });

        // Video in the native ad starts with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // The failure callback is empty, so no retry is made and nothing is logged.
        AdLoader adLoader = builder.withAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

        }).build();

        // Sends a default request; the result arrives asynchronously in the callback registered
        // above.
        adLoader.loadAd(new AdRequest.Builder().build());


    }


}
