/*
 * Declares the dependency-injection component tree. SingletonC is the root, and each nested
 * builder module registers a child subcomponent and binds its Builder to the matching generic
 * builder interface, so that Hilt's component managers can create it. The children form the chain
 * SingletonC → ActivityRetainedC → ActivityC → FragmentC → ViewWithFragmentC, with ViewModelC
 * under ActivityRetainedC, ViewC under ActivityC and ServiceC under SingletonC. A child sees every
 * binding of its ancestors, and a scoped object lives as long as the component instance that holds
 * it. Outside code reaches the child builders and view-model factories through the entry-point
 * interfaces on each component.
 */
package com.brinedor.colorcalltheme;

import com.brinedor.colorcalltheme.data.di.HiltWrapper_DataModule;
import com.brinedor.colorcalltheme.data.local.di.HiltWrapper_DatabaseModule;
import com.brinedor.colorcalltheme.data.remote.di.HiltWrapper_DispatchersModule;
import com.brinedor.colorcalltheme.data.remote.di.HiltWrapper_NetworkModule;
import com.brinedor.colorcalltheme.features.availabletheme.fragment.CategoryWithThemesFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.availabletheme.fragment.ItemThemeDetailFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.availabletheme.fragment.ThemeApplyFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.availabletheme.fragment.ThemesByCategoryFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.customtheme.classic.fragment.EditThemeFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.customtheme.classic.fragment.TempEditFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.customtheme.popup.ChooseAvatarBSFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.customtheme.popup.ChooseCallIconBSFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.customtheme.popup.ChooseContactsFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.customtheme.popup.ChooseFontBSFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.customtheme.popup.RingtoneChooserFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.customtheme.popup.RingtoneDefaultFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.customtheme.popup.StickerBSFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.customtheme.popup.TextEditorDialogFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundSharedViewModel_HiltModules;
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundViewModel_HiltModules;
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel_HiltModules;
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment.BackgroundByCategoryFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment.CustomThemesFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment.EditThemeWithSuggestionFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.dialer.CallActivity_GeneratedInjector;
import com.brinedor.colorcalltheme.features.homescreen.fragment.HomeFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.homescreen.groupie.ThemeByCategoryFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.homescreen.viewmodel.ThemeByCategoryViewModel_HiltModules;
import com.brinedor.colorcalltheme.features.mylist.fragment.AppliedThemeListFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.mylist.fragment.MyListFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.mylist.fragment.TopThemeFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.features.mylist.viewmodel.ThemeAppliedViewModel_HiltModules;
import com.brinedor.colorcalltheme.features.settings.SettingFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.ui.activity.MainActivity_GeneratedInjector;
import com.brinedor.colorcalltheme.ui.dialog.ConfirmDeleteThemeDialogFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.ui.dialog.DoneApplyDialogFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.ui.dialog.DoneSaveDialogFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.ui.dialog.DoneSetThemeFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.ui.dialog.ExploreFragment_GeneratedInjector;
import com.brinedor.colorcalltheme.ui.dialog.RewardFirstApplyDialog_GeneratedInjector;
import com.brinedor.colorcalltheme.ui.dialog.SuggestionCheckoutDialog_GeneratedInjector;
import com.brinedor.colorcalltheme.ui.viewmodel.ActiveCallViewModel_HiltModules;
import com.brinedor.colorcalltheme.ui.viewmodel.AvatarViewModel_HiltModules;
import com.brinedor.colorcalltheme.ui.viewmodel.CallIconViewModel_HiltModules;
import com.brinedor.colorcalltheme.ui.viewmodel.CategoryViewModel_HiltModules;
import com.brinedor.colorcalltheme.ui.viewmodel.ContactViewModel_HiltModules;
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel_HiltModules;
import com.brinedor.colorcalltheme.ui.viewmodel.RingtoneViewModel_HiltModules;
import com.brinedor.colorcalltheme.ui.viewmodel.StickerViewModel_HiltModules;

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

