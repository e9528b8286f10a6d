/*
 * Declares the app's Dagger/Hilt component tree: one root singleton component and nested
 * subcomponents for the activity-retained, view model, activity, fragment, view,
 * view-with-fragment and service levels. Each small builder module below names one subcomponent.
 * Installing that module in a parent's modules list is what makes the parent hold that child:
 * SingletonC holds ActivityRetainedC and ServiceC, ActivityRetainedC holds ActivityC and
 * ViewModelC, ActivityC holds FragmentC and ViewC, and FragmentC holds ViewWithFragmentC. Each
 * parent also implements the entry point that exposes its children's builders, which Hilt's
 * component managers use to create a child at runtime. Bindings flow down only, so a child sees
 * everything its ancestors bind but never the reverse.
 */
package com.elrodex.birthdaycake.photoframe;

import com.example.agecalculator.di.modules.AgeCalculatorModule;
import com.example.agecalculator.fragment.CalculateAgeViewModel_HiltModules;
import com.example.agecalculator.fragment.ageresult.AgeResultFragment_GeneratedInjector;
import com.example.agecalculator.fragment.calculateage.CalculateAgeFragment_GeneratedInjector;
import com.example.apponboarding.ui.main.activity.OnBoardingActivity_GeneratedInjector;
import com.example.apponboarding.ui.main.activity.OnBoardingSecondActivity_GeneratedInjector;
import com.example.gallery.fragment.GalleryFragment1_GeneratedInjector;
import com.example.gallery.fragment.GalleryFragment_GeneratedInjector;
import com.example.gallery.viewmodel.GalleryViewModel_HiltModules;
import com.example.mobileads.crosspromo.di.CrossPromoModule;
import com.example.mobileads.crosspromo.scripts.CrossPromoInterstitialAdsActivity_GeneratedInjector;
import com.example.mobileads.crosspromo.viewModel.CrossPromoViewModel_HiltModules;
import com.example.mobileads.crosspromo.viewModel.DataStoreViewModel_HiltModules;
import com.example.slideshow.activity.DemoActivity_GeneratedInjector;
import com.example.slideshow.activity.SavedActivity_GeneratedInjector;
import com.example.slideshow.fragment.SavedVideoFragment_GeneratedInjector;
import com.example.slideshow.fragment.SavedVideoViewModel_HiltModules;
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageEditorFragment_GeneratedInjector;
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel_HiltModules;
import com.elrodex.birthdaycake.collagemaker.fragments.collage.sticker.StickerFragment_GeneratedInjector;
import com.elrodex.birthdaycake.collagemaker.fragments.collage.text.TextFragment_GeneratedInjector;
import com.elrodex.birthdaycake.collagemaker.fragments.collage.text.bg.BGFragment_GeneratedInjector;
import com.elrodex.birthdaycake.collagemaker.fragments.collage.text.color.ColorFragment_GeneratedInjector;
import com.elrodex.birthdaycake.collagemaker.fragments.collage.text.font.FontFragment_GeneratedInjector;
import com.elrodex.birthdaycake.collagemaker.fragments.collage.text.type.TypeFragment_GeneratedInjector;
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.LayoutsFragment_GeneratedInjector;
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.LayoutsViewModel_HiltModules;
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.pager.CollageLayoutContentFragment_GeneratedInjector;
import com.elrodex.birthdaycake.collagemaker.fragments.save.SavedFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel_HiltModules;
import com.elrodex.birthdaycake.photoeditor.editor.cakeframe.CakeFrameEditorFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings.CakeTextAndGreetingFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoeditor.fragments.border.BorderFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoeditor.fragments.cake.CakeFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoeditor.fragments.editcakeframe.EditCakeFrameFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoeditor.fragments.filter.FilterFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoeditor.fragments.save.SaveFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoeditor.fragments.save.SaveViewModel_HiltModules;
import com.elrodex.birthdaycake.photoeditor.fragments.stickers.StickersFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.di.modules.AnalyticsModule;
import com.elrodex.birthdaycake.photoframe.di.modules.NetworkModule;
import com.elrodex.birthdaycake.photoframe.di.modules.RoomModule;
import com.elrodex.birthdaycake.photoframe.ui.activities.Permissions_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainViewModel_HiltModules;
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.activities.splash.SplashActivity_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.activities.splash.SplashViewModel_HiltModules;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.CakeFramesFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.CakeFramesViewModel_HiltModules;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager.CakeFrameContentFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping.CropFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping.CropViewModel_HiltModules;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.GreetingsFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.GreetingsViewModel_HiltModules;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager.GreetingsContentFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeViewModel_HiltModules;
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager.TextOnCakeContentFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedViewModel_HiltModules;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager.FeaturedContentFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.home.HomeFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.home.HomeViewModel_HiltModules;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu.MenuFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu.MenuViewModel_HiltModules;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesViewModel1_HiltModules;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesViewModel_HiltModules;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager.MyFilesContentFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro.ProFragment_GeneratedInjector;
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro.ProViewModel_HiltModules;
import com.elrodex.birthdaycake.photoframe.ui.fragments.terms.TermOfUseFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApp_HiltComponents {
  /**
   * The private constructor keeps this class from being created from outside; it only groups the
   * nested module and component types.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * The subcomponents attribute makes ViewModelC a child of whichever component installs this
   * module, which is ActivityRetainedC according to its modules list.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Lets a request for the library's ViewModelComponentBuilder type be met by
     * ViewModelC.Builder; this compiles only because that Builder extends
     * ViewModelComponentBuilder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a child of the activity level and never sees fragment
   * bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in FragmentC, which makes ViewWithFragmentC a child of the fragment level.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is built inside an activity component and inherits
   * its bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC, so activity components hang under the
   * retained level.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed directly in SingletonC, so ServiceC skips the retained and activity levels entirely.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC; this is the only link from the root to the retained level and
   * everything beneath it.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          ApplicationContextModule.class,
          CrossPromoModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MyApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApp_HiltComponents.ServiceCBuilderModule.class,
          NetworkModule.class,
          RoomModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each BindsModule here contributes one view model to the map that HiltViewModelFactory reads
   * through ViewModelFactoriesEntryPoint. All 21 view models listed here have a matching KeyModule
   * in ActivityRetainedC, so a view model must be added to or removed from both lists together.
   * AgeCalculatorModule is installed only at this level. Its bindings are therefore visible to
   * view models, but not to activities or fragments, which sit on a sibling branch.
   */
  @Subcomponent(
      modules = {
          AgeCalculatorModule.class,
          CakeFramesViewModel_HiltModules.BindsModule.class,
          CalculateAgeViewModel_HiltModules.BindsModule.class,
          CollageViewModel_HiltModules.BindsModule.class,
          CropViewModel_HiltModules.BindsModule.class,
          CrossPromoViewModel_HiltModules.BindsModule.class,
          DataStoreViewModel_HiltModules.BindsModule.class,
          EditorViewModel_HiltModules.BindsModule.class,
          FeaturedViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          GreetingsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LayoutsViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          MyFilesViewModel1_HiltModules.BindsModule.class,
          MyFilesViewModel_HiltModules.BindsModule.class,
          ProViewModel_HiltModules.BindsModule.class,
          SaveViewModel_HiltModules.BindsModule.class,
          SavedVideoViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TextOnCakeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extending the library builder type is what lets ViewModelCBuilderModule bind it, and the
    // view model factory uses this builder to create a ViewModelC when it builds a view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Nine activity types get member injection through the injector interfaces this component
   * implements; an activity missing from this list cannot be injected at the activity level. The
   * default view model factories module and ActivityEntryPoint supply the factory that activities
   * use to create view models. FragmentCBuilderModule and ViewCBuilderModule make FragmentC and
   * ViewC children of this component, and the two builder entry points expose those builders to
   * the managers. As a child of ActivityRetainedC, this component also sees retained-level
   * bindings.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MyApp_HiltComponents.FragmentCBuilderModule.class,
          MyApp_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements OnBoardingActivity_GeneratedInjector,
      OnBoardingSecondActivity_GeneratedInjector,
      CrossPromoInterstitialAdsActivity_GeneratedInjector, DemoActivity_GeneratedInjector,
      SavedActivity_GeneratedInjector, Permissions_GeneratedInjector,
      MainActivity_GeneratedInjector, ProWithSubscriptionActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The activity component manager obtains this builder through the entry point that
    // ActivityRetainedC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment member injection is declared by the injector interfaces listed here. Two TextFragment
   * types and two TypeFragment types exist in different packages: the collage ones are imported,
   * and the photoeditor ones are written fully qualified so the simple names do not clash. Both
   * pairs must stay listed. The only module is the view-with-fragment builder module, so every
   * binding a fragment receives comes from ActivityC or its ancestors. FragmentEntryPoint supplies
   * the default view model factory that fragments use.
   */
  @Subcomponent(modules = MyApp_HiltComponents.ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements AgeResultFragment_GeneratedInjector,
      CalculateAgeFragment_GeneratedInjector, GalleryFragment1_GeneratedInjector,
      GalleryFragment_GeneratedInjector, SavedVideoFragment_GeneratedInjector,
      CollageEditorFragment_GeneratedInjector, StickerFragment_GeneratedInjector, TextFragment_GeneratedInjector,
      BGFragment_GeneratedInjector, ColorFragment_GeneratedInjector, FontFragment_GeneratedInjector,
      TypeFragment_GeneratedInjector, LayoutsFragment_GeneratedInjector,
      CollageLayoutContentFragment_GeneratedInjector, SavedFragment_GeneratedInjector,
      CakeFrameEditorFragment_GeneratedInjector, CakeTextAndGreetingFragment_GeneratedInjector,
      BorderFragment_GeneratedInjector, CakeFragment_GeneratedInjector, EditCakeFrameFragment_GeneratedInjector,
      FilterFragment_GeneratedInjector, SaveFragment_GeneratedInjector, StickersFragment_GeneratedInjector,
      com.elrodex.birthdaycake.photoeditor.fragments.text.TextFragment_GeneratedInjector,
      com.elrodex.birthdaycake.photoeditor.fragments.text.type.TypeFragment_GeneratedInjector,
      CakeFramesFragment_GeneratedInjector, CakeFrameContentFragment_GeneratedInjector,
      CropFragment_GeneratedInjector, GreetingsFragment_GeneratedInjector, GreetingsContentFragment_GeneratedInjector,
      TextOnCakeFragment_GeneratedInjector, TextOnCakeContentFragment_GeneratedInjector,
      FeaturedFragment_GeneratedInjector, FeaturedContentFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector, MenuFragment_GeneratedInjector, MyFilesFragment_GeneratedInjector,
      MyFilesContentFragment_GeneratedInjector, ProFragment_GeneratedInjector,
      TermOfUseFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Reached through FragmentComponentBuilderEntryPoint on ActivityC, so a fragment component can
    // only be created inside an activity component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * This component has no modules and no injectors, so views here receive only bindings inherited
   * from FragmentC and above.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to the library builder type by ViewWithFragmentCBuilderModule and exposed by
     * FragmentC's entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * This component sits directly under ActivityC and has no modules of its own, so views here see
   * activity, retained and singleton bindings but nothing from fragments.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound by ViewCBuilderModule and reached through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * This component is a direct child of the root, so services see only singleton-level bindings,
   * and no service injector interface is listed.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The view model KeyModules are installed here, one level above ViewModelC, where their
   * BindsModule counterparts live; the two lists must name the same view models. Because
   * ViewModelC is a child of this component and a sibling of ActivityC, view models can use
   * retained and singleton bindings but never activity or fragment ones. The lifecycle module and
   * the lifecycle entry point give access to the retained lifecycle object. The activity builder
   * entry point lets each activity obtain its ActivityC from here.
   */
  @Subcomponent(
      modules = {
          CakeFramesViewModel_HiltModules.KeyModule.class,
          CalculateAgeViewModel_HiltModules.KeyModule.class,
          CollageViewModel_HiltModules.KeyModule.class,
          CropViewModel_HiltModules.KeyModule.class,
          CrossPromoViewModel_HiltModules.KeyModule.class,
          DataStoreViewModel_HiltModules.KeyModule.class,
          EditorViewModel_HiltModules.KeyModule.class,
          FeaturedViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          GreetingsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LayoutsViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          MyApp_HiltComponents.ActivityCBuilderModule.class,
          MyApp_HiltComponents.ViewModelCBuilderModule.class,
          MyFilesViewModel1_HiltModules.KeyModule.class,
          MyFilesViewModel_HiltModules.KeyModule.class,
          ProViewModel_HiltModules.KeyModule.class,
          SaveViewModel_HiltModules.KeyModule.class,
          SavedVideoViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TextOnCakeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained through the retained-component builder entry point on SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
