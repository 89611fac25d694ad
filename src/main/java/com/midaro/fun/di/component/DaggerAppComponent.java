/*
 * Builds the app's object graph with Dagger, rooted at the Application handed to the builder. From
 * that root it creates app-wide singletons on first use and then caches them: a remote API, a
 * content store, a preferences store, a database, and a DataHelper built from those four. Each of
 * the seven activities and five fragments listed in providerMap has a builder/impl pair; each
 * injection gets a fresh injector, which makes a presenter backed by the shared DataHelper and
 * sets it into the screen. Call builder().application(app).build() first, then inject(app); the
 * application receives dispatching injectors that find each screen's builder by its concrete
 * class.
 */
package com.midaro.fun.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import com.midaro.fun.MapsApplication;
import com.midaro.fun.MapsApplicationInjector;
import com.midaro.fun.di.modules.AboutActivitySubcomponent;
import com.midaro.fun.di.modules.CategoryActivitySubcomponent;
import com.midaro.fun.di.modules.DownloadsFragmentSubcomponent;
import com.midaro.fun.di.modules.ElementsFragmentSubcomponent;
import com.midaro.fun.di.modules.FavoritesFragmentSubcomponent;
import com.midaro.fun.di.modules.HelpActivitySubcomponent;
import com.midaro.fun.di.modules.MainActivitySubcomponent;
import com.midaro.fun.di.modules.MapActivitySubcomponent;
import com.midaro.fun.di.modules.MapDbNameProvider;
import com.midaro.fun.di.modules.MapPrefsNameProvider;
import com.midaro.fun.di.modules.MoreFragmentSubcomponent;
import com.midaro.fun.di.modules.ProActivitySubcomponent;
import com.midaro.fun.di.modules.SettingsFragmentSubcomponent;
import com.midaro.fun.di.modules.SplashActivitySubcomponent;
import com.midaro.fun.model.DataHelper;
import com.midaro.fun.model.DataHelperImpl;
import com.midaro.fun.model.DataHelperImplFactory;
import com.midaro.fun.model.a.ContentStore;
import com.midaro.fun.model.a.LocalContentStoreFactory;
import com.midaro.fun.model.api.RemoteApiProvider;
import com.midaro.fun.model.api.RemoteApi;
import com.midaro.fun.model.b.PreferencesStore;
import com.midaro.fun.model.b.SharedPreferencesStoreFactory;
import com.midaro.fun.model.db.AppDatabase;
import com.midaro.fun.model.db.DatabaseFactory;
import com.midaro.fun.ui.activities.about.AboutActivity;
import com.midaro.fun.ui.activities.about.AboutContract;
import com.midaro.fun.ui.activities.about.AboutPresenterFactory;
import com.midaro.fun.ui.activities.category.CategoryActivity;
import com.midaro.fun.ui.activities.category.CategoryContract;
import com.midaro.fun.ui.activities.category.CategoryPresenterFactory;
import com.midaro.fun.ui.activities.help.HelpActivity;
import com.midaro.fun.ui.activities.help.HelpContract;
import com.midaro.fun.ui.activities.help.HelpPresenter_Factory;
import com.midaro.fun.ui.activities.main.MainActivity;
import com.midaro.fun.ui.activities.main.MainContract;
import com.midaro.fun.ui.activities.main.MainPresenterFactory;
import com.midaro.fun.ui.activities.map.MapActivity;
import com.midaro.fun.ui.activities.map.MapContract;
import com.midaro.fun.ui.activities.map.MapPresenter_Factory;
import com.midaro.fun.ui.activities.pro.ProActivity;
import com.midaro.fun.ui.activities.pro.ProActivity_MembersInjector;
import com.midaro.fun.ui.activities.splash.SplashActivity;
import com.midaro.fun.ui.activities.splash.SplashContract;
import com.midaro.fun.ui.activities.splash.SplashPresenter_Factory;
import com.midaro.fun.ui.base.BaseActivity_MembersInjector;
import com.midaro.fun.ui.base.BaseFragment_MembersInjector;
import com.midaro.fun.ui.fragments.downloads.DownloadsContract;
import com.midaro.fun.ui.fragments.downloads.DownloadsFragment;
import com.midaro.fun.ui.fragments.downloads.DownloadsPresenterFactory;
import com.midaro.fun.ui.fragments.elements.ElementsContract;
import com.midaro.fun.ui.fragments.elements.ElementsFragment;
import com.midaro.fun.ui.fragments.elements.ElementsPresenterFactory;
import com.midaro.fun.ui.fragments.favorites.FavoritesContract;
import com.midaro.fun.ui.fragments.favorites.FavoritesFragment;
import com.midaro.fun.ui.fragments.favorites.FavoritesPresenter_Factory;
import com.midaro.fun.ui.fragments.more.MoreContract;
import com.midaro.fun.ui.fragments.more.MoreFragment;
import com.midaro.fun.ui.fragments.more.MorePresenterFactory;
import com.midaro.fun.ui.fragments.settings.SettingsFragment;
import com.midaro.fun.ui.fragments.settings.SettingsPresenterContract;
import com.midaro.fun.ui.fragments.settings.SettingsPresenterFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Every Provider field is assigned once, in initialize(), which the constructor calls before the
 * instance can escape, and none is reassigned later. The inner builder and impl classes are
 * non-static so they can read these fields, dataSourceProvider above all, through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of the twelve builder providers returns a new builder on every get(), because a builder
   * carries one seeded screen instance. They are fields so that providerMap() can hand the same
   * provider objects to every dispatching injector.
   */
  private Provider<MainActivitySubcomponent.MainActivityInjector.MainActivityInjectorBuilder>
      mainActivitySubcomponentBuilderProvider;
  private Provider<SplashActivitySubcomponent.SplashActivityInjector.SplashActivityInjectorBuilder>
      splashActivitySubcomponentBuilderProvider;
  private Provider<MapActivitySubcomponent.MapActivityInjector.MapActivityInjectorBuilder>
      mapActivitySubcomponentBuilderProvider;
  private Provider<AboutActivitySubcomponent.AboutActivityInjector.AboutActivityInjectorBuilder>
      aboutActivitySubcomponentBuilderProvider;
  private Provider<HelpActivitySubcomponent.HelpActivityInjector.HelpActivityInjectorBuilder>
      helpActivitySubcomponentBuilderProvider;
  private Provider<
          CategoryActivitySubcomponent.CategoryActivityInjector.CategoryActivityInjectorBuilder>
      categoryActivitySubcomponentBuilderProvider;
  private Provider<
          ProActivitySubcomponent.ProActivityInjector.ProActivityInjectorBuilder>
      proActivitySubcomponentBuilderProvider;
  private Provider<DownloadsFragmentSubcomponent.DownloadsFragmentInjector
          .DownloadsFragmentInjectorBuilder>
      downloadsFragmentSubcomponentBuilderProvider;
  private Provider<
          FavoritesFragmentSubcomponent.FavoritesFragmentInjector.FavoritesFragmentInjectorBuilder>
      favoritesFragmentSubcomponentBuilderProvider;
  private Provider<MoreFragmentSubcomponent.MoreFragmentInjector.MoreFragmentInjectorBuilder>
      moreFragmentSubcomponentBuilderProvider;
  private Provider<SettingsFragmentSubcomponent.SettingsFragmentInjector
          .SettingsFragmentInjectorBuilder>
      settingsFragmentSubcomponentBuilderProvider;
  private Provider<ElementsFragmentSubcomponent.ElementsFragmentInjector
          .ElementsFragmentInjectorBuilder>
      elementsFragmentSubcomponentBuilderProvider;
  /**
   * Holds the remote API; initialize() wraps it in DoubleCheck, so the first get() result is kept
   * and returned to every later caller.
   */
  private Provider<RemoteApi> remoteApiProvider;
  /**
   * Typed as Context, although it always returns the Application passed to the builder, so the
   * store and database factories can depend on a plain Context.
   */
  private Provider<Context> applicationProvider;
  private Provider<ContentStore> contentStoreProvider;
  private Provider<PreferencesStore> preferencesProvider;
  private Provider<AppDatabase> databaseProvider;
  /**
   * Provider of the single DataHelper. Every presenter factory, ProActivity's injection and
   * injectApplication read this field, so all of them share one helper instance.
   */
  private Provider<DataHelper> dataSourceProvider;

  /**
   * Only AppComponentBuilderImpl.build() calls this, after it has checked that an application was
   * supplied, so initialize() can rely on appComponentBuilderImpl.application being non-null.
   */
  private DaggerAppComponent(AppComponentBuilderImpl appComponentBuilderImpl) {
    initialize(appComponentBuilderImpl);
  }

  /**
   * Entry point for callers. A full setup reads builder().application(app).build().inject(app);
   * skipping application(...) makes build() throw.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new AppComponentBuilderImpl();
  }

  // Injector factories keyed by the Android class they inject.
  private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> providerMap() {
    // The argument 12 equals the number of .put(...) entries that follow: seven activities and five
    // fragments. Each (Provider) cast is raw because Java generics are invariant. A Provider of a
    // specific builder type is not a Provider<dagger.android.AndroidInjector.Factory<?>>, so the compiler accepts it only
    // unchecked and cannot catch a mismatched entry here.
    return dagger.internal.MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(12)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(MapActivity.class, (Provider) mapActivitySubcomponentBuilderProvider)
        .put(AboutActivity.class, (Provider) aboutActivitySubcomponentBuilderProvider)
        .put(HelpActivity.class, (Provider) helpActivitySubcomponentBuilderProvider)
        .put(CategoryActivity.class, (Provider) categoryActivitySubcomponentBuilderProvider)
        .put(ProActivity.class, (Provider) proActivitySubcomponentBuilderProvider)
        .put(DownloadsFragment.class, (Provider) downloadsFragmentSubcomponentBuilderProvider)
        .put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider)
        .put(MoreFragment.class, (Provider) moreFragmentSubcomponentBuilderProvider)
        .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
        .put(ElementsFragment.class, (Provider) elementsFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Each call builds the twelve-entry map again and wraps it in a new DispatchingAndroidInjector.
   * The injector looks up the concrete class of the object it is given, so for an Activity only
   * the seven activity keys can match. The empty second map means no factories are registered
   * under string keys.
   */
  private dagger.android.DispatchingAndroidInjector<Activity> activityInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(providerMap(), Collections.emptyMap());
  }

  /**
   * Shares the same map as activityInjector(). None of its twelve keys is a BroadcastReceiver
   * class, so this injector holds no factory that matches a receiver.
   */
  private dagger.android.DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(providerMap(), Collections.emptyMap());
  }

  /**
   * Handles framework android.app.Fragment instances. Every fragment key in the map is one of the
   * androidx-based fragments, so lookups here match only if a framework fragment shares one of
   * those classes.
   */
  private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(providerMap(), Collections.emptyMap());
  }

  /**
   * Same map again; no Service class appears among the keys, so this dispatcher has no entry for
   * any service.
   */
  private dagger.android.DispatchingAndroidInjector<Service> serviceInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(providerMap(), Collections.emptyMap());
  }

  /**
   * Same map again; no ContentProvider class appears among the keys. The application still needs
   * all five dispatchers set before injectSetInjected marks injection as done.
   */
  private dagger.android.DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(providerMap(), Collections.emptyMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilderImpl appComponentBuilderImpl) {
    // Anonymous Provider that calls the builder constructor on every get() with no caching. Two
    // MainActivity injections therefore use two independent builders and two independent impls.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivitySubcomponent.MainActivityInjector.MainActivityInjectorBuilder>() {
          @Override
          public MainActivitySubcomponent.MainActivityInjector.MainActivityInjectorBuilder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<SplashActivitySubcomponent.SplashActivityInjector.SplashActivityInjectorBuilder>() {
          @Override
          public SplashActivitySubcomponent.SplashActivityInjector.SplashActivityInjectorBuilder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.mapActivitySubcomponentBuilderProvider =
        new Provider<MapActivitySubcomponent.MapActivityInjector.MapActivityInjectorBuilder>() {
          @Override
          public MapActivitySubcomponent.MapActivityInjector.MapActivityInjectorBuilder get() {
            return new MapActivitySubcomponentBuilder();
          }
        };
    this.aboutActivitySubcomponentBuilderProvider =
        new Provider<AboutActivitySubcomponent.AboutActivityInjector.AboutActivityInjectorBuilder>() {
          @Override
          public AboutActivitySubcomponent.AboutActivityInjector.AboutActivityInjectorBuilder get() {
            return new AboutActivitySubcomponentBuilder();
          }
        };
    this.helpActivitySubcomponentBuilderProvider =
        new Provider<HelpActivitySubcomponent.HelpActivityInjector.HelpActivityInjectorBuilder>() {
          @Override
          public HelpActivitySubcomponent.HelpActivityInjector.HelpActivityInjectorBuilder get() {
            return new HelpActivitySubcomponentBuilder();
          }
        };
    // Same pattern as the activity providers above. Because DaggerAppComponent.this is in scope,
    // each new builder can reach the component's shared providers without being passed them.
    this.categoryActivitySubcomponentBuilderProvider =
        new Provider<CategoryActivitySubcomponent.CategoryActivityInjector.CategoryActivityInjectorBuilder>() {
          @Override
          public CategoryActivitySubcomponent.CategoryActivityInjector.CategoryActivityInjectorBuilder get() {
            return new CategoryActivitySubcomponentBuilder();
          }
        };
    this.proActivitySubcomponentBuilderProvider =
        new Provider<ProActivitySubcomponent.ProActivityInjector.ProActivityInjectorBuilder>() {
          @Override
          public ProActivitySubcomponent.ProActivityInjector.ProActivityInjectorBuilder get() {
            return new ProActivitySubcomponentBuilder();
          }
        };
    // The fragment builder providers follow the same rule as the activity ones: a fresh builder
    // per injection, looked up through providerMap() by the fragment's class.
    this.downloadsFragmentSubcomponentBuilderProvider =
        new Provider<DownloadsFragmentSubcomponent.DownloadsFragmentInjector
                .DownloadsFragmentInjectorBuilder>() {
          @Override
          public DownloadsFragmentSubcomponent.DownloadsFragmentInjector
                  .DownloadsFragmentInjectorBuilder
              get() {
            return new DownloadsFragmentSubcomponentBuilder();
          }
        };
    this.favoritesFragmentSubcomponentBuilderProvider =
        new Provider<FavoritesFragmentSubcomponent.FavoritesFragmentInjector
                .FavoritesFragmentInjectorBuilder>() {
          @Override
          public FavoritesFragmentSubcomponent.FavoritesFragmentInjector
                  .FavoritesFragmentInjectorBuilder
              get() {
            return new FavoritesFragmentSubcomponentBuilder();
          }
        };
    this.moreFragmentSubcomponentBuilderProvider =
        new Provider<MoreFragmentSubcomponent.MoreFragmentInjector.MoreFragmentInjectorBuilder>() {
          @Override
          public MoreFragmentSubcomponent.MoreFragmentInjector.MoreFragmentInjectorBuilder get() {
            return new MoreFragmentSubcomponentBuilder();
          }
        };
    this.settingsFragmentSubcomponentBuilderProvider =
        new Provider<SettingsFragmentSubcomponent.SettingsFragmentInjector
                .SettingsFragmentInjectorBuilder>() {
          @Override
          public SettingsFragmentSubcomponent.SettingsFragmentInjector
                  .SettingsFragmentInjectorBuilder
              get() {
            return new SettingsFragmentSubcomponentBuilder();
          }
        };
    this.elementsFragmentSubcomponentBuilderProvider =
        new Provider<ElementsFragmentSubcomponent.ElementsFragmentInjector
                .ElementsFragmentInjectorBuilder>() {
          @Override
          public ElementsFragmentSubcomponent.ElementsFragmentInjector
                  .ElementsFragmentInjectorBuilder
              get() {
            return new ElementsFragmentSubcomponentBuilder();
          }
        };
    // DoubleCheck wraps the provider from RemoteApiProvider.getInstance() so that its first result
    // is kept; every later get() returns that same object.
    this.remoteApiProvider =
        dagger.internal.DoubleCheck.provider(RemoteApiProvider.getInstance());
    // InstanceFactory always returns the object it was created with, so every get() yields the
    // exact Application the builder received.
    this.applicationProvider =
        dagger.internal.InstanceFactory.create(appComponentBuilderImpl.application);
    // The content store receives the application as its Context. DoubleCheck makes the first store
    // built the only one the component hands out.
    this.contentStoreProvider =
        dagger.internal.DoubleCheck.provider(
            LocalContentStoreFactory.create(applicationProvider));
    // Preferences store built from the application context and the name from
    // MapPrefsNameProvider.create(). It is cached like the other stores, so every DataHelper user
    // works against one preferences object.
    this.preferencesProvider =
        dagger.internal.DoubleCheck.provider(
            SharedPreferencesStoreFactory.create(
                applicationProvider, MapPrefsNameProvider.create()));
    // Database built from the application context and the name from MapDbNameProvider.create().
    // DoubleCheck caches it, so the component opens at most one database through this provider.
    this.databaseProvider =
        dagger.internal.DoubleCheck.provider(
            DatabaseFactory.create(applicationProvider, MapDbNameProvider.create()));
    // DataHelper is built from the four cached providers above, not from instances. Nothing here
    // calls get(), so nothing is built until the first dataSourceProvider.get(), which then builds
    // the helper and, through its factory, the pieces it uses.
    this.dataSourceProvider =
        dagger.internal.DoubleCheck.provider(
            DataHelperImplFactory.create(
                remoteApiProvider, contentStoreProvider, preferencesProvider, databaseProvider));
  }

  /**
   * Chosen by overload resolution when the argument's static type is MapsApplication. That route
   * also sets the DataHelper, which the DaggerApplication overload below does not.
   */
  @Override
  public void inject(MapsApplication mapsApplication) {
    injectApplication(mapsApplication);
  }

  /**
   * Handles a value of type dagger.android.DaggerApplication. See injectContext for the steps.
   */
  @Override
  public void inject(dagger.android.DaggerApplication context) {
    injectContext(context);
  }

  /**
   * Same steps as injectContext, with the data helper added at the end. The five injector setters
   * and the injectSetInjected call run before it.
   */
  private MapsApplication injectApplication(MapsApplication instance) {
    // Each of these five calls invokes a method that builds a new map and a new dispatcher, so the
    // application ends up holding five separate dispatcher objects that all share the same twelve
    // keys.
    dagger.android.DaggerApplication_MembersInjector.injectActivityInjector(
        instance, DaggerAppComponent.this.activityInjector());
    dagger.android.DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, DaggerAppComponent.this.broadcastReceiverInjector());
    dagger.android.DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, DaggerAppComponent.this.fragmentInjector());
    dagger.android.DaggerApplication_MembersInjector.injectServiceInjector(
        instance, DaggerAppComponent.this.serviceInjector());
    dagger.android.DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, DaggerAppComponent.this.contentProviderInjector());
    // In dagger.android, setInjected records on the application that members injection has run, so
    // DaggerApplication's own inject-if-needed step skips a second pass. It runs after the five
    // dispatchers are set.
    dagger.android.DaggerApplication_MembersInjector.injectSetInjected(instance);
    // If this is the first dataSourceProvider.get(), it builds the DataHelper and the stores it
    // needs here. Any later get(), from a presenter factory for example, returns this same helper.
    MapsApplicationInjector.injectDataHelper(instance, dataSourceProvider.get());
    return instance;
  }

  /**
   * Covers only the members declared on DaggerApplication: five dispatchers and the injected flag.
   * Callers that need the DataHelper field must go through injectApplication.
   */
  private dagger.android.DaggerApplication injectContext(dagger.android.DaggerApplication instance) {
    dagger.android.DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    dagger.android.DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    dagger.android.DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    dagger.android.DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    dagger.android.DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    dagger.android.DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * Builder for one MainActivity injection: seedInstance(instance) stores the activity and build() builds the
   * injector. The activity field is set only in seedInstance(...), and createInjector passes it with
   * MainActivity.class before constructing the impl.
   */
  private final class MainActivitySubcomponentBuilder
      extends MainActivitySubcomponent.MainActivityInjector.MainActivityInjectorBuilder {
    private MainActivity activity;

    @Override
    public dagger.android.AndroidInjector build() {
      return createInjector();
    }

    public MainActivitySubcomponent.MainActivityInjector createInjector() {
      // checkBuilderRequirement throws IllegalStateException naming MainActivity.class if
      // seedInstance was never called. Through the dispatching path this cannot happen, because
      // AndroidInjector.Builder.create calls seedInstance and then build().
      dagger.internal.Preconditions.checkBuilderRequirement(activity, MainActivity.class);
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // checkNotNull throws NullPointerException at once for a null activity, so the check in
      // createInjector catches only the missing-call case.
      this.activity = dagger.internal.Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One impl is created per injection. Its presenterProvider is DoubleCheck-wrapped but lives only
   * as long as the impl. Example: injecting MainActivity twice builds two impls and two
   * presenters, while both get the same DataHelper from dataSourceProvider.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent.MainActivityInjector {
    private Provider<MainContract.Presenter> presenterProvider;

    private MainPresenterFactory presenterFactory;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Builds a dispatcher for androidx fragments over the component's twelve-entry map, so support
     * fragments attached to this activity, such as ElementsFragment, can find their builders. It
     * is rebuilt on each call.
     */
    private dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> dispatchingAndroidInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.providerMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // The factory keeps the component-wide dataSourceProvider, so the presenter it builds is
      // backed by the singleton DataHelper, not a per-activity copy.
      this.presenterFactory =
          MainPresenterFactory.create(DaggerAppComponent.this.dataSourceProvider);
      // DoubleCheck caches the presenter inside this impl; the single get() in injectMainActivity
      // is what builds it.
      this.presenterProvider =
          dagger.internal.DoubleCheck.provider(presenterFactory);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The activity receives two fragment dispatchers: this per-impl one for androidx fragments,
      // and the component's framework fragmentInjector() on the next line.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, this.dispatchingAndroidInjector());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      // injectPresenter belongs to BaseActivity's members injector, so the presenter lands in the
      // base class field. This get() is the point where the presenter is actually constructed.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as MainActivitySubcomponentBuilder: a non-null SplashActivity must be seeded
   * before build(), or createInjector throws IllegalStateException.
   */
  private final class SplashActivitySubcomponentBuilder
      extends SplashActivitySubcomponent.SplashActivityInjector.SplashActivityInjectorBuilder {
    private SplashActivity activity;

    @Override
    public dagger.android.AndroidInjector build() {
      return createInjector();
    }

    public SplashActivitySubcomponent.SplashActivityInjector createInjector() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.activity = dagger.internal.Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The presenter factory is created per injection, yet it wraps the shared DataHelper provider. A
   * new splash screen therefore gets a new presenter over the same data layer.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent.SplashActivityInjector {
    private SplashPresenter_Factory presenterFactory;

    private Provider<SplashContract.Presenter> presenterProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> dispatchingAndroidInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.providerMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // Reads the outer dataSourceProvider explicitly through DaggerAppComponent.this. That field
      // was set in the component's initialize(), so it is already non-null when this impl is
      // built.
      this.presenterFactory = SplashPresenter_Factory.create(DaggerAppComponent.this.dataSourceProvider);
      this.presenterProvider =
          dagger.internal.DoubleCheck.provider(presenterFactory);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Same three steps as the other activities: the androidx fragment dispatcher, the framework
     * fragment dispatcher, then the BaseActivity presenter, whose first get() builds it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, this.dispatchingAndroidInjector());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(
          instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MapActivity injection; build() fails unless seedInstance received a non-null
   * MapActivity first.
   */
  private final class MapActivitySubcomponentBuilder
      extends MapActivitySubcomponent.MapActivityInjector.MapActivityInjectorBuilder {
    private MapActivity activity;

    @Override
    public dagger.android.AndroidInjector build() {
      return createInjector();
    }

    public MapActivitySubcomponent.MapActivityInjector createInjector() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, MapActivity.class);
      return new MapActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MapActivity instance) {
      this.activity = dagger.internal.Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-injection holder of the MapActivity presenter provider. The impl is kept by nobody after
   * inject returns, so the cache here lasts only for that single injection.
   */
  private final class MapActivitySubcomponentImpl implements MapActivitySubcomponent.MapActivityInjector {
    private Provider<MapContract.Presenter> presenterProvider;

    private MapPresenter_Factory presenterFactory;

    private MapActivitySubcomponentImpl(final MapActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> dispatchingAndroidInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.providerMap(), Collections.emptyMap());
    }

    /**
     * Unlike most initialize methods in this file, this one has no unchecked suppression, and none
     * is needed: the factory is passed to DoubleCheck without a raw cast.
     */
    private void initialize(final MapActivitySubcomponentBuilder builder) {
      this.presenterFactory = MapPresenter_Factory.create(DaggerAppComponent.this.dataSourceProvider);
      this.presenterProvider =
          dagger.internal.DoubleCheck.provider(presenterFactory);
    }

    @Override
    public void inject(MapActivity mapActivity) {
      injectMapActivity(mapActivity);
    }

    /**
     * The presenter reaches MapActivity through BaseActivity's setter, the same route every
     * activity except ProActivity uses.
     */
    private MapActivity injectMapActivity(MapActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, this.dispatchingAndroidInjector());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(
          instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for AboutActivity; createInjector checks the seeded activity and then hands itself to
   * the impl constructor.
   */
  private final class AboutActivitySubcomponentBuilder
      extends AboutActivitySubcomponent.AboutActivityInjector.AboutActivityInjectorBuilder {
    private AboutActivity activity;

    @Override
    public dagger.android.AndroidInjector build() {
      return createInjector();
    }

    public AboutActivitySubcomponent.AboutActivityInjector createInjector() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, AboutActivity.class);
      return new AboutActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutActivity instance) {
      this.activity = dagger.internal.Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The presenter type here is AboutContract.AboutPresenter. The factory built in initialize must
   * produce that type, because DoubleCheck's result is assigned to this field.
   */
  private final class AboutActivitySubcomponentImpl implements AboutActivitySubcomponent.AboutActivityInjector {
    private Provider<AboutContract.AboutPresenter> presenterProvider;

    private AboutPresenterFactory presenterFactory;

    private AboutActivitySubcomponentImpl(AboutActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> dispatchingAndroidInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.providerMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutActivitySubcomponentBuilder builder) {
      // Each AboutActivity injection creates its own AboutPresenterFactory over the shared
      // DataHelper provider.
      this.presenterFactory = AboutPresenterFactory.create(DaggerAppComponent.this.dataSourceProvider);
      this.presenterProvider =
          dagger.internal.DoubleCheck.provider(presenterFactory);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      injectAboutActivity(aboutActivity);
    }

    /**
     * Sets the fragment dispatchers before the presenter. The presenter is obtained with get()
     * only here, so it exists only for activities that are actually injected.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, this.dispatchingAndroidInjector());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(
          instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for HelpActivity; a missing seedInstance call surfaces as IllegalStateException from
   * createInjector.
   */
  private final class HelpActivitySubcomponentBuilder
      extends HelpActivitySubcomponent.HelpActivityInjector.HelpActivityInjectorBuilder {
    private HelpActivity activity;

    @Override
    public dagger.android.AndroidInjector build() {
      return createInjector();
    }

    public HelpActivitySubcomponent.HelpActivityInjector createInjector() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, HelpActivity.class);
      return new HelpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpActivity instance) {
      this.activity = dagger.internal.Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps the DoubleCheck-wrapped presenter provider for one HelpActivity injection.
   */
  private final class HelpActivitySubcomponentImpl implements HelpActivitySubcomponent.HelpActivityInjector {
    private Provider<HelpContract.Presenter> presenterProvider;

    private HelpPresenter_Factory presenterFactory;

    private HelpActivitySubcomponentImpl(HelpActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> dispatchingAndroidInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.providerMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HelpActivitySubcomponentBuilder builder) {
      this.presenterFactory = HelpPresenter_Factory.create(DaggerAppComponent.this.dataSourceProvider);
      // The raw (Provider) cast makes the compiler accept this assignment unchecked, which the
      // @SuppressWarnings on this method allows. Any mismatch between the factory's product and
      // HelpContract.Presenter would therefore not show up at compile time.
      this.presenterProvider =
          dagger.internal.DoubleCheck.provider((Provider) presenterFactory);
    }

    @Override
    public void inject(HelpActivity helpActivity) {
      injectHelpActivity(helpActivity);
    }

    /**
     * First presenterProvider.get() builds the help presenter; the BaseActivity members injector
     * then stores it on the activity.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, this.dispatchingAndroidInjector());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(
          instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for CategoryActivity, with the same seed-then-build rule as the other builders.
   */
  private final class CategoryActivitySubcomponentBuilder
      extends CategoryActivitySubcomponent.CategoryActivityInjector
              .CategoryActivityInjectorBuilder {
    private CategoryActivity activity;

    @Override
    public dagger.android.AndroidInjector build() {
      return createInjector();
    }

    public CategoryActivitySubcomponent.CategoryActivityInjector createInjector() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, CategoryActivity.class);
      return new CategoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CategoryActivity instance) {
      this.activity = dagger.internal.Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The presenter type here is CategoryContract.CategoryPresenter; the factory below must yield
   * that type for the DoubleCheck assignment to hold.
   */
  private final class CategoryActivitySubcomponentImpl implements CategoryActivitySubcomponent.CategoryActivityInjector {
    private Provider<CategoryContract.CategoryPresenter> presenterProvider;

    private CategoryPresenterFactory presenterFactory;

    private CategoryActivitySubcomponentImpl(CategoryActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> dispatchingAndroidInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.providerMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CategoryActivitySubcomponentBuilder builder) {
      // Wraps the component's DataHelper provider; the category presenter shares that helper with
      // every other screen.
      this.presenterFactory = CategoryPresenterFactory.create(DaggerAppComponent.this.dataSourceProvider);
      this.presenterProvider =
          dagger.internal.DoubleCheck.provider(presenterFactory);
    }

    @Override
    public void inject(CategoryActivity categoryActivity) {
      injectCategoryActivity(categoryActivity);
    }

    /**
     * Both fragment dispatchers are set before the presenter, matching the other activity
     * injectors.
     */
    private CategoryActivity injectCategoryActivity(CategoryActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, this.dispatchingAndroidInjector());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(
          instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ProActivity. It still requires a seeded activity even though the impl's
   * constructor does nothing with the builder.
   */
  private final class ProActivitySubcomponentBuilder
      extends ProActivitySubcomponent.ProActivityInjector.ProActivityInjectorBuilder {
    private ProActivity activity;

    @Override
    public dagger.android.AndroidInjector build() {
      return createInjector();
    }

    public ProActivitySubcomponent.ProActivityInjector createInjector() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, ProActivity.class);
      return new ProActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProActivity instance) {
      this.activity = dagger.internal.Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Differs from every other activity injector here: there is no presenter field or initialize(),
   * and the impl sets a DataHelper directly on ProActivity instead of a presenter on BaseActivity.
   */
  private final class ProActivitySubcomponentImpl implements ProActivitySubcomponent.ProActivityInjector {
    /**
     * Nothing is built at construction; all work happens in injectProActivity.
     */
    private ProActivitySubcomponentImpl(ProActivitySubcomponentBuilder builder) {

    }

    private dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> dispatchingAndroidInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.providerMap(), Collections.emptyMap());
    }

    @Override
    public void inject(ProActivity proActivity) {
      injectProActivity(proActivity);
    }

    /**
     * Sets the androidx and framework fragment dispatchers, as the other activity injectors do,
     * before handing over the helper.
     */
    private ProActivity injectProActivity(ProActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjector());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.fragmentInjector());
      // The unqualified dataSourceProvider resolves to the enclosing component's field, because
      // this class declares none.
      ProActivity_MembersInjector.injectHelper(instance, dataSourceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for DownloadsFragment; its field is named fragment, and checkBuilderRequirement
   * reports DownloadsFragment.class if it was never seeded.
   */
  private final class DownloadsFragmentSubcomponentBuilder
      extends DownloadsFragmentSubcomponent.DownloadsFragmentInjector
              .DownloadsFragmentInjectorBuilder {
    private DownloadsFragment fragment;

    @Override
    public dagger.android.AndroidInjector build() {
      return createInjector();
    }

    public DownloadsFragmentSubcomponent.DownloadsFragmentInjector createInjector() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, DownloadsFragment.class);
      return new DownloadsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DownloadsFragment instance) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-injection holder of the downloads presenter provider. Recreating the fragment repeats the
   * whole path and yields a new presenter.
   */
  private final class DownloadsFragmentSubcomponentImpl implements DownloadsFragmentSubcomponent.DownloadsFragmentInjector {
    private Provider<DownloadsContract.Presenter> presenterProvider;

    private DownloadsPresenterFactory presenterFactory;

    private DownloadsFragmentSubcomponentImpl(final DownloadsFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> dispatchingAndroidInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.providerMap(), Collections.emptyMap());
    }

    private void initialize(final DownloadsFragmentSubcomponentBuilder builder) {
      this.presenterFactory = DownloadsPresenterFactory.create(DaggerAppComponent.this.dataSourceProvider);
      // The raw cast makes the compiler accept the DoubleCheck assignment unchecked, so type
      // agreement with DownloadsContract.Presenter rests on the factory itself.
      this.presenterProvider =
          dagger.internal.DoubleCheck.provider((Provider) presenterFactory);
    }

    @Override
    public void inject(DownloadsFragment downloadsFragment) {
      injectDownloadsFragment(downloadsFragment);
    }

    /**
     * A DaggerFragment gets only a child fragment dispatcher, over the same twelve-entry map, and
     * no framework fragment dispatcher. The presenter then goes into BaseFragment's field.
     */
    private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectPresenter(
          instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for FavoritesFragment; seedInstance must get a non-null fragment before build() or the
   * builder throws.
   */
  private final class FavoritesFragmentSubcomponentBuilder
      extends FavoritesFragmentSubcomponent.FavoritesFragmentInjector
              .FavoritesFragmentInjectorBuilder {
    private FavoritesFragment fragment;

    @Override
    public dagger.android.AndroidInjector build() {
      return createInjector();
    }

    public FavoritesFragmentSubcomponent.FavoritesFragmentInjector createInjector() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, FavoritesFragment.class);
      return new FavoritesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavoritesFragment instance) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the favorites presenter provider for one injection only.
   */
  private final class FavoritesFragmentSubcomponentImpl implements FavoritesFragmentSubcomponent.FavoritesFragmentInjector {
    private Provider<FavoritesContract.Presenter> presenterProvider;

    private FavoritesPresenter_Factory presenterFactory;

    private FavoritesFragmentSubcomponentImpl(final FavoritesFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> dispatchingAndroidInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.providerMap(), Collections.emptyMap());
    }

    private void initialize(final FavoritesFragmentSubcomponentBuilder builder) {
      // The unqualified dataSourceProvider again resolves to the enclosing component's field, so
      // favorites shares the DataHelper singleton with every other screen.
      this.presenterFactory = FavoritesPresenter_Factory.create(dataSourceProvider);
      this.presenterProvider =
          dagger.internal.DoubleCheck.provider((Provider) presenterFactory);
    }

    @Override
    public void inject(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment(favoritesFragment);
    }

    /**
     * The child fragment dispatcher comes first, then the presenter, which is built by this get()
     * call.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectPresenter(
          instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MoreFragment, with the same non-null seed requirement.
   */
  private final class MoreFragmentSubcomponentBuilder
      extends MoreFragmentSubcomponent.MoreFragmentInjector.MoreFragmentInjectorBuilder {
    private MoreFragment fragment;

    @Override
    public dagger.android.AndroidInjector build() {
      return createInjector();
    }

    public MoreFragmentSubcomponent.MoreFragmentInjector createInjector() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, MoreFragment.class);
      return new MoreFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoreFragment instance) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The presenter type is MoreContract.MoreContractPresenter; MorePresenterFactory must produce
   * that type for the typed DoubleCheck assignment to compile.
   */
  private final class MoreFragmentSubcomponentImpl implements MoreFragmentSubcomponent.MoreFragmentInjector {
    private Provider<MoreContract.MoreContractPresenter> presenterProvider;

    private MorePresenterFactory presenterFactory;

    private MoreFragmentSubcomponentImpl(MoreFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> dispatchingAndroidInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.providerMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MoreFragmentSubcomponentBuilder builder) {
      // The factory keeps the shared DataHelper provider; it is read at presenter construction,
      // not here.
      this.presenterFactory = MorePresenterFactory.create(dataSourceProvider);
      this.presenterProvider =
          dagger.internal.DoubleCheck.provider(presenterFactory);
    }

    @Override
    public void inject(MoreFragment moreFragment) {
      injectMoreFragment(moreFragment);
    }

    /**
     * Sets the child fragment dispatcher, then the presenter via BaseFragment's members injector.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SettingsFragment; createInjector checks the seeded fragment.
   */
  private final class SettingsFragmentSubcomponentBuilder
      extends SettingsFragmentSubcomponent.SettingsFragmentInjector.SettingsFragmentInjectorBuilder {
    private SettingsFragment fragment;

    @Override
    public dagger.android.AndroidInjector build() {
      return createInjector();
    }

    public SettingsFragmentSubcomponent.SettingsFragmentInjector createInjector() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, SettingsFragment.class);
      return new SettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsFragment instance) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The field type is SettingsPresenterContract itself, not a nested Presenter type as on the
   * other screens.
   */
  private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent.SettingsFragmentInjector {
    private Provider<SettingsPresenterContract> presenterProvider;

    private SettingsPresenterFactory presenterFactory;

    private SettingsFragmentSubcomponentImpl(final SettingsFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> dispatchingAndroidInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.providerMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
      // Creates the settings presenter factory over the component-wide DataHelper provider.
      this.presenterFactory = SettingsPresenterFactory.create(dataSourceProvider);
      this.presenterProvider =
          dagger.internal.DoubleCheck.provider(presenterFactory);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    /**
     * Order matches the other fragments: child fragment dispatcher first, then the presenter.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ElementsFragment; build() fails with IllegalStateException if no fragment was
   * seeded.
   */
  private final class ElementsFragmentSubcomponentBuilder
      extends ElementsFragmentSubcomponent.ElementsFragmentInjector
              .ElementsFragmentInjectorBuilder {
    private ElementsFragment fragment;

    @Override
    public dagger.android.AndroidInjector build() {
      return createInjector();
    }

    public ElementsFragmentSubcomponent.ElementsFragmentInjector createInjector() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, ElementsFragment.class);
      return new ElementsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ElementsFragment instance) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-injection holder for the elements presenter; each new impl yields a new presenter.
   */
  private final class ElementsFragmentSubcomponentImpl implements ElementsFragmentSubcomponent.ElementsFragmentInjector {
    private Provider<ElementsContract.Presenter> presenterProvider;

    private ElementsPresenterFactory presenterFactory;

    private ElementsFragmentSubcomponentImpl(final ElementsFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> dispatchingAndroidInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.providerMap(), Collections.emptyMap());
    }

    private void initialize(final ElementsFragmentSubcomponentBuilder builder) {
      this.presenterFactory = ElementsPresenterFactory.create(DaggerAppComponent.this.dataSourceProvider);
      // The raw cast makes the compiler accept the assignment unchecked, as with the downloads and
      // help presenters.
      this.presenterProvider =
          dagger.internal.DoubleCheck.provider((Provider) presenterFactory);
    }

    @Override
    public void inject(ElementsFragment elementsFragment) {
      injectElementsFragment(elementsFragment);
    }

    /**
     * Sets the child fragment dispatcher and the presenter; the presenter is built on this first
     * get().
     */
    private ElementsFragment injectElementsFragment(ElementsFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * A static nested class because it runs before any component exists; it only collects the
   * application and passes itself to the component constructor.
   */
  private static final class AppComponentBuilderImpl implements AppComponent.AppComponentBuilder {
    /**
     * Stays null until application(...) is called; build() refuses to proceed while it is null.
     */
    private Application application;

    @Override
    public AppComponent.AppComponentBuilder application(Application application) {
      // Delegates to setApplication, whose return value is this builder, so calls can chain into
      // build().
      return setApplication(application);
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application.class when application(...) was never
      // called. The DaggerAppComponent constructor then reads this same field.
      dagger.internal.Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(this);
    }

    public AppComponentBuilderImpl setApplication(Application application) {
      // checkNotNull rejects a null application at once with NullPointerException, so a null never
      // reaches build(). Calling this a second time replaces the stored application.
      this.application = dagger.internal.Preconditions.checkNotNull(application);
      return this;
    }
  }
}