public final class App_HiltComponents {
  /**
   * Private constructor: the class only serves as a namespace for the nested component types.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_DataModule.class,
          HiltWrapper_DatabaseModule.class,
          HiltWrapper_DispatchersModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declaring ActivityRetainedC as a subcomponent here, and installing this module on SingletonC,
   * is what makes ActivityRetainedC a child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = {
          ActiveCallViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AvatarViewModel_HiltModules.KeyModule.class,
          BackgroundSharedViewModel_HiltModules.KeyModule.class,
          BackgroundViewModel_HiltModules.KeyModule.class,
          CallIconViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          EditorViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          RingtoneViewModel_HiltModules.KeyModule.class,
          StickerViewModel_HiltModules.KeyModule.class,
          ThemeAppliedViewModel_HiltModules.KeyModule.class,
          ThemeByCategoryViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Subcomponent builders extend Hilt's generic builder types so the managers can drive them
    // without knowing these concrete classes.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed on ActivityRetainedC, so each view-model component is a child of the retained
   * component and can use its bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Hilt's view-model factory requests ViewModelComponentBuilder, and in this tree this binding
     * is the only route from that request to ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * The BindsModules supply view-model instances keyed by class, and HiltViewModelFactory looks
   * them up through ViewModelFactoriesEntryPoint. Keep this list in step with the KeyModules in
   * ActivityRetainedC so that every registered key has an instance to return.
   */
  @Subcomponent(
      modules = {
          ActiveCallViewModel_HiltModules.BindsModule.class,
          AvatarViewModel_HiltModules.BindsModule.class,
          BackgroundSharedViewModel_HiltModules.BindsModule.class,
          BackgroundViewModel_HiltModules.BindsModule.class,
          CallIconViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          EditorViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          RingtoneViewModel_HiltModules.BindsModule.class,
          StickerViewModel_HiltModules.BindsModule.class,
          ThemeAppliedViewModel_HiltModules.BindsModule.class,
          ThemeByCategoryViewModel_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed on ActivityRetainedC, which makes ActivityC its child, so each activity's component
   * shares the retained component's bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Activity-level component. Implementing the two activity injectors lets CallActivity and
   * MainActivity be injected, and the entry points hand out the fragment and view builders and the
   * default view-model factory for the activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements CallActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Together with the builder entry point on ActivityC, this makes FragmentC a child of ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC; views tied to an activity but not to a fragment get their
   * component here.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only on FragmentC, so ViewWithFragmentC can see fragment-scoped bindings and ViewC
   * cannot.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Every injectable fragment and dialog must appear in this implements list, because the fragment
   * component manager injects a fragment by casting this component to that fragment's injector
   * interface; a missing entry fails at runtime.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements CategoryWithThemesFragment_GeneratedInjector,
      ItemThemeDetailFragment_GeneratedInjector,
      ThemeApplyFragment_GeneratedInjector,
      ThemesByCategoryFragment_GeneratedInjector,
      EditThemeFragment_GeneratedInjector,
      TempEditFragment_GeneratedInjector,
      ChooseAvatarBSFragment_GeneratedInjector,
      ChooseCallIconBSFragment_GeneratedInjector,
      ChooseContactsFragment_GeneratedInjector,
      ChooseFontBSFragment_GeneratedInjector,
      RingtoneChooserFragment_GeneratedInjector,
      RingtoneDefaultFragment_GeneratedInjector,
      StickerBSFragment_GeneratedInjector,
      TextEditorDialogFragment_GeneratedInjector,
      BackgroundByCategoryFragment_GeneratedInjector,
      CustomThemesFragment_GeneratedInjector,
      EditThemeWithSuggestionFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ThemeByCategoryFragment_GeneratedInjector,
      AppliedThemeListFragment_GeneratedInjector,
      MyListFragment_GeneratedInjector,
      TopThemeFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      ConfirmDeleteThemeDialogFragment_GeneratedInjector,
      DoneApplyDialogFragment_GeneratedInjector,
      DoneSaveDialogFragment_GeneratedInjector,
      DoneSetThemeFragment_GeneratedInjector,
      ExploreFragment_GeneratedInjector,
      RewardFirstApplyDialog_GeneratedInjector,
      SuggestionCheckoutDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The fragment instance is handed to this builder before build(), which makes the fragment
    // itself available as a binding inside FragmentC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule. It has no modules of its own, so services
   * see the singleton bindings plus anything scoped to the service.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * The service instance is given to this builder before build(), making it injectable within
     * ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Binds the ServiceC Builder to ServiceComponentBuilder, which ServiceComponentManager obtains
   * through SingletonC's entry point.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
