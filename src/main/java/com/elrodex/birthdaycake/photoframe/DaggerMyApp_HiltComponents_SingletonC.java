/*
 * Builds the app's dependency graph for Hilt as a tree of nested components: one SingletonCImpl at
 * the root, an ActivityRetainedCImpl per retained activity scope, and ActivityCImpl,
 * FragmentCImpl, ViewCImpl, ViewWithFragmentCImpl, ServiceCImpl and ViewModelCImpl below them.
 * Each component is made by a matching builder that checks its required argument, and each keeps
 * references to its ancestors. Shared objects such as the analytics service, the repositories and
 * two separate HTTP stacks come from memoized providers in SingletonCImpl, so each exists once per
 * root component. Objects are created lazily by SwitchingProvider classes that map an integer id
 * to one construction expression. Activities and fragments receive fields through inject methods,
 * while ViewModels are reached through a class-name-to-provider map that matches the key set
 * published by the activity component.
 */
package com.elrodex.birthdaycake.photoframe;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.example.agecalculator.di.modules.AgeCalculatorModule;
import com.example.agecalculator.di.modules.AgeCalculatorModule_GetAgeDetailsFactory;
import com.example.agecalculator.fragment.CalculateAgeViewModel;
import com.example.agecalculator.fragment.CalculateAgeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.agecalculator.fragment.ageresult.AgeResultFragment;
import com.example.agecalculator.fragment.ageresult.AgeResultFragment_MembersInjector;
import com.example.agecalculator.fragment.calculateage.CalculateAgeFragment;
import com.example.agecalculator.fragment.calculateage.CalculateAgeFragment_MembersInjector;
import com.example.analytics.FirebaseAnalyticsService;
import com.example.apponboarding.ui.main.activity.OnBoardingActivity;
import com.example.apponboarding.ui.main.activity.OnBoardingSecondActivity;
import com.example.gallery.fragment.GalleryFragment;
import com.example.gallery.fragment.GalleryFragment1;
import com.example.gallery.fragment.GalleryFragment1_MembersInjector;
import com.example.gallery.fragment.GalleryFragment_MembersInjector;
import com.example.gallery.repositories.GalleryRepo;
import com.example.gallery.viewmodel.GalleryViewModel;
import com.example.gallery.viewmodel.GalleryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.mobileads.crosspromo.api.CrossPromoCallRepo;
import com.example.mobileads.crosspromo.api.retrofit.CrossPromoService;
import com.example.mobileads.crosspromo.di.CrossPromoModule;
import com.example.mobileads.crosspromo.di.CrossPromoModule_GetCacheFactory;
import com.example.mobileads.crosspromo.di.CrossPromoModule_GetCrossPromoOkHttpClientFactory;
import com.example.mobileads.crosspromo.di.CrossPromoModule_GetCrossPromoRetrofitFactory;
import com.example.mobileads.crosspromo.di.CrossPromoModule_ProvideCrossPromoApiInterfaceFactory;
import com.example.mobileads.crosspromo.scripts.CrossPromoInterstitialAdsActivity;
import com.example.mobileads.crosspromo.viewModel.AppDataStore;
import com.example.mobileads.crosspromo.viewModel.CrossPromoViewModel;
import com.example.mobileads.crosspromo.viewModel.CrossPromoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.mobileads.crosspromo.viewModel.DataStoreViewModel;
import com.example.mobileads.crosspromo.viewModel.DataStoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.slideshow.activity.DemoActivity;
import com.example.slideshow.activity.DemoActivity_MembersInjector;
import com.example.slideshow.activity.SavedActivity;
import com.example.slideshow.activity.SavedActivity_MembersInjector;
import com.example.slideshow.fragment.SavedVideoFragment;
import com.example.slideshow.fragment.SavedVideoFragment_MembersInjector;
import com.example.slideshow.fragment.SavedVideoViewModel;
import com.example.slideshow.fragment.SavedVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageEditorFragment;
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageEditorFragment_MembersInjector;
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel;
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrodex.birthdaycake.collagemaker.fragments.collage.sticker.StickerFragment;
import com.elrodex.birthdaycake.collagemaker.fragments.collage.text.bg.BGFragment;
import com.elrodex.birthdaycake.collagemaker.fragments.collage.text.color.ColorFragment;
import com.elrodex.birthdaycake.collagemaker.fragments.collage.text.font.FontFragment;
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.LayoutsFragment;
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.LayoutsViewModel;
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.LayoutsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.pager.CollageLayoutContentFragment;
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.pager.CollageLayoutContentFragment_MembersInjector;
import com.elrodex.birthdaycake.collagemaker.fragments.save.SavedFragment;
import com.elrodex.birthdaycake.collagemaker.fragments.save.SavedFragment_MembersInjector;
import com.elrodex.birthdaycake.myassets.repositories.api.NetworkCallRepo;
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.ApiService;
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.MultiPartRequestBody;
import com.elrodex.birthdaycake.myassets.repositories.datastore.DataStoreRepo;
import com.elrodex.birthdaycake.myassets.repositories.local.LocalDataRepo;
import com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel;
import com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrodex.birthdaycake.photoeditor.editor.cakeframe.CakeFrameEditorFragment;
import com.elrodex.birthdaycake.photoeditor.editor.cakeframe.CakeFrameEditorFragment_MembersInjector;
import com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings.CakeTextAndGreetingFragment;
import com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings.CakeTextAndGreetingFragment_MembersInjector;
import com.elrodex.birthdaycake.photoeditor.fragments.border.BorderFragment;
import com.elrodex.birthdaycake.photoeditor.fragments.border.BorderFragment_MembersInjector;
import com.elrodex.birthdaycake.photoeditor.fragments.cake.CakeFragment;
import com.elrodex.birthdaycake.photoeditor.fragments.cake.CakeFragment_MembersInjector;
import com.elrodex.birthdaycake.photoeditor.fragments.editcakeframe.EditCakeFrameFragment;
import com.elrodex.birthdaycake.photoeditor.fragments.editcakeframe.EditCakeFrameFragment_MembersInjector;
import com.elrodex.birthdaycake.photoeditor.fragments.filter.FilterFragment;
import com.elrodex.birthdaycake.photoeditor.fragments.filter.FilterFragment_MembersInjector;
import com.elrodex.birthdaycake.photoeditor.fragments.save.SaveFragment;
import com.elrodex.birthdaycake.photoeditor.fragments.save.SaveFragment_MembersInjector;
import com.elrodex.birthdaycake.photoeditor.fragments.save.SaveViewModel;
import com.elrodex.birthdaycake.photoeditor.fragments.save.SaveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrodex.birthdaycake.photoeditor.fragments.stickers.StickersFragment;
import com.elrodex.birthdaycake.photoeditor.fragments.stickers.StickersFragment_MembersInjector;
import com.elrodex.birthdaycake.photoeditor.fragments.text.TextFragment;
import com.elrodex.birthdaycake.photoeditor.fragments.text.TextFragment_MembersInjector;
import com.elrodex.birthdaycake.photoeditor.fragments.text.type.TypeFragment;
import com.elrodex.birthdaycake.photoeditor.fragments.text.type.TypeFragment_MembersInjector;
import com.elrodex.birthdaycake.photoframe.di.modules.AnalyticsModule;
import com.elrodex.birthdaycake.photoframe.di.modules.AnalyticsModule_ProvideFirebaseServiceFactory;
import com.elrodex.birthdaycake.photoframe.di.modules.NetworkModule;
import com.elrodex.birthdaycake.photoframe.di.modules.NetworkModule_GetCacheFactory;
import com.elrodex.birthdaycake.photoframe.di.modules.NetworkModule_GetOkHttpClientFactory;
import com.elrodex.birthdaycake.photoframe.di.modules.NetworkModule_GetRetrofitFactory;
import com.elrodex.birthdaycake.photoframe.di.modules.NetworkModule_ProvideApiInterfaceFactory;
import com.elrodex.birthdaycake.photoframe.di.modules.RoomModule;
import com.elrodex.birthdaycake.photoframe.helpers.AppObserver;
import com.elrodex.birthdaycake.photoframe.ui.activities.Permissions;
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity;
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainViewModel;
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity;
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.activities.splash.SplashActivity;
import com.elrodex.birthdaycake.photoframe.ui.activities.splash.SplashActivity_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.activities.splash.SplashViewModel;
import com.elrodex.birthdaycake.photoframe.ui.activities.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.CakeFramesFragment;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.CakeFramesFragment_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.CakeFramesViewModel;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.CakeFramesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager.CakeFrameContentFragment;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager.CakeFrameContentFragment_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping.CropFragment;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping.CropFragment_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping.CropViewModel;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping.CropViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.GreetingsFragment;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.GreetingsFragment_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.GreetingsViewModel;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.GreetingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager.GreetingsContentFragment;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager.GreetingsContentFragment_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeFragment;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeFragment_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeViewModel;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager.TextOnCakeContentFragment;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager.TextOnCakeContentFragment_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedFragment;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedFragment_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedViewModel;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager.FeaturedContentFragment;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager.FeaturedContentFragment_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.home.HomeFragment;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.home.HomeFragment_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.home.HomeViewModel;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu.MenuFragment;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu.MenuFragment_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu.MenuViewModel;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu.MenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesFragment;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesFragment_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesViewModel;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesViewModel1;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesViewModel1_HiltModules_KeyModule_ProvideFactory;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager.MyFilesContentFragment;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager.MyFilesContentFragment_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro.ProFragment;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro.ProFragment_MembersInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro.ProViewModel;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro.ProViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrodex.birthdaycake.photoframe.ui.fragments.terms.TermOfUseFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerMyApp_HiltComponents_SingletonC {
    /**
     * Private so the component is only obtained through builder(); the outer class holds no
     * instance state, and all of the graph's state lives in SingletonCImpl and its children.
     */
    private DaggerMyApp_HiltComponents_SingletonC() {

    }

    /**
     * Returns a fresh Builder on each call and nothing is shared between builders, so two separate
     * build() calls produce two independent graphs, each with its own memoized providers and its
     * own singleton objects.
     */
    public static Builder builder() {
        return new DaggerMyApp_HiltComponents_SingletonC.Builder();
    }

    /**
     * Component that sits between the singleton and per-activity components; it owns only the
     * ActivityRetainedLifecycle and passes the singleton reference on to every ActivityCImpl and
     * ViewModelCImpl created under it.
     */
    private static final class ActivityRetainedCImpl extends MyApp_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        /**
         * Self-reference assigned by a field initializer, which runs before the constructor body,
         * so initialize() can already hand it to SwitchingProvider while the constructor is still
         * running.
         */
        private final DaggerMyApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Filled in by initialize() with a DoubleCheck-wrapped provider, so every
         * getActivityRetainedLifecycle() call on this component returns the same lifecycle object.
         */
        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;

            // Must run after singletonCImpl is assigned, because the SwitchingProvider built
            // inside captures the field's value as a constructor argument; calling it first would
            // capture null.
            initialize();

        }

        /**
         * DoubleCheck memoizes the first result, so the lifecycle factory runs at most once per
         * retained component even if several callers ask concurrently.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        /**
         * Each call returns a new ActivityCBuilder bound to this retained component; the resulting
         * ActivityCImpl objects share this component's lifecycle but nothing of each other's.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return this.provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Single Provider class that picks what to build from id; only id 0 is defined here, so
         * any id added in initialize() needs a matching case or get() will fail.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:  {
                        // dagger.hilt.android.ActivityRetainedLifecycle
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                    }

                    // Reached only when a provider was constructed with an id that has no case;
                    // the AssertionError carries the offending id so the mismatch is visible.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Per-activity component: it injects activity fields, publishes the ViewModel key set and
     * factory, and spawns fragment, view and ViewModel builders. Its constructor stores only the
     * two parent references.
     */
    private static final class ActivityCImpl extends MyApp_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Self-reference set before the constructor body runs, so fragmentComponentBuilder() and
         * viewComponentBuilder() can pass this exact instance as the activity ancestor.
         */
        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }

        /**
         * Pairs the ViewModel key set with a fresh ViewModelCBuilder on every call; each ViewModel
         * created through the resulting factory therefore gets its own ViewModelCImpl, always
         * parented by the retained component rather than by this activity component.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
         * Each KeyModule factory supplies one String key; together they name the same 21
         * ViewModels that ViewModelCImpl maps to providers, so adding or removing a ViewModel
         * means editing this set and that map in step.
         */
        @Override
        public Set<String> getViewModelKeys() {
            return ImmutableSet.<String>of(CakeFramesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CalculateAgeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CollageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CropViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CrossPromoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DataStoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeaturedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GalleryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GreetingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LayoutsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyFilesViewModel1_HiltModules_KeyModule_ProvideFactory.provide(), MyFilesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SaveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SavedVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TextOnCakeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        /**
         * Allocates a new ViewModel builder per call; it receives only the singleton and retained
         * components, which is why ViewModels cannot see anything scoped to a single activity.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Fragment components hang below this activity component, so the builder receives all
         * three ancestors, including this instance through the self-reference field.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * View components receive the activity component but, unlike ViewWithFragmentCBuilder, no
         * fragment component.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Forwards to the private helper that sets the analytics field; the public override
         * returns void while the helper hands back the same instance.
         */
        @Override
        public void injectDemoActivity(DemoActivity demoActivity) {
            injectDemoActivity2(demoActivity);
        }

        /**
         * No field is set on this activity; the method leaves its argument unchanged and draws
         * nothing from the singleton graph.
         */
        @Override
        public void injectCrossPromoInterstitialAdsActivity(
                CrossPromoInterstitialAdsActivity crossPromoInterstitialAdsActivity) {

        }

        @Override
        public void injectSavedActivity(SavedActivity savedActivity) {
            injectSavedActivity2(savedActivity);
        }

        /**
         * Like the cross-promo activity above, both onboarding activities and Permissions receive
         * no fields from this component; their overrides leave the instance untouched.
         */
        @Override
        public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {

        }

        @Override
        public void injectOnBoardingSecondActivity(OnBoardingSecondActivity onBoardingSecondActivity) {

        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivity2(mainActivity);
        }

        @Override
        public void injectPermissions(Permissions permissions) {

        }

        /**
         * Forwards to a helper that uses a differently named member injector method from the other
         * activities, but the value passed is the same shared analytics service.
         */
        @Override
        public void injectProWithSubscriptionActivity(
                ProWithSubscriptionActivity proWithSubscriptionActivity) {
            injectProWithSubscriptionActivity2(proWithSubscriptionActivity);
        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            injectSplashActivity2(splashActivity);
        }

        /**
         * Reads the shared FirebaseAnalyticsService through its DoubleCheck provider, so whichever
         * activity or fragment is injected first causes it, and the FirebaseAnalytics it wraps, to
         * be created; every later injection reuses that object.
         */
        private DemoActivity injectDemoActivity2(DemoActivity instance) {
            DemoActivity_MembersInjector.injectFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
            return instance;
        }

        /**
         * Same pattern as the DemoActivity helper: one member injector call with the shared
         * analytics service, then the instance is returned.
         */
        private SavedActivity injectSavedActivity2(SavedActivity instance) {
            SavedActivity_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
            return instance;
        }

        /**
         * MainActivity gets the identical analytics object that all other injected activities and
         * fragments hold, since the provider is memoized in SingletonCImpl.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {
            MainActivity_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
            return instance;
        }

        private ProWithSubscriptionActivity injectProWithSubscriptionActivity2(
                ProWithSubscriptionActivity instance) {
            ProWithSubscriptionActivity_MembersInjector.injectSetFirebaseAnalytics(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
            return instance;
        }

        /**
         * Splash activity injection follows the same single-field pattern; no other singleton
         * object is pulled in for it.
         */
        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            SplashActivity_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
            return instance;
        }

        /**
         * Collects the SavedStateHandle and ViewModelLifecycle for one ViewModel; both setters
         * reject null with NullPointerException, and build() refuses to proceed until both have
         * been supplied.
         */
        private static final class ViewModelCBuilder implements MyApp_HiltComponents.ViewModelC.Builder {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            /**
             * Null until the matching setter runs; build() checks this field and
             * viewModelLifecycle before constructing anything.
             */
            private SavedStateHandle savedStateHandle;

            private ViewModelLifecycle viewModelLifecycle;

            private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
            }

            /**
             * May be called more than once; the last non-null handle replaces the earlier one, and
             * the builder returns itself for chaining.
             */
            @Override
            public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
                return this;
            }

            /**
             * Validates both inputs, then creates a ViewModelCImpl under the retained component;
             * each call yields a new component with a new set of ViewModel providers.
             */
            @Override
            public MyApp_HiltComponents.ViewModelC build() {
                // checkBuilderRequirement throws IllegalStateException naming the missing class
                // when savedStateHandle(...) or viewModelLifecycle(...) was never called.
                Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
                Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
                // A new AgeCalculatorModule is created for every ViewModel component, so the age
                // details handed to CalculateAgeViewModel come from a module instance that is
                // never shared between ViewModels.
                return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new AgeCalculatorModule(), savedStateHandle, viewModelLifecycle);
            }
        }

        /**
         * Builder for a component bound to a plain View; the view is mandatory and is checked for
         * null when set and for presence at build().
         */
        private static final class ViewCBuilder implements MyApp_HiltComponents.ViewC.Builder {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            private View view;

            private ViewCBuilder(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
            }

            @Override
            public ViewCBuilder view(View view) {
                this.view = Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public MyApp_HiltComponents.ViewC build() {
                // Throws IllegalStateException if view(...) was never called, so a ViewCImpl never
                // exists without a view.
                Preconditions.checkBuilderRequirement(view, View.class);
                return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
            }
        }

        /**
         * Holds only references to its three ancestor components; it declares no inject methods or
         * providers of its own.
         */
        private static final class ViewCImpl extends MyApp_HiltComponents.ViewC {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            private final ViewCImpl viewCImpl = this;

            private ViewCImpl(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                    View viewParam) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;


            }
        }

        /**
         * Builder for a per-fragment component; the fragment is checked for null when set and for
         * presence at build(), and the three ancestors are fixed at construction.
         */
        private static final class FragmentCBuilder implements MyApp_HiltComponents.FragmentC.Builder {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            private Fragment fragment;

            private FragmentCBuilder(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
            }

            @Override
            public FragmentCBuilder fragment(Fragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public MyApp_HiltComponents.FragmentC build() {
                // Fails with IllegalStateException when fragment(...) was skipped; otherwise every
                // call makes a new FragmentCImpl sharing the same ancestors.
                Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
            }
        }

        /**
         * Per-fragment component. Most inject methods set one analytics field from the singleton
         * graph; several collage-maker and text fragments are accepted but left unchanged.
         * ViewModel creation is delegated upward to the activity component.
         */
        private static final class FragmentCImpl extends MyApp_HiltComponents.FragmentC {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            /**
             * Self-reference set before the constructor body, so
             * viewWithFragmentComponentBuilder() can pass this component as the fragment ancestor.
             */
            private final FragmentCImpl fragmentCImpl = this;

            private FragmentCImpl(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                    Fragment fragmentParam) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;


            }

            /**
             * Returns the activity component's factory factory, so a fragment's ViewModels are
             * created from the same key set and the same retained parent as the activity's, though
             * a fresh ViewModelCBuilder is still made on each call.
             */
            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                return activityCImpl.getHiltInternalFactoryFactory();
            }

            /**
             * Passes this fragment component down so views built inside a fragment see activity
             * and fragment ancestors alike.
             */
            @Override
            public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
                return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
            }

            /**
             * Each public inject method below forwards to a private helper whose name is the
             * method name followed by 2; for GalleryFragment1 that yields injectGalleryFragment12.
             */
            @Override
            public void injectAgeResultFragment(AgeResultFragment ageResultFragment) {
                injectAgeResultFragment2(ageResultFragment);
            }

            @Override
            public void injectCalculateAgeFragment(CalculateAgeFragment calculateAgeFragment) {
                injectCalculateAgeFragment2(calculateAgeFragment);
            }

            @Override
            public void injectGalleryFragment1(GalleryFragment1 galleryFragment1) {
                injectGalleryFragment12(galleryFragment1);
            }

            @Override
            public void injectGalleryFragment(GalleryFragment galleryFragment) {
                injectGalleryFragment2(galleryFragment);
            }

            @Override
            public void injectSavedVideoFragment(SavedVideoFragment savedVideoFragment) {
                injectSavedVideoFragment2(savedVideoFragment);
            }

            @Override
            public void injectCollageEditorFragment(
                    CollageEditorFragment collageEditorFragment) {
                injectCollageEditorFragment2(collageEditorFragment);
            }

            /**
             * This overload takes the photo-editor TextFragment imported above; the collage-maker
             * class with the same simple name has its own overload further down that sets nothing.
             */
            @Override
            public void injectTextFragment(TextFragment textFragment) {
                injectTextFragment2(textFragment);
            }

            @Override
            public void injectTypeFragment(TypeFragment typeFragment) {
                injectTypeFragment2(typeFragment);
            }

            @Override
            public void injectCollageLayoutContentFragment(
                    CollageLayoutContentFragment collageLayoutContentFragment) {
                injectCollageLayoutContentFragment2(collageLayoutContentFragment);
            }

            @Override
            public void injectSavedFragment(SavedFragment savedFragment) {
                injectSavedFragment2(savedFragment);
            }

            @Override
            public void injectCakeFrameEditorFragment(CakeFrameEditorFragment cakeFrameEditorFragment) {
                injectCakeFrameEditorFragment2(cakeFrameEditorFragment);
            }

            @Override
            public void injectCakeTextAndGreetingFragment(
                    CakeTextAndGreetingFragment cakeTextAndGreetingFragment) {
                injectCakeTextAndGreetingFragment2(cakeTextAndGreetingFragment);
            }

            @Override
            public void injectBorderFragment(BorderFragment borderFragment) {
                injectBorderFragment2(borderFragment);
            }

            @Override
            public void injectCakeFragment(CakeFragment cakeFragment) {
                injectCakeFragment2(cakeFragment);
            }

            @Override
            public void injectEditCakeFrameFragment(EditCakeFrameFragment editCakeFrameFragment) {
                injectEditCakeFrameFragment2(editCakeFrameFragment);
            }

            @Override
            public void injectFilterFragment(FilterFragment filterFragment) {
                injectFilterFragment2(filterFragment);
            }

            @Override
            public void injectSaveFragment(SaveFragment saveFragment) {
                injectSaveFragment2(saveFragment);
            }

            @Override
            public void injectStickersFragment(StickersFragment stickersFragment) {
                injectStickersFragment2(stickersFragment);
            }

            @Override
            public void injectCakeFramesFragment(CakeFramesFragment cakeFramesFragment) {
                injectCakeFramesFragment2(cakeFramesFragment);
            }

            @Override
            public void injectCakeFrameContentFragment(
                    CakeFrameContentFragment cakeFrameContentFragment) {
                injectCakeFrameContentFragment2(cakeFrameContentFragment);
            }

            @Override
            public void injectCropFragment(CropFragment cropFragment) {
                injectCropFragment2(cropFragment);
            }

            @Override
            public void injectGreetingsFragment(GreetingsFragment greetingsFragment) {
                injectGreetingsFragment2(greetingsFragment);
            }

            @Override
            public void injectGreetingsContentFragment(
                    GreetingsContentFragment greetingsContentFragment) {
                injectGreetingsContentFragment2(greetingsContentFragment);
            }

            @Override
            public void injectTextOnCakeFragment(TextOnCakeFragment textOnCakeFragment) {
                injectTextOnCakeFragment2(textOnCakeFragment);
            }

            @Override
            public void injectTextOnCakeContentFragment(
                    TextOnCakeContentFragment textOnCakeContentFragment) {
                injectTextOnCakeContentFragment2(textOnCakeContentFragment);
            }

            @Override
            public void injectFeaturedFragment(FeaturedFragment featuredFragment) {
                injectFeaturedFragment2(featuredFragment);
            }

            @Override
            public void injectFeaturedContentFragment(
                    FeaturedContentFragment featuredContentFragment) {
                injectFeaturedContentFragment2(featuredContentFragment);
            }

            @Override
            public void injectHomeFragment(HomeFragment homeFragment) {
                injectHomeFragment2(homeFragment);
            }

            @Override
            public void injectMenuFragment(MenuFragment menuFragment) {
                injectMenuFragment2(menuFragment);
            }

            @Override
            public void injectMyFilesFragment(MyFilesFragment myFilesFragment) {
                injectMyFilesFragment2(myFilesFragment);
            }

            @Override
            public void injectMyFilesContentFragment(
                    MyFilesContentFragment myFilesContentFragment) {
                injectMyFilesContentFragment2(myFilesContentFragment);
            }

            @Override
            public void injectProFragment(ProFragment proFragment) {
                injectProFragment2(proFragment);
            }

            /**
             * The background, colour, font, layouts, sticker and terms-of-use fragments receive no
             * fields from this component; each of these overrides leaves its argument untouched.
             */
            @Override
            public void injectBGFragment(BGFragment bGFragment) {

            }

            @Override
            public void injectColorFragment(ColorFragment colorFragment) {

            }

            @Override
            public void injectFontFragment(FontFragment fontFragment) {

            }

            @Override
            public void injectLayoutsFragment(LayoutsFragment layoutsFragment) {

            }

            @Override
            public void injectStickerFragment(StickerFragment stickerFragment) {

            }

            @Override
            public void injectTermOfUseFragment(TermOfUseFragment termOfUseFragment) {

            }

            /**
             * Overload for the collage-maker TextFragment, spelled with its full name because the
             * simple name is already taken by the import; unlike the photo-editor TextFragment it
             * gets no analytics field.
             */
            @Override
            public void injectTextFragment(
                    com.elrodex.birthdaycake.collagemaker.fragments.collage.text.TextFragment textFragment) {

            }

            /**
             * Overload for the collage-maker TypeFragment, fully qualified for the same reason as
             * the TextFragment overload above, and likewise a no-op.
             */
            @Override
            public void injectTypeFragment(
                    com.elrodex.birthdaycake.collagemaker.fragments.collage.text.type.TypeFragment typeFragment) {

            }

            /**
             * Every helper from here on has the same shape: fetch the shared
             * FirebaseAnalyticsService, hand it to the fragment's member injector, and return the
             * same instance. Because the provider is memoized, all these fragments and the
             * activities above end up holding one object.
             */
            private AgeResultFragment injectAgeResultFragment2(AgeResultFragment instance) {
                AgeResultFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private CalculateAgeFragment injectCalculateAgeFragment2(
                    CalculateAgeFragment instance) {
                CalculateAgeFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            /**
             * The helper name is injectGalleryFragment1 with the trailing 2 appended; it serves
             * GalleryFragment1 and is not a second helper for GalleryFragment.
             */
            private GalleryFragment1 injectGalleryFragment12(GalleryFragment1 instance) {
                GalleryFragment1_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            /**
             * Distinct from the GalleryFragment1 helper above: different class and member
             * injector, same shared analytics instance.
             */
            private GalleryFragment injectGalleryFragment2(GalleryFragment instance) {
                GalleryFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private SavedVideoFragment injectSavedVideoFragment2(SavedVideoFragment instance) {
                SavedVideoFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private CollageEditorFragment injectCollageEditorFragment2(
                    CollageEditorFragment instance) {
                CollageEditorFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            /**
             * Operates only on the photo-editor TextFragment; a collage-maker TextFragment reaches
             * the fully qualified override instead, which never calls this helper.
             */
            private TextFragment injectTextFragment2(TextFragment instance) {
                TextFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            /**
             * Photo-editor TypeFragment only; the collage-maker TypeFragment overload does not
             * delegate here.
             */
            private TypeFragment injectTypeFragment2(TypeFragment instance) {
                TypeFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private CollageLayoutContentFragment injectCollageLayoutContentFragment2(
                    CollageLayoutContentFragment instance) {
                CollageLayoutContentFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private SavedFragment injectSavedFragment2(SavedFragment instance) {
                SavedFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private CakeFrameEditorFragment injectCakeFrameEditorFragment2(
                    CakeFrameEditorFragment instance) {
                CakeFrameEditorFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private CakeTextAndGreetingFragment injectCakeTextAndGreetingFragment2(
                    CakeTextAndGreetingFragment instance) {
                CakeTextAndGreetingFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private BorderFragment injectBorderFragment2(BorderFragment instance) {
                BorderFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private CakeFragment injectCakeFragment2(CakeFragment instance) {
                CakeFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private EditCakeFrameFragment injectEditCakeFrameFragment2(
                    EditCakeFrameFragment instance) {
                EditCakeFrameFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private FilterFragment injectFilterFragment2(FilterFragment instance) {
                FilterFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private SaveFragment injectSaveFragment2(SaveFragment instance) {
                SaveFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private StickersFragment injectStickersFragment2(StickersFragment instance) {
                StickersFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private CakeFramesFragment injectCakeFramesFragment2(CakeFramesFragment instance) {
                CakeFramesFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private CakeFrameContentFragment injectCakeFrameContentFragment2(
                    CakeFrameContentFragment instance) {
                CakeFrameContentFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private CropFragment injectCropFragment2(CropFragment instance) {
                CropFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private GreetingsFragment injectGreetingsFragment2(GreetingsFragment instance) {
                GreetingsFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private GreetingsContentFragment injectGreetingsContentFragment2(
                    GreetingsContentFragment instance) {
                GreetingsContentFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private TextOnCakeFragment injectTextOnCakeFragment2(TextOnCakeFragment instance) {
                TextOnCakeFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private TextOnCakeContentFragment injectTextOnCakeContentFragment2(
                    TextOnCakeContentFragment instance) {
                TextOnCakeContentFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private FeaturedFragment injectFeaturedFragment2(FeaturedFragment instance) {
                FeaturedFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private FeaturedContentFragment injectFeaturedContentFragment2(
                    FeaturedContentFragment instance) {
                FeaturedContentFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private HomeFragment injectHomeFragment2(HomeFragment instance) {
                HomeFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private MenuFragment injectMenuFragment2(MenuFragment instance) {
                MenuFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private MyFilesFragment injectMyFilesFragment2(MyFilesFragment instance) {
                MyFilesFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            private MyFilesContentFragment injectMyFilesContentFragment2(
                    MyFilesContentFragment instance) {
                MyFilesContentFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }

            /**
             * Last fragment helper; like the rest it returns the instance, though the public
             * override ignores the return value.
             */
            private ProFragment injectProFragment2(ProFragment instance) {
                ProFragment_MembersInjector.injectSetFirebase(instance, singletonCImpl.firebaseAnalyticsServiceProvider.get());
                return instance;
            }
        }

        /**
         * Builder for a view that lives inside a fragment; unlike ViewCBuilder it also carries the
         * FragmentCImpl, so the built component has four ancestors.
         */
        private static final class ViewWithFragmentCBuilder implements MyApp_HiltComponents.ViewWithFragmentC.Builder {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            private final FragmentCImpl fragmentCImpl;

            private View view;

            private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                    FragmentCImpl fragmentCImpl) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.fragmentCImpl = fragmentCImpl;
            }

            @Override
            public ViewWithFragmentCBuilder view(View view) {
                this.view = Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public MyApp_HiltComponents.ViewWithFragmentC build() {
                // Throws IllegalStateException if view(...) was not called before build(); each
                // successful call produces a new component.
                Preconditions.checkBuilderRequirement(view, View.class);
                return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
            }
        }

        /**
         * Stores its four ancestor references and nothing else; no bindings are resolved at this
         * level.
         */
        private static final class ViewWithFragmentCImpl extends MyApp_HiltComponents.ViewWithFragmentC {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            private final FragmentCImpl fragmentCImpl;

            private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

            private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                    FragmentCImpl fragmentCImpl, View viewParam) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.fragmentCImpl = fragmentCImpl;


            }
        }
    }

    /**
     * One instance per ViewModel, built by ViewModelCBuilder. It prepares one lazy provider per
     * ViewModel class and hands them out through getHiltViewModelMap(); each get() constructs a
     * new ViewModel whose dependencies come from the singleton graph or from this component's
     * AgeCalculatorModule.
     */
    private static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Supplied by ViewModelCBuilder.build(); only case 1 of this component's SwitchingProvider
         * reads it.
         */
        private final AgeCalculatorModule ageCalculatorModule;

        /**
         * Self-reference set before the constructor body, so initialize() can give it to each
         * SwitchingProvider for the later ageCalculatorModule lookup.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * These 21 providers are plain SwitchingProviders without DoubleCheck, so calling get()
         * twice on one of them yields two separate ViewModel objects.
         */
        private Provider<CakeFramesViewModel> cakeFramesViewModelProvider;

        private Provider<CalculateAgeViewModel> calculateAgeViewModelProvider;

        private Provider<CollageViewModel> collageViewModelProvider;

        private Provider<CropViewModel> cropViewModelProvider;

        private Provider<CrossPromoViewModel> crossPromoViewModelProvider;

        private Provider<DataStoreViewModel> dataStoreViewModelProvider;

        private Provider<EditorViewModel> editorViewModelProvider;

        private Provider<FeaturedViewModel> featuredViewModelProvider;

        private Provider<GalleryViewModel> galleryViewModelProvider;

        private Provider<GreetingsViewModel> greetingsViewModelProvider;

        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<LayoutsViewModel> layoutsViewModelProvider;

        private Provider<MainViewModel> mainViewModelProvider;

        private Provider<MenuViewModel> menuViewModelProvider;

        private Provider<MyFilesViewModel1> myFilesViewModel1Provider;

        private Provider<MyFilesViewModel> myFilesViewModelProvider;

        private Provider<ProViewModel> proViewModelProvider;

        private Provider<SaveViewModel> saveViewModelProvider;

        private Provider<SavedVideoViewModel> savedVideoViewModelProvider;

        private Provider<SplashViewModel> splashViewModelProvider;

        private Provider<TextOnCakeViewModel> textOnCakeViewModelProvider;

        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                AgeCalculatorModule ageCalculatorModuleParam, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.ageCalculatorModule = ageCalculatorModuleParam;

            // Runs after all three fields are assigned; the providers created inside receive
            // viewModelCImpl, and case 1 later reads ageCalculatorModule through it.
            initialize(ageCalculatorModuleParam, savedStateHandleParam, viewModelLifecycleParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final AgeCalculatorModule ageCalculatorModuleParam,
                final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            // Ids 0 to 20 follow the same order as the key set and the map, and each must match a
            // case in SwitchingProvider.get(); a wrong id would return an object of a different
            // class under the requested type.
            this.cakeFramesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.calculateAgeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.collageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.cropViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.crossPromoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.dataStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.editorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.featuredViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.galleryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.greetingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.layoutsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.myFilesViewModel1Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.myFilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.proViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.saveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.savedVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.textOnCakeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
        }

        /**
         * Keys are fully qualified class names written as literals, and the raw Provider casts
         * widen each typed provider to Provider<ViewModel>. The map is rebuilt on every call;
         * builderWithExpectedSize(21) only presizes it.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Guava's ImmutableMap builder throws IllegalArgumentException on a duplicate key, so
            // two entries with the same class name would make every call fail.
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(21).put("com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.CakeFramesViewModel", ((Provider) cakeFramesViewModelProvider)).put("com.example.agecalculator.fragment.CalculateAgeViewModel", ((Provider) calculateAgeViewModelProvider)).put("com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel", ((Provider) collageViewModelProvider)).put("com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping.CropViewModel", ((Provider) cropViewModelProvider)).put("com.example.mobileads.crosspromo.viewModel.CrossPromoViewModel", ((Provider) crossPromoViewModelProvider)).put("com.example.mobileads.crosspromo.viewModel.DataStoreViewModel", ((Provider) dataStoreViewModelProvider)).put("com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel", ((Provider) editorViewModelProvider)).put("com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedViewModel", ((Provider) featuredViewModelProvider)).put("com.example.gallery.viewmodel.GalleryViewModel", ((Provider) galleryViewModelProvider)).put("com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.GreetingsViewModel", ((Provider) greetingsViewModelProvider)).put("com.elrodex.birthdaycake.photoframe.ui.fragments.main.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.elrodex.birthdaycake.collagemaker.fragments.layouts.LayoutsViewModel", ((Provider) layoutsViewModelProvider)).put("com.elrodex.birthdaycake.photoframe.ui.activities.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu.MenuViewModel", ((Provider) menuViewModelProvider)).put("com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesViewModel1", ((Provider) myFilesViewModel1Provider)).put("com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesViewModel", ((Provider) myFilesViewModelProvider)).put("com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro.ProViewModel", ((Provider) proViewModelProvider)).put("com.elrodex.birthdaycake.photoeditor.fragments.save.SaveViewModel", ((Provider) saveViewModelProvider)).put("com.example.slideshow.fragment.SavedVideoViewModel", ((Provider) savedVideoViewModelProvider)).put("com.elrodex.birthdaycake.photoframe.ui.activities.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeViewModel", ((Provider) textOnCakeViewModelProvider)).build();
        }

        /**
         * Each case constructs a new ViewModel with new, pulling shared dependencies from
         * singletonCImpl's memoized providers; Application and Context values are read from
         * ApplicationContextModule on every call.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    // Takes the shared LocalDataRepo and NetworkCallRepo; if this is the first
                    // request for the latter, it starts the chain through ids 3, 4, 5 and 6 of the
                    // singleton switching provider.
                    case 0:  {
                        // com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.CakeFramesViewModel 
                        return (T) new CakeFramesViewModel(singletonCImpl.localDataRepoProvider.get(), singletonCImpl.networkCallRepoProvider.get());
                    }

                    // Uses this ViewModel component's own AgeCalculatorModule instead of anything
                    // from the singleton graph, so the age-details value is obtained afresh on
                    // each get().
                    case 1:  {
                        // com.example.agecalculator.fragment.CalculateAgeViewModel 
                        return (T) new CalculateAgeViewModel(AgeCalculatorModule_GetAgeDetailsFactory.getAgeDetails(viewModelCImpl.ageCalculatorModule));
                    }

                    // GalleryRepo is made with new rather than taken from a provider, so every
                    // CollageViewModel gets its own repository while the local and network
                    // repositories are shared.
                    case 2:  {
                        // com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel 
                        return (T) new CollageViewModel(singletonCImpl.localDataRepoProvider.get(), singletonCImpl.networkCallRepoProvider.get(), new GalleryRepo(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    }

                    // Takes no dependencies; CropViewModel, MainViewModel, MenuViewModel,
                    // MyFilesViewModel1 and ProViewModel are all built with no-argument
                    // constructors.
                    case 3:  {
                        // com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping.CropViewModel 
                        return (T) new CropViewModel();
                    }

                    // The first get() of crossPromoCallRepoProvider builds the cross-promo chain
                    // through ids 8, 9, 10, 11 and 12, which is separate from the main network
                    // chain used by the other ViewModels.
                    case 4:  {
                        // com.example.mobileads.crosspromo.viewModel.CrossPromoViewModel 
                        return (T) new CrossPromoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.crossPromoCallRepoProvider.get());
                    }

                    // AppDataStore is memoized in the singleton graph, so all DataStoreViewModel
                    // instances share one store object.
                    case 5:  {
                        // com.example.mobileads.crosspromo.viewModel.DataStoreViewModel 
                        return (T) new DataStoreViewModel(singletonCImpl.appDataStoreProvider.get());
                    }

                    // Needs four dependencies, three of them singletons; it is the only case that
                    // combines the network, local and data-store repositories.
                    case 6:  {
                        // com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel 
                        return (T) new EditorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkCallRepoProvider.get(), singletonCImpl.localDataRepoProvider.get(), singletonCImpl.dataStoreRepoProvider.get());
                    }

                    case 7:  {
                        // com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedViewModel 
                        return (T) new FeaturedViewModel(singletonCImpl.networkCallRepoProvider.get());
                    }

                    // Same GalleryRepo pattern as case 2: a new repository per ViewModel, paired
                    // with the Application.
                    case 8:  {
                        // com.example.gallery.viewmodel.GalleryViewModel 
                        return (T) new GalleryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), new GalleryRepo());
                    }

                    case 9:  {
                        // com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.GreetingsViewModel 
                        return (T) new GreetingsViewModel(singletonCImpl.localDataRepoProvider.get(), singletonCImpl.networkCallRepoProvider.get());
                    }

                    case 10:  {
                        // com.elrodex.birthdaycake.photoframe.ui.fragments.main.home.HomeViewModel 
                        return (T) new HomeViewModel(singletonCImpl.localDataRepoProvider.get());
                    }

                    case 11:  {
                        // com.elrodex.birthdaycake.collagemaker.fragments.layouts.LayoutsViewModel 
                        return (T) new LayoutsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.dataStoreRepoProvider.get());
                    }

                    case 12:  {
                        // com.elrodex.birthdaycake.photoframe.ui.activities.main.MainViewModel 
                        return (T) new MainViewModel();
                    }

                    case 13:  {
                        // com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu.MenuViewModel 
                        return (T) new MenuViewModel();
                    }

                    case 14:  {
                        // com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesViewModel1 
                        return (T) new MyFilesViewModel1();
                    }

                    // Also builds its own GalleryRepo; MyFilesViewModel1 in case 14 takes no
                    // arguments at all, so the two classes share nothing.
                    case 15:  {
                        // com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesViewModel 
                        return (T) new MyFilesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), new GalleryRepo());
                    }

                    case 16:  {
                        // com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro.ProViewModel 
                        return (T) new ProViewModel();
                    }

                    case 17:  {
                        // com.elrodex.birthdaycake.photoeditor.fragments.save.SaveViewModel 
                        return (T) new SaveViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.dataStoreRepoProvider.get());
                    }

                    case 18:  {
                        // com.example.slideshow.fragment.SavedVideoViewModel 
                        return (T) new SavedVideoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.dataStoreRepoProvider.get());
                    }

                    // Unlike the cases that take the Application, SplashViewModel receives the
                    // Context from provideContext.
                    case 19:  {
                        // com.elrodex.birthdaycake.photoframe.ui.activities.splash.SplashViewModel 
                        return (T) new SplashViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    }

                    case 20:  {
                        // com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeViewModel 
                        return (T) new TextOnCakeViewModel(singletonCImpl.localDataRepoProvider.get(), singletonCImpl.networkCallRepoProvider.get());
                    }

                    // Any id outside 0 to 20 ends here with an AssertionError carrying the id.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Builder for a per-service component; the service is checked for null when set, and build()
     * throws IllegalStateException if service(...) was never called.
     */
    private static final class ServiceCBuilder implements MyApp_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public MyApp_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Holds only the singleton reference; it declares no inject methods or providers here.
     */
    private static final class ServiceCImpl extends MyApp_HiltComponents.ServiceC {
        private final SingletonCImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;


        }
    }

    /**
     * Root of the graph: owns the ApplicationContextModule and fifteen memoized providers for
     * analytics, repositories and two separate HTTP stacks. Child components keep a reference to
     * it and read these provider fields directly.
     */
    private static final class SingletonCImpl extends MyApp_HiltComponents.SingletonC {
        /**
         * Source of both the Application and the Context handed to every binding that needs one;
         * assigned before initialize() so providers can read it once they are called.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Self-reference set before the constructor body, so initialize() can pass it to every
         * SwitchingProvider.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Wrapped by the FirebaseAnalyticsService provider below; keeping it as its own memoized
         * provider means the FirebaseAnalytics object is also created only once.
         */
        private Provider<FirebaseAnalytics> provideFirebaseServiceProvider;

        private Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

        private Provider<LocalDataRepo> localDataRepoProvider;

        private Provider<ApiService> provideApiInterfaceProvider;

        /**
         * There are two Retrofit and two OkHttpClient providers: this pair serves ApiService,
         * while the cross-promo pair serves CrossPromoService, and the two clients use different
         * caches, cache() and namedCache().
         */
        private Provider<Retrofit> getRetrofitProvider;

        private Provider<OkHttpClient> getOkHttpClientProvider;

        private Provider<MultiPartRequestBody> multiPartRequestBodyProvider;

        private Provider<NetworkCallRepo> networkCallRepoProvider;

        private Provider<CrossPromoService> provideCrossPromoApiInterfaceProvider;

        private Provider<Retrofit> getCrossPromoRetrofitProvider;

        private Provider<OkHttpClient> getCrossPromoOkHttpClientProvider;

        /**
         * Refers to the cross-promo MultiPartRequestBody, a different class from the imported one
         * with the same simple name, hence the full name and the numeric suffix.
         */
        private Provider<com.example.mobileads.crosspromo.api.retrofit.MultiPartRequestBody> multiPartRequestBodyProvider2;

        private Provider<CrossPromoCallRepo> crossPromoCallRepoProvider;

        private Provider<AppDataStore> appDataStoreProvider;

        private Provider<DataStoreRepo> dataStoreRepoProvider;

        private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            // Called after applicationContextModule is assigned; the providers do not read it
            // until get(), and this order keeps it non-null before any child component can reach
            // them.
            initialize(applicationContextModuleParam);

        }

        /**
         * Builds a new Cache on each call; it is called only from case 6, whose result is
         * memoized, so one Cache is made per SingletonCImpl for the main client.
         */
        private Cache cache() {
            return NetworkModule_GetCacheFactory.getCache(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Counterpart of cache() for the cross-promo client; it is called only from case 11 and
         * uses CrossPromoModule's factory instead of NetworkModule's.
         */
        private Cache namedCache() {
            return CrossPromoModule_GetCacheFactory.getCache(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Provider ids do not follow field order: firebaseAnalyticsServiceProvider uses id 0 and
         * depends on id 1, which is assigned first. Because SwitchingProvider.get() reads these
         * fields only when called, every field just has to be assigned before the first get().
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationContextModule applicationContextModuleParam) {
            this.provideFirebaseServiceProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 1));
            this.firebaseAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalyticsService>(singletonCImpl, 0));
            this.localDataRepoProvider = DoubleCheck.provider(new SwitchingProvider<LocalDataRepo>(singletonCImpl, 2));
            // The main network chain is set up innermost first: client (6), Retrofit (5),
            // ApiService (4), request body (7), then NetworkCallRepo (3), which depends on 4 and
            // 7.
            this.getOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
            this.getRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
            this.provideApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 4));
            this.multiPartRequestBodyProvider = DoubleCheck.provider(new SwitchingProvider<MultiPartRequestBody>(singletonCImpl, 7));
            this.networkCallRepoProvider = DoubleCheck.provider(new SwitchingProvider<NetworkCallRepo>(singletonCImpl, 3));
            // The cross-promo chain in the same inner-to-outer order: client 11, Retrofit 10,
            // CrossPromoService 9, request body 12, repo 8.
            this.getCrossPromoOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 11));
            this.getCrossPromoRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 10));
            this.provideCrossPromoApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<CrossPromoService>(singletonCImpl, 9));
            this.multiPartRequestBodyProvider2 = DoubleCheck.provider(new SwitchingProvider<com.example.mobileads.crosspromo.api.retrofit.MultiPartRequestBody>(singletonCImpl, 12));
            this.crossPromoCallRepoProvider = DoubleCheck.provider(new SwitchingProvider<CrossPromoCallRepo>(singletonCImpl, 8));
            // Two data-store objects, each built from the application Context; AppDataStore serves
            // DataStoreViewModel, and DataStoreRepo serves the editor, layouts, save and
            // saved-video ViewModels.
            this.appDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<AppDataStore>(singletonCImpl, 13));
            this.dataStoreRepoProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreRepo>(singletonCImpl, 14));
        }

        /**
         * Entry point for the application object; it only sets its AppObserver field through the
         * private helper.
         */
        @Override
        public void injectMyApp(MyApp myApp) {
            injectMyApp2(myApp);
        }

        /**
         * Returns an empty set, so this graph contributes no value for that flag.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.<Boolean>of();
        }

        /**
         * Each call builds a fresh retained component over this singleton; nothing here caches the
         * result.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Returns a new ServiceCBuilder per call; every service component built from it shares
         * this singleton.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * AppObserver is created with new on each injection rather than memoized, so injecting the
         * same MyApp twice would give it a second observer.
         */
        private MyApp injectMyApp2(MyApp instance) {
            MyApp_MembersInjector.injectSetAppObserver(instance, new AppObserver());
            return instance;
        }

        /**
         * Builds singleton-scoped objects by id. Every instance is wrapped in DoubleCheck in
         * initialize(), so each case runs at most once per SingletonCImpl, and dependencies are
         * reached through the other memoized provider fields rather than by calling cases
         * directly.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    // Requesting the service first triggers case 1 through
                    // provideFirebaseServiceProvider, so the FirebaseAnalytics instance exists
                    // before the wrapper is constructed.
                    case 0:  {
                        // com.example.analytics.FirebaseAnalyticsService 
                        return (T) new FirebaseAnalyticsService(singletonCImpl.provideFirebaseServiceProvider.get());
                    }

                    // Obtains FirebaseAnalytics from the application Context through
                    // AnalyticsModule's static factory; no AnalyticsModule instance is involved.
                    case 1:  {
                        // com.google.firebase.analytics.FirebaseAnalytics 
                        return (T) AnalyticsModule_ProvideFirebaseServiceFactory.provideFirebaseService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    }

                    // The repository is built once from the application Context and then shared by
                    // the cake-frames, collage, editor, greetings, home and text-on-cake
                    // ViewModels.
                    case 2:  {
                        // com.elrodex.birthdaycake.myassets.repositories.local.LocalDataRepo 
                        return (T) new LocalDataRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    }

                    // Trace for the first request: get() on networkCallRepoProvider runs this
                    // case, which calls case 4, which calls case 5, which calls case 6; case 6
                    // builds the client with cache(), each level wraps the one below, and case 7
                    // supplies the request body. Later requests return the stored repo without
                    // revisiting any case.
                    case 3:  {
                        // com.elrodex.birthdaycake.myassets.repositories.api.NetworkCallRepo 
                        return (T) new NetworkCallRepo(singletonCImpl.provideApiInterfaceProvider.get(), singletonCImpl.multiPartRequestBodyProvider.get());
                    }

                    case 4:  {
                        // com.elrodex.birthdaycake.myassets.repositories.api.retrofit.ApiService 
                        return (T) NetworkModule_ProvideApiInterfaceFactory.provideApiInterface(singletonCImpl.getRetrofitProvider.get());
                    }

                    case 5:  {
                        // retrofit2.Retrofit 
                        return (T) NetworkModule_GetRetrofitFactory.getRetrofit(singletonCImpl.getOkHttpClientProvider.get());
                    }

                    // The only place cache() is called, so the main client owns the single Cache
                    // built for it; the Context comes from the same ApplicationContextModule as
                    // everywhere else.
                    case 6:  {
                        // okhttp3.OkHttpClient 
                        return (T) NetworkModule_GetOkHttpClientFactory.getOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.cache());
                    }

                    // No-argument construction; memoized like the rest, so NetworkCallRepo always
                    // receives the same request-body object.
                    case 7:  {
                        // com.elrodex.birthdaycake.myassets.repositories.api.retrofit.MultiPartRequestBody 
                        return (T) new MultiPartRequestBody();
                    }

                    // Mirror of case 3 for the cross-promo API: it needs case 9, and through it 10
                    // and 11, plus case 12.
                    case 8:  {
                        // com.example.mobileads.crosspromo.api.CrossPromoCallRepo 
                        return (T) new CrossPromoCallRepo(singletonCImpl.provideCrossPromoApiInterfaceProvider.get(), singletonCImpl.multiPartRequestBodyProvider2.get());
                    }

                    case 9:  {
                        // com.example.mobileads.crosspromo.api.retrofit.CrossPromoService 
                        return (T) CrossPromoModule_ProvideCrossPromoApiInterfaceFactory.provideCrossPromoApiInterface(singletonCImpl.getCrossPromoRetrofitProvider.get());
                    }

                    case 10:  {
                        // retrofit2.Retrofit 
                        return (T) CrossPromoModule_GetCrossPromoRetrofitFactory.getCrossPromoRetrofit(singletonCImpl.getCrossPromoOkHttpClientProvider.get());
                    }

                    // Uses namedCache() instead of cache(), giving the cross-promo client its own
                    // Cache from CrossPromoModule.
                    case 11:  {
                        // okhttp3.OkHttpClient 
                        return (T) CrossPromoModule_GetCrossPromoOkHttpClientFactory.getCrossPromoOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.namedCache());
                    }

                    // Fully qualified because this MultiPartRequestBody is the cross-promo class,
                    // not the imported one built in case 7.
                    case 12:  {
                        // com.example.mobileads.crosspromo.api.retrofit.MultiPartRequestBody 
                        return (T) new com.example.mobileads.crosspromo.api.retrofit.MultiPartRequestBody();
                    }

                    case 13:  {
                        // com.example.mobileads.crosspromo.viewModel.AppDataStore 
                        return (T) new AppDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    }

                    // Built from the same Context as AppDataStore in case 13 but is a separate
                    // object of a different class.
                    case 14:  {
                        // com.elrodex.birthdaycake.myassets.repositories.datastore.DataStoreRepo 
                        return (T) new DataStoreRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    }

                    // Any id outside 0 to 14 ends here with an AssertionError carrying the id.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Created per activity by ActivityRetainedCImpl.activityComponentBuilder(); the activity is
     * mandatory, checked for null when set and for presence at build().
     */
    private static final class ActivityCBuilder implements MyApp_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * Throws IllegalStateException when activity(...) was skipped; each successful call
         * returns a new ActivityCImpl under the same retained parent.
         */
        @Override
        public MyApp_HiltComponents.ActivityC build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Has no required inputs; build() simply creates a new retained component over the singleton.
     */
    private static final class ActivityRetainedCBuilder implements MyApp_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public MyApp_HiltComponents.ActivityRetainedC build() {
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Public builder for the root component. Only applicationContextModule is stored and required;
     * the deprecated module setters accept a module, reject null, and otherwise have no effect on
     * the graph.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException; calling it again replaces the earlier
         * module.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Like the four setters after it, checks for null and returns this without storing the
         * module; the module bindings used in SingletonCImpl are called through static factory
         * methods and need no module instance.
         */
        @Deprecated
        public Builder analyticsModule(AnalyticsModule analyticsModule) {
            Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        @Deprecated
        public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
                HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
            Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
            return this;
        }

        @Deprecated
        public Builder networkModule(NetworkModule networkModule) {
            Preconditions.checkNotNull(networkModule);
            return this;
        }

        @Deprecated
        public Builder roomModule(RoomModule roomModule) {
            Preconditions.checkNotNull(roomModule);
            return this;
        }

        @Deprecated
        public Builder crossPromoModule(CrossPromoModule crossPromoModule) {
            Preconditions.checkNotNull(crossPromoModule);
            return this;
        }

        /**
         * Each successful call returns a new SingletonCImpl with its own providers, so objects are
         * shared only within one built graph.
         */
        public MyApp_HiltComponents.SingletonC build() {
            // Throws IllegalStateException if applicationContextModule(...) was not called before
            // build().
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }
}
