/*
 * Builds the app-wide object graph and the per-activity injectors behind it. The Builder needs an
 * Application and supplies a default AppModule, and initialize then chains providers from the
 * Application through Context, database, quiz data source, local preferences, session, remote API
 * and Gson into one DataManager. Most providers are wrapped in DoubleCheck, so each object is made
 * once on first use and shared. inject(G1TestApp) gives the app a dispatcher that maps eleven
 * activity classes to subcomponent builders. Each builder must be seeded with its activity before
 * build, and the subcomponent's inject pulls the shared DataManager to create that screen's view
 * model and, for some screens, an adapter or layout manager.
 */
package com.tg.ontariog1.di.component;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.tg.ontariog1.AppInjectorBinder;
import com.tg.ontariog1.G1TestApp;
import com.tg.ontariog1.data.AppDataManager;
import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.data.DataManagerFactory;
import com.tg.ontariog1.data.local.db.AppDatabase;
import com.tg.ontariog1.data.local.db.QuizDataSource;
import com.tg.ontariog1.data.local.db.QuizDataSourceFactory;
import com.tg.ontariog1.data.local.db.RoomQuizDataSource;
import com.tg.ontariog1.data.local.prefs.LocalSource;
import com.tg.ontariog1.data.local.prefs.LocalSourceImpl_Factory;
import com.tg.ontariog1.data.remote.ApiKeyProvider;
import com.tg.ontariog1.data.remote.RemoteApi;
import com.tg.ontariog1.data.remote.RemoteApiImpl;
import com.tg.ontariog1.data.remote.RemoteApiProvider;
import com.tg.ontariog1.data.remote.Session;
import com.tg.ontariog1.data.remote.SessionProvider;
import com.tg.ontariog1.di.activity.LoginActivityInjector;
import com.tg.ontariog1.di.activity.MainActivityInjector;
import com.tg.ontariog1.di.activity.MenuActivityInjector;
import com.tg.ontariog1.di.activity.RuleCatActivityInjector;
import com.tg.ontariog1.di.activity.RulePagerActivityInjector;
import com.tg.ontariog1.di.activity.SignCardActivityInjector;
import com.tg.ontariog1.di.activity.SignCatActivityInjector;
import com.tg.ontariog1.di.activity.SignPagerActivityInjector;
import com.tg.ontariog1.di.activity.SignWaterfallActivityInjector;
import com.tg.ontariog1.di.activity.SplashActivityInjector;
import com.tg.ontariog1.di.activity.TestPagerActivityInjector;
import com.tg.ontariog1.di.module.AppModule;
import com.tg.ontariog1.di.module.ContextFactory;
import com.tg.ontariog1.di.module.DaoFactory;
import com.tg.ontariog1.di.module.DatabaseFactory;
import com.tg.ontariog1.di.module.DatabaseKeyFactory;
import com.tg.ontariog1.di.module.DatabaseNameFactory;
import com.tg.ontariog1.di.module.DataSourceFactory;
import com.tg.ontariog1.di.module.GsonFactory;
import com.tg.ontariog1.di.module.LocalSourceFactory;
import com.tg.ontariog1.di.module.PreferenceNameFactory;
import com.tg.ontariog1.di.module.RemoteHelperFactory;
import com.tg.ontariog1.di.module.RepositoryConfigFactory;
import com.tg.ontariog1.di.module.RepositoryFactory;
import com.tg.ontariog1.ui.login.LoginActivity;
import com.tg.ontariog1.ui.login.LoginActivityMembersInjector;
import com.tg.ontariog1.ui.login.LoginModule;
import com.tg.ontariog1.ui.login.LoginViewModel;
import com.tg.ontariog1.ui.login.LoginViewModelFactory;
import com.tg.ontariog1.ui.main.MainActivity;
import com.tg.ontariog1.ui.main.MainMembersInjector;
import com.tg.ontariog1.ui.main.MainModule;
import com.tg.ontariog1.ui.main.MainViewModel;
import com.tg.ontariog1.ui.main.MainViewModelProvider;
import com.tg.ontariog1.ui.main.ViewModelFactoryProvider;
import com.tg.ontariog1.ui.menu.MenuActivity;
import com.tg.ontariog1.ui.menu.MenuMembersInjector;
import com.tg.ontariog1.ui.menu.MenuModule;
import com.tg.ontariog1.ui.menu.MenuViewModel;
import com.tg.ontariog1.ui.menu.MenuViewModelFactory;
import com.tg.ontariog1.ui.rule.cat.RuleCatActivity;
import com.tg.ontariog1.ui.rule.cat.RuleCatAdapterFactory;
import com.tg.ontariog1.ui.rule.cat.RuleCatInjector;
import com.tg.ontariog1.ui.rule.cat.RuleCatLayoutManagerFactory;
import com.tg.ontariog1.ui.rule.cat.RuleCatModule;
import com.tg.ontariog1.ui.rule.cat.RuleCatViewModel;
import com.tg.ontariog1.ui.rule.cat.RuleCatViewModelFactory;
import com.tg.ontariog1.ui.rule.pager.RulePagerActivity;
import com.tg.ontariog1.ui.rule.pager.RulePagerAdapterFactory;
import com.tg.ontariog1.ui.rule.pager.RulePagerInjector;
import com.tg.ontariog1.ui.rule.pager.RulePagerModule;
import com.tg.ontariog1.ui.rule.pager.RulePagerViewModel;
import com.tg.ontariog1.ui.rule.pager.RulePagerViewModelFactory;
import com.tg.ontariog1.ui.sign.card.SignCardActivity;
import com.tg.ontariog1.ui.sign.card.SignCardMembersInjector;
import com.tg.ontariog1.ui.sign.card.SignCardModule;
import com.tg.ontariog1.ui.sign.card.SignCardViewModel;
import com.tg.ontariog1.ui.sign.card.SignCardViewModelFactory;
import com.tg.ontariog1.ui.sign.cat.SignCatActivity;
import com.tg.ontariog1.ui.sign.cat.SignCatAdapterFactory;
import com.tg.ontariog1.ui.sign.cat.SignCatLayoutManagerFactory;
import com.tg.ontariog1.ui.sign.cat.SignCatMembersInjector;
import com.tg.ontariog1.ui.sign.cat.SignCatModule;
import com.tg.ontariog1.ui.sign.cat.SignCatViewModel;
import com.tg.ontariog1.ui.sign.cat.SignCatViewModelFactory;
import com.tg.ontariog1.ui.sign.pager.SignPagerActivity;
import com.tg.ontariog1.ui.sign.pager.SignPagerAdapterFactory;
import com.tg.ontariog1.ui.sign.pager.SignPagerMembersInjector;
import com.tg.ontariog1.ui.sign.pager.SignPagerModule;
import com.tg.ontariog1.ui.sign.pager.SignPagerViewModel;
import com.tg.ontariog1.ui.sign.pager.SignPagerViewModelFactory;
import com.tg.ontariog1.ui.sign.waterfall.SignWaterfallActivity;
import com.tg.ontariog1.ui.sign.waterfall.SignWaterfallAdapterFactory;
import com.tg.ontariog1.ui.sign.waterfall.SignWaterfallLayoutManagerFactory;
import com.tg.ontariog1.ui.sign.waterfall.SignWaterfallMembersInjector;
import com.tg.ontariog1.ui.sign.waterfall.SignWaterfallModule;
import com.tg.ontariog1.ui.sign.waterfall.SignWaterfallViewModel;
import com.tg.ontariog1.ui.sign.waterfall.SignWaterfallViewModelFactory;
import com.tg.ontariog1.ui.splash.SplashActivity;
import com.tg.ontariog1.ui.splash.SplashMembersInjector;
import com.tg.ontariog1.ui.splash.SplashModule;
import com.tg.ontariog1.ui.splash.SplashViewModel;
import com.tg.ontariog1.ui.splash.SplashViewModelFactory;
import com.tg.ontariog1.ui.test.pager.TestPagerAdapterFactory;
import com.tg.ontariog1.ui.test.pager.TestPagerMembersInjector;
import com.tg.ontariog1.ui.test.pager.TestPagerModule;
import com.tg.ontariog1.ui.test.pager.TestPagerViewModel;
import com.tg.ontariog1.ui.test.pager.TestPagerViewModelFactory;
import com.tg.ontariog1.ui.test.pager.TestPagerActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Concrete implementation of AppComponent.
 */
@SuppressWarnings("all")
public final class AppComponentImpl implements AppComponent {

  /**
   * Copied from the builder at the end of initialize. Every subcomponent passes it to
   * RemoteHelperFactory.proxyRemoteHelper when it creates a view model, so it must be set before
   * any activity is injected.
   */
  private AppModule appModule;

  /**
   * Each of the eleven builder providers that follow returns a new, unseeded subcomponent builder
   * on every get, so each activity injection gets its own subcomponent instance.
   * getActivityInjectors keys them by activity class.
   */
  private Provider<LoginActivityInjector.LoginSubcomponent.LoginSubcomponentBuilder> loginProvider;

  private Provider<MainActivityInjector.MainSubcomponent.MainSubcomponentBuilder> mainProvider;

  private Provider<SplashActivityInjector.SplashSubcomponent.SplashSubcomponentBuilder>
      splashProvider;

  private Provider<MenuActivityInjector.MenuSubcomponent.MenuSubcomponentBuilder> menuProvider;

  private Provider<SignCatActivityInjector.SignCatSubcomponent.SignCatSubcomponentBuilder>
      signCatProvider;

  private Provider<SignWaterfallActivityInjector.SignWaterfallSubcomponent.
  SignWaterfallSubcomponentBuilder>
      signWaterfallProvider;

  private Provider<SignCardActivityInjector.SignCardSubcomponent.SignCardSubcomponentBuilder>
  signCardProvider;

  private Provider<SignPagerActivityInjector.SignPagerSubcomponent.SignPagerSubcomponentBuilder>
      signPagerProvider;

  private Provider<RuleCatActivityInjector.RuleCatSubcomponent.RuleCatSubcomponentBuilder>
      ruleCatProvider;

  private Provider<RulePagerActivityInjector.RulePagerSubcomponent.RulePagerSubcomponentBuilder>
      rulePagerProvider;

  private Provider<TestPagerActivityInjector.TestPagerSubcomponent.TestPagerSubcomponentBuilder>
      testPagerSubProvider;

  /**
   * Returns the Application handed to the Builder and is the root of the whole provider chain.
   */
  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the Context is taken from ContextFactory once, on the first get,
   * and the same object is returned afterwards to the database, the local source and the data
   * manager.
   */
  private Provider<Context> contextProvider;

  /**
   * Left unscoped, so each get asks the factory again; it is only an input to appDatabaseProvider.
   */
  private DatabaseNameFactory deviceModule;

  /**
   * A single AppDatabase per component, built lazily from the module, deviceModule and the shared
   * Context.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  /**
   * Obtained from the one AppDatabase, so every quiz query goes through the same database
   * instance.
   */
  private Provider<RoomQuizDataSource> daoProvider;

  /**
   * Exposes the Room source as a QuizDataSource through the module; it is one of the five inputs
   * to the data manager.
   */
  private Provider<QuizDataSource> localRepoProvider;

  private PreferenceNameFactory networkModule;

  /**
   * Unscoped factory for the local source implementation. It takes the Context and the value from
   * networkModule, and it is only reached through the DoubleCheck in localSourceProvider.
   */
  private LocalSourceImpl_Factory localDataSource;

  private Provider<LocalSource> localSourceProvider;

  /**
   * Shared by prefSource and prefStoreProvider, so both session inputs come from the same module
   * factory.
   */
  private DatabaseKeyFactory prefModule;

  private ApiKeyProvider prefSource;

  /**
   * Credentials for the Session, built once from the module, prefModule and the shared
   * LocalSource.
   */
  private Provider<Session.SessionCredentials> prefStoreProvider;

  /**
   * One Session per component, made from prefSource and the credentials provider.
   */
  private Provider<Session> apiProvider;

  private Provider<RemoteApiImpl> serviceProvider;

  /**
   * RemoteApi view of serviceProvider through the module; it feeds the data manager.
   */
  private Provider<RemoteApi> testPagerProvider;

  private Provider<com.google.gson.Gson> appCallbackProvider;

  /**
   * Built once from Context, quiz data source, local source, remote API and Gson. Because all five
   * inputs are memoized, repeated gets return the same graph.
   */
  private Provider<AppDataManager> dataRepositoryProvider;

  /**
   * The DataManager every screen receives. Each subcomponent calls get on it, so all activities
   * share one instance for the component's lifetime.
   */
  private Provider<DataManager> repositoryProvider;

  /**
   * Only reached from Builder.build after its null checks, so builder.application is never null
   * here.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh builder each call; the caller must set the application before build.
   */
  public static AppComponentBuilder newBuilder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory receives the provider objects held in fields at
   * the moment it is created. For example, appDatabaseProvider is built from deviceModule and
   * contextProvider, so both must already be assigned; moving it above them would pass null
   * references into DatabaseFactory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous providers are inner classes that capture this component, so the subcomponents
    // they create can read repositoryProvider and appModule from the parent.
    this.loginProvider = new Provider<LoginActivityInjector.LoginSubcomponent.LoginSubcomponentBuilder>() {
          @Override
          public LoginActivityInjector.LoginSubcomponent.LoginSubcomponentBuilder get() {
            return new LoginSubcomponentBuilder();
          }
        };

    this.mainProvider = new Provider<MainActivityInjector.MainSubcomponent.MainSubcomponentBuilder>() {
          @Override
          public MainActivityInjector.MainSubcomponent.MainSubcomponentBuilder get() {
            return new MainSubcomponentBuilder();
          }
        };

    this.splashProvider = new Provider<SplashActivityInjector.SplashSubcomponent.SplashSubcomponentBuilder>() {
          @Override
          public SplashActivityInjector.SplashSubcomponent.SplashSubcomponentBuilder get() {
            return new SplashSubcomponentBuilder();
          }
        };

    this.menuProvider = new Provider<MenuActivityInjector.MenuSubcomponent.MenuSubcomponentBuilder>() {
      @Override
      public MenuActivityInjector.MenuSubcomponent.MenuSubcomponentBuilder get() {
        return new MenuSubcomponentBuilder();
      }
    };

    this.signCatProvider = new Provider<SignCatActivityInjector.SignCatSubcomponent.SignCatSubcomponentBuilder>() {
      @Override
      public SignCatActivityInjector.SignCatSubcomponent.SignCatSubcomponentBuilder get() {
        return new SignCatSubcomponentBuilder();
      }
    };

    this.signWaterfallProvider = new Provider<SignWaterfallActivityInjector.SignWaterfallSubcomponent.
        SignWaterfallSubcomponentBuilder>() {
      @Override
      public SignWaterfallActivityInjector.SignWaterfallSubcomponent.SignWaterfallSubcomponentBuilder get() {
        return new SignWaterfallSubcomponentBuilder();
      }
    };

    this.signCardProvider = new Provider<SignCardActivityInjector.SignCardSubcomponent.SignCardSubcomponentBuilder>() {
      @Override
      public SignCardActivityInjector.SignCardSubcomponent.SignCardSubcomponentBuilder get() {
        return new SignCardSubcomponentBuilder();
      }
    };

    this.signPagerProvider = new Provider<SignPagerActivityInjector.SignPagerSubcomponent.SignPagerSubcomponentBuilder>() {
      @Override public SignPagerActivityInjector.SignPagerSubcomponent.SignPagerSubcomponentBuilder get() {
        return new SignPagerSubcomponentBuilder();
      }
    };

    this.ruleCatProvider = new Provider<RuleCatActivityInjector.RuleCatSubcomponent.RuleCatSubcomponentBuilder>() {
      @Override
      public RuleCatActivityInjector.RuleCatSubcomponent.RuleCatSubcomponentBuilder get() {
        return new RuleCatSubcomponentBuilder();
      }
    };

      this.rulePagerProvider = new Provider<RulePagerActivityInjector.RulePagerSubcomponent.RulePagerSubcomponentBuilder>() {
          @Override public RulePagerActivityInjector.RulePagerSubcomponent.RulePagerSubcomponentBuilder get() {
            return new RulePagerSubcomponentBuilder();
          }
      };

     this.testPagerSubProvider = new Provider<TestPagerActivityInjector.TestPagerSubcomponent.TestPagerSubcomponentBuilder>() {
          @Override
          public TestPagerActivityInjector.TestPagerSubcomponent.TestPagerSubcomponentBuilder get() {
            return new TestPagerSubcomponentBuilder();
          }
    };

    // Turns the builder's Application into a provider that always returns that same instance.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck defers ContextFactory until the first get and caches the result, so later gets
    // do not call the module again.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule, applicationProvider));
    this.deviceModule = DatabaseNameFactory.create(builder.appModule);
    // The database is created lazily on the first get, which happens the first time a view model
    // asks repositoryProvider for the DataManager.
    this.appDatabaseProvider = DoubleCheck.provider(DatabaseFactory.create(builder.appModule, deviceModule, contextProvider));
    this.daoProvider = DoubleCheck.provider(QuizDataSourceFactory.createFactory(appDatabaseProvider));
    // Depends on daoProvider, so the Room source must be wired before this line.
    this.localRepoProvider = DoubleCheck.provider(DaoFactory.create(builder.appModule, daoProvider));
    this.networkModule = PreferenceNameFactory.create(builder.appModule);
    // Needs the already wired contextProvider and networkModule; the result is unscoped and only
    // memoized by the wrapper on the next line.
    this.localDataSource = LocalSourceImpl_Factory.create(contextProvider, networkModule);
    this.localSourceProvider = DoubleCheck.provider(LocalSourceFactory.create(builder.appModule, localDataSource));
    this.prefModule = DatabaseKeyFactory.create(builder.appModule);
    this.prefSource = ApiKeyProvider.create(prefModule);
    // Needs both prefModule and the memoized localSourceProvider from earlier steps.
    this.prefStoreProvider = DoubleCheck.provider(RepositoryConfigFactory.create(builder.appModule, prefModule, localSourceProvider));
    // Session depends on prefSource and prefStoreProvider, and both come from the same prefModule.
    this.apiProvider = DoubleCheck.provider(SessionProvider.create(prefSource, prefStoreProvider));
    this.serviceProvider = DoubleCheck.provider(RemoteApiProvider.create(apiProvider));
    // Wraps the remote implementation as a RemoteApi. The field name does not refer to the test
    // pager screen; it is the remote API input to the data manager.
    this.testPagerProvider = DoubleCheck.provider(RepositoryFactory.create(builder.appModule, serviceProvider));
    // Gson depends only on the module, so it could be wired anywhere before the data manager line.
    this.appCallbackProvider = DoubleCheck.provider(GsonFactory.create(builder.appModule));
    // Joins the local database path, the preferences path, the remote path and Gson. All five
    // providers must be assigned above this line.
    this.dataRepositoryProvider = DoubleCheck.provider(DataManagerFactory.create(contextProvider, localRepoProvider, localSourceProvider, testPagerProvider, appCallbackProvider));
    // Final step of the chain: every screen reads the DataManager through this provider.
    this.repositoryProvider = DoubleCheck.provider(DataSourceFactory.create(builder.appModule, dataRepositoryProvider));
      // Assigned after the providers. Subcomponents read it only when an activity is injected,
      // which happens after the component is built.
      this.appModule = builder.appModule;
  }

  /**
   * Sets the app's activity injector to a dispatcher built on each call, so calling inject twice
   * replaces it with a new dispatcher over the same builder providers.
   */
  private G1TestApp injectApp(G1TestApp instance) {
    AppInjectorBinder.setActivityInjector(instance, activityDispatcher());
    return instance;
  }

  /**
   * Maps each activity class to the provider of its subcomponent builder. The raw Provider casts
   * are needed because Java generics are invariant, and the size hint of 11 matches the eleven put
   * calls. An activity missing from this map has no injector in the dispatcher.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
  getActivityInjectors() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(
            11)
        .put(LoginActivity.class, (Provider) loginProvider)
        .put(MainActivity.class, (Provider) mainProvider)
        .put(SplashActivity.class, (Provider) splashProvider)
        .put(MenuActivity.class, (Provider) menuProvider)
        .put(SignCatActivity.class, (Provider) signCatProvider)
        .put(SignWaterfallActivity.class, (Provider) signWaterfallProvider)
        .put(SignCardActivity.class, (Provider) signCardProvider)
        .put(SignPagerActivity.class, (Provider) signPagerProvider)
        .put(RuleCatActivity.class, (Provider) ruleCatProvider)
        .put(RulePagerActivity.class, (Provider) rulePagerProvider)
        .put(TestPagerActivity.class, (Provider)testPagerSubProvider)
        .build();
  }

  /**
   * The dispatcher finds an activity's entry by its class, gets a new builder, seeds it with the
   * activity, builds it and injects.
   */
  private DispatchingAndroidInjector<Activity> activityDispatcher() {
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(getActivityInjectors());
  }

  /**
   * The only entry point of the component; it injects the app's activity dispatcher and nothing
   * else.
   */
  @Override
  public void inject(G1TestApp app) {
    injectApp(app);
  }

  /**
   * Collects the TestPagerActivity and an optional module. seedInstance must be called before
   * build, or build throws.
   */
  private final class TestPagerSubcomponentBuilder
      extends TestPagerActivityInjector.TestPagerSubcomponent.TestPagerSubcomponentBuilder {
    private TestPagerModule testPagerModule;

    private TestPagerActivity activity;

    @Override
    public TestPagerActivityInjector.TestPagerSubcomponent build() {
      // In this file the module field is assigned only here, so build always supplies a default
      // TestPagerModule.
      if (testPagerModule == null) {
        this.testPagerModule = new TestPagerModule();
      }
      // Fails fast with the activity's class name when seedInstance was never called.
      if (activity == null) {
        throw new IllegalStateException(TestPagerActivity.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself so the subcomponent can copy the module out of it.
      return new TestPagerSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TestPagerActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects a TestPagerActivity with a view model and a pager adapter. It holds only the module,
   * because neither the view model nor the adapter needs the activity.
   */
  private final class TestPagerSubcomponentImpl
      implements TestPagerActivityInjector.TestPagerSubcomponent {
    private TestPagerModule testPagerModule;

    private TestPagerSubcomponentImpl(AppComponentImpl.TestPagerSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Called once per inject. It combines the module, the parent's shared DataManager and a remote
     * helper built from the parent's appModule.
     */
    private TestPagerViewModel getTestPagerViewModel() {
      return TestPagerViewModelFactory.provideViewModel(testPagerModule, AppComponentImpl.this.repositoryProvider.get(),
          RemoteHelperFactory.proxyRemoteHelper(appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentImpl.TestPagerSubcomponentBuilder builder) {
      this.testPagerModule = builder.testPagerModule;
    }

    private TestPagerActivity injectTestPager(TestPagerActivity instance) {
      TestPagerMembersInjector.injectViewModel(instance, getTestPagerViewModel());
      // The view model is set before the adapter; each comes from its own module method.
      TestPagerMembersInjector.injectAdapter(instance, TestPagerAdapterFactory.providePagerAdapterChecked(testPagerModule));
      return instance;
    }

    @Override
    public void inject(TestPagerActivity activity) {
      injectTestPager(activity);
    }
  }

  /**
   * Same contract as the other builders: seed the RulePagerActivity, then build, which falls back
   * to a new RulePagerModule when none was set.
   */
  private final class RulePagerSubcomponentBuilder
      extends RulePagerActivityInjector.RulePagerSubcomponent.RulePagerSubcomponentBuilder {
    private RulePagerModule rulePagerModule;

    private RulePagerActivity activity;

    @Override public RulePagerActivityInjector.RulePagerSubcomponent build() {
      if (rulePagerModule == null) {
        this.rulePagerModule = new RulePagerModule();
      }
      // An unseeded builder throws an IllegalStateException that names the activity class instead
      // of building a subcomponent without its activity.
      if (activity == null) {
        throw new IllegalStateException(RulePagerActivity.class.getCanonicalName() + " must be set");
      }
      return new RulePagerSubcomponentImpl(this);
    }

    @Override public void seedInstance(RulePagerActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects a RulePagerActivity with a view model backed by the shared DataManager and a pager
   * adapter from the module.
   */
  private final class RulePagerSubcomponentImpl implements RulePagerActivityInjector.RulePagerSubcomponent {
    private RulePagerModule rulePagerModule;

    private RulePagerSubcomponentImpl(AppComponentImpl.RulePagerSubcomponentBuilder builder) {
      initialize(builder);
    }

    private RulePagerViewModel getRulePagerViewModel() {
      // Reaches into the enclosing component for repositoryProvider and appModule, so this
      // subcomponent cannot exist without its parent.
      return RulePagerViewModelFactory.provideViewModel(rulePagerModule, AppComponentImpl.this.repositoryProvider.get(),
          RemoteHelperFactory.proxyRemoteHelper(appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentImpl.RulePagerSubcomponentBuilder builder) {
      this.rulePagerModule = builder.rulePagerModule;
    }

    private RulePagerActivity injectRulePager(RulePagerActivity instance) {
      RulePagerInjector.injectViewModel(instance, getRulePagerViewModel());
      // The adapter depends only on the module, not on the activity or the data manager.
      RulePagerInjector.injectAdapter(instance, RulePagerAdapterFactory.provideAdapterNonNull(rulePagerModule));
      return instance;
    }

    @Override public void inject(RulePagerActivity activity) {
      injectRulePager(activity);
    }
  }

  /**
   * Builder for the RuleCat screen; the seeded activity is kept because the layout manager needs
   * it.
   */
  private final class RuleCatSubcomponentBuilder extends
      RuleCatActivityInjector.RuleCatSubcomponent.RuleCatSubcomponentBuilder {
    private RuleCatModule ruleCatModule;

    private RuleCatActivity activity;

    @Override
    public RuleCatActivityInjector.RuleCatSubcomponent build() {
      if (ruleCatModule == null) {
        this.ruleCatModule = new RuleCatModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            RuleCatActivity.class.getCanonicalName() + " must be set");
      }
      return new RuleCatSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RuleCatActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Unlike the pager subcomponents, this one also keeps the activity, which is passed to the
   * layout manager factory.
   */
  private final class RuleCatSubcomponentImpl implements RuleCatActivityInjector.RuleCatSubcomponent {
    private RuleCatModule ruleCatModule;

    private RuleCatActivity activity;

    private RuleCatSubcomponentImpl(AppComponentImpl.RuleCatSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Same view model inputs as the other screens: module, the shared DataManager and a remote
     * helper from appModule.
     */
    private RuleCatViewModel getRuleCatViewModel() {
      return RuleCatViewModelFactory.provideViewModel(
          ruleCatModule,
          AppComponentImpl.this.repositoryProvider.get(),
          RemoteHelperFactory.proxyRemoteHelper(appModule));
    }

    private LinearLayoutManager getLinearLayoutManager() {
      // Builds the list layout manager from the seeded activity. The activity was checked for null
      // in the builder, so it is set here.
      return RuleCatLayoutManagerFactory.provideLayoutManager(ruleCatModule, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentImpl.RuleCatSubcomponentBuilder builder) {
      this.ruleCatModule = builder.ruleCatModule;
      // Copies the activity that seedInstance stored; getLinearLayoutManager depends on it.
      this.activity = builder.activity;
    }

    /**
     * Sets three members in order: view model, layout manager, then adapter. Each call creates its
     * value through the module at injection time.
     */
    private RuleCatActivity injectRuleCat(RuleCatActivity instance) {
      RuleCatInjector.injectViewModel(instance, getRuleCatViewModel());
      RuleCatInjector.injectLayoutManager(instance, getLinearLayoutManager());
      RuleCatInjector.injectAdapter(instance, RuleCatAdapterFactory.provideAdapterNonNull(ruleCatModule));
      return instance;
    }

    @Override
    public void inject(RuleCatActivity activity) {
      injectRuleCat(activity);
    }

  }

  /**
   * Builder for the SignPager screen, with the same seed-before-build rule and default module.
   */
  private final class SignPagerSubcomponentBuilder extends
      SignPagerActivityInjector.SignPagerSubcomponent.SignPagerSubcomponentBuilder{
    private SignPagerModule signPagerModule;

    private SignPagerActivity activity;

    @Override public SignPagerActivityInjector.SignPagerSubcomponent build() {
      if (signPagerModule == null) {
        this.signPagerModule = new SignPagerModule();
      }
      if (activity == null) {
        throw new IllegalStateException(SignPagerActivity.class.getCanonicalName() + " must be set");
      }
      return new SignPagerSubcomponentImpl(this);
    }

    @Override public void seedInstance(SignPagerActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects a SignPagerActivity with a view model and an adapter; it keeps only the module.
   */
  private final class SignPagerSubcomponentImpl implements SignPagerActivityInjector.SignPagerSubcomponent {
    private SignPagerModule signPagerModule;

    private SignPagerSubcomponentImpl(AppComponentImpl.SignPagerSubcomponentBuilder builder) {
      initialize(builder);
    }

    private SignPagerViewModel getSignPagerViewModel() {
      // The DataManager comes from the parent's memoized provider, so this screen shares it with
      // every other screen.
      return SignPagerViewModelFactory.provideViewModel(signPagerModule, AppComponentImpl.this.repositoryProvider.get(),
          RemoteHelperFactory.proxyRemoteHelper(appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentImpl.SignPagerSubcomponentBuilder builder) {
      this.signPagerModule = builder.signPagerModule;
    }

    private SignPagerActivity injectSignPager(SignPagerActivity instance) {
      SignPagerMembersInjector.injectViewModel(instance, getSignPagerViewModel());
      // The adapter is created through the module's checked provider method.
      SignPagerMembersInjector.injectAdapter(instance, SignPagerAdapterFactory.provideAdapterChecked(signPagerModule));
      return instance;
    }

    @Override public void inject(SignPagerActivity activity) {
      injectSignPager(activity);
    }
  }

  /**
   * Builder for the SignCard screen; it requires the activity and supplies a default
   * SignCardModule.
   */
  private final class SignCardSubcomponentBuilder extends
      SignCardActivityInjector.SignCardSubcomponent.SignCardSubcomponentBuilder {
    private SignCardModule signCardModule;

    private SignCardActivity activity;

    @Override
    public SignCardActivityInjector.SignCardSubcomponent build() {
      if (signCardModule == null) {
        this.signCardModule = new SignCardModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            SignCardActivity.class.getCanonicalName() + " must be set");
      }
      return new SignCardSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignCardActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The smallest screen graph: it injects only a view model and does not keep the activity.
   */
  private final class SignCardSubcomponentImpl implements SignCardActivityInjector.SignCardSubcomponent {
    private SignCardModule signCardModule;

    private SignCardSubcomponentImpl(AppComponentImpl.SignCardSubcomponentBuilder builder) {
      initialize(builder);
    }

    private SignCardViewModel getSignCardViewModel() {
      // Uses the SignCard-specific factory method with the same three inputs as the other screens.
      return SignCardViewModelFactory.provideSignCardViewModel(
          signCardModule,
          AppComponentImpl.this.repositoryProvider.get(),
          RemoteHelperFactory.proxyRemoteHelper(appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentImpl.SignCardSubcomponentBuilder builder) {
      this.signCardModule = builder.signCardModule;
    }

    /**
     * Only the view model is set; the activity gets no adapter or layout manager from this
     * component.
     */
    private SignCardActivity injectSignCard(SignCardActivity instance) {
      SignCardMembersInjector.injectViewModel(instance, getSignCardViewModel());
      return instance;
    }

    @Override
    public void inject(SignCardActivity activity) {
      injectSignCard(activity);
    }
  }

  /**
   * Builder for the SignWaterfall screen; the activity it stores is used for the staggered grid
   * layout manager.
   */
  private final class SignWaterfallSubcomponentBuilder
      extends SignWaterfallActivityInjector.SignWaterfallSubcomponent.SignWaterfallSubcomponentBuilder {
    private SignWaterfallModule signWaterfallModule;

    private SignWaterfallActivity activity;

    @Override
    public SignWaterfallActivityInjector.SignWaterfallSubcomponent build() {
      if (signWaterfallModule == null) {
        this.signWaterfallModule = new SignWaterfallModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            SignWaterfallActivity.class.getCanonicalName() + " must be set");
      }
      return new SignWaterfallSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignWaterfallActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Keeps both module and activity, because the staggered layout manager is built from the
   * activity.
   */
  private final class SignWaterfallSubcomponentImpl implements SignWaterfallActivityInjector.SignWaterfallSubcomponent {
    private SignWaterfallModule signWaterfallModule;

    private SignWaterfallActivity activity;

    private SignWaterfallSubcomponentImpl(AppComponentImpl.SignWaterfallSubcomponentBuilder builder) {
      initialize(builder);
    }

    private SignWaterfallViewModel getSignWaterfallViewModel() {
      // Built from the module, the parent's shared DataManager and a remote helper from appModule.
      return SignWaterfallViewModelFactory.proxyProvideViewModel(
          signWaterfallModule,
          AppComponentImpl.this.repositoryProvider.get(),
          RemoteHelperFactory.proxyRemoteHelper(appModule));
    }

    private StaggeredGridLayoutManager getStaggeredGridLayoutManager() {
      // Needs the seeded activity, which build guarantees is non-null.
      return SignWaterfallLayoutManagerFactory.proxyProvideLayoutManager(signWaterfallModule, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentImpl.SignWaterfallSubcomponentBuilder builder) {
      this.signWaterfallModule = builder.signWaterfallModule;
      this.activity = builder.activity;
    }

    /**
     * Injects the view model, then the staggered grid layout manager, then the adapter.
     */
    private SignWaterfallActivity injectSignWaterfall(SignWaterfallActivity instance) {
      SignWaterfallMembersInjector.injectViewModel(instance, getSignWaterfallViewModel());
      SignWaterfallMembersInjector
          .injectLayoutManager(instance, getStaggeredGridLayoutManager());
      SignWaterfallMembersInjector
          .injectAdapter(instance, SignWaterfallAdapterFactory.proxyProvideAdapter(signWaterfallModule));
      return instance;
    }

    @Override
    public void inject(SignWaterfallActivity activity) {
      injectSignWaterfall(activity);
    }
  }

  /**
   * Builder for the SignCat screen; the seeded activity is later used for its list layout manager.
   */
  private final class SignCatSubcomponentBuilder
      extends SignCatActivityInjector.SignCatSubcomponent.SignCatSubcomponentBuilder {
    private SignCatModule signCatModule;

    private SignCatActivity activity;

    @Override
    public SignCatActivityInjector.SignCatSubcomponent build() {
      if (signCatModule == null) {
        this.signCatModule = new SignCatModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            SignCatActivity.class.getCanonicalName() + " must be set");
      }
      return new SignCatSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignCatActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Like the RuleCat subcomponent, it keeps the activity so the layout manager factory can use it.
   */
  private final class SignCatSubcomponentImpl implements SignCatActivityInjector.SignCatSubcomponent {
    private SignCatModule signCatModule;

    private SignCatActivity activity;

    private SignCatSubcomponentImpl(AppComponentImpl.SignCatSubcomponentBuilder builder) {
      initialize(builder);
    }

    private SignCatViewModel getSignCatViewModel() {
      return SignCatViewModelFactory.provideViewModel(
          signCatModule,
          AppComponentImpl.this.repositoryProvider.get(),
          RemoteHelperFactory.proxyRemoteHelper(appModule));
    }

    private LinearLayoutManager getLinearLayoutManager() {
      // Creates the LinearLayoutManager from the module and the stored activity.
      return SignCatLayoutManagerFactory.provideLayoutManager(signCatModule, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentImpl.SignCatSubcomponentBuilder builder) {
      this.signCatModule = builder.signCatModule;
      // Copies the activity from the builder; without this, getLinearLayoutManager would receive
      // null.
      this.activity = builder.activity;
    }

    private SignCatActivity injectSignCat(SignCatActivity instance) {
      SignCatMembersInjector.injectViewModel(instance, getSignCatViewModel());
      SignCatMembersInjector.injectLayoutManager(instance, getLinearLayoutManager());
      // The adapter comes only from the module, after the view model and layout manager are set.
      SignCatMembersInjector.injectAdapter(instance, SignCatAdapterFactory.provideAdapterChecked(signCatModule));
      return instance;
    }

    @Override
    public void inject(SignCatActivity activity) {
      injectSignCat(activity);
    }
  }

  /**
   * Builder for the Menu screen; it requires the activity and defaults the MenuModule.
   */
  private final class MenuSubcomponentBuilder
      extends MenuActivityInjector.MenuSubcomponent.MenuSubcomponentBuilder {
    private MenuModule menuModule;

    private MenuActivity activity;

    @Override
    public MenuActivityInjector.MenuSubcomponent build() {
      if (menuModule == null) {
        this.menuModule = new MenuModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            MenuActivity.class.getCanonicalName() + " must be set");
      }
      return new MenuSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MenuActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects a MenuActivity with a single view model; the activity itself is not kept.
   */
  private final class MenuSubcomponentImpl implements MenuActivityInjector.MenuSubcomponent {
    private MenuModule menuModule;

    private MenuSubcomponentImpl(AppComponentImpl.MenuSubcomponentBuilder builder) {
      initialize(builder);
    }

    private MenuViewModel getMenuViewModel() {
      // Takes the shared DataManager and a remote helper created from the parent's appModule.
      return MenuViewModelFactory.proxyProvideMenuViewModel(menuModule, AppComponentImpl.this.repositoryProvider.get(),
          RemoteHelperFactory.proxyRemoteHelper(appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentImpl.MenuSubcomponentBuilder builder) {
      this.menuModule = builder.menuModule;
    }

    private MenuActivity injectMenu(MenuActivity instance) {
      MenuMembersInjector.injectViewModel(instance, getMenuViewModel());
      return instance;
    }

    @Override
    public void inject(MenuActivity activity) {
      injectMenu(activity);
    }
  }

  /**
   * Builder for the Splash screen with the same seed-before-build rule.
   */
  private final class SplashSubcomponentBuilder
      extends SplashActivityInjector.SplashSubcomponent.SplashSubcomponentBuilder {
    private SplashModule splashModule;

    private SplashActivity activity;

    @Override
    public SplashActivityInjector.SplashSubcomponent build() {
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (activity == null) {
        throw new IllegalStateException(
            SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects a SplashActivity with one view model. Its first get on repositoryProvider can be the
   * one that builds the whole data graph.
   */
  private final class SplashSubcomponentImpl implements SplashActivityInjector.SplashSubcomponent {
    private SplashModule splashModule;

    private SplashSubcomponentImpl(AppComponentImpl.SplashSubcomponentBuilder builder) {
      initialize(builder);
    }

    private SplashViewModel getSplashViewModel() {
      // Uses the module, the shared DataManager and a remote helper from appModule, like every
      // screen.
      return SplashViewModelFactory.proxyProvideViewModel(
          splashModule,
          AppComponentImpl.this.repositoryProvider.get(),
          RemoteHelperFactory.proxyRemoteHelper(appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentImpl.SplashSubcomponentBuilder builder) {
      this.splashModule = builder.splashModule;
    }

    private SplashActivity injectSplash(SplashActivity instance) {
      SplashMembersInjector.injectViewModel(instance, getSplashViewModel());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplash(activity);
    }
  }

  /**
   * Builder for the Main screen; it requires the activity and defaults the MainModule.
   */
  private final class MainSubcomponentBuilder
      extends MainActivityInjector.MainSubcomponent.MainSubcomponentBuilder {
    private MainModule mainModule;

    private MainActivity activity;

    @Override
    public MainActivityInjector.MainSubcomponent build() {
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      if (activity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Unlike the other screens, it injects a ViewModelProvider.Factory instead of a view model.
   */
  private final class MainSubcomponentImpl implements MainActivityInjector.MainSubcomponent {
    private MainModule mainModule;

    private MainSubcomponentImpl(AppComponentImpl.MainSubcomponentBuilder builder) {
      initialize(builder);
    }

    private MainViewModel mainViewModel() {
      // Builds the view model from the module, the shared DataManager and the remote helper; it is
      // only used as input to the factory below.
      return MainViewModelProvider.proxyProvideMainViewModel(
          mainModule,
          AppComponentImpl.this.repositoryProvider.get(),
          RemoteHelperFactory.proxyRemoteHelper(appModule));
    }

    private ViewModelProvider.Factory mainViewModelFactory() {
      // Each call builds a new view model through mainViewModel and hands it to the module's
      // factory method.
      return ViewModelFactoryProvider.proxyProvideViewModelFactory(mainModule, mainViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentImpl.MainSubcomponentBuilder builder) {
      this.mainModule = builder.mainModule;
    }

    private MainActivity injectMain(MainActivity instance) {
      // The activity receives only the factory, so any view model it obtains comes through that
      // factory.
      MainMembersInjector.injectViewModelFactory(instance, mainViewModelFactory());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMain(activity);
    }
  }

  /**
   * Builder for the Login screen; it requires the activity and defaults the LoginModule.
   */
  private final class LoginSubcomponentBuilder
      extends LoginActivityInjector.LoginSubcomponent.LoginSubcomponentBuilder {
    private LoginModule loginModule;

    private LoginActivity activity;

    @Override
    public LoginActivityInjector.LoginSubcomponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (activity == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects a LoginActivity with one view model built from the shared DataManager.
   */
  private final class LoginSubcomponentImpl implements LoginActivityInjector.LoginSubcomponent {
    private LoginModule loginModule;

    private LoginSubcomponentImpl(AppComponentImpl.LoginSubcomponentBuilder builder) {
      initialize(builder);
    }

    private LoginViewModel loginViewModel() {
      // Same three inputs as the other screens: module, the parent's DataManager and a remote
      // helper from appModule.
      return LoginViewModelFactory.proxyProvideLoginViewModel(
          loginModule,
          AppComponentImpl.this.repositoryProvider.get(),
              RemoteHelperFactory.proxyRemoteHelper(appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentImpl.LoginSubcomponentBuilder builder) {
      this.loginModule = builder.loginModule;
    }

    private LoginActivity injectLogin(LoginActivity instance) {
      LoginActivityMembersInjector.injectViewModel(instance, loginViewModel());
      return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLogin(activity);
    }
  }

  /**
   * Root builder. The application is required, and a default AppModule is supplied because no
   * setter for it exists here.
   */
  private static final class Builder implements AppComponent.AppComponentBuilder {
    private Application application;

    private AppModule appModule;

    @Override
    public AppComponent.AppComponentBuilder application(Application application) {
      // Delegates to setApplication, so the interface method and the direct setter share the same
      // null check.
      return setApplication(application);
    }

    @Override
    public AppComponent build() {
      // Since appModule is never set in this class, every component uses a new default AppModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // An unset application fails here with an IllegalStateException that names the Application
      // class, before any provider is wired.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Construction runs initialize right away, but DoubleCheck providers create their objects
      // only on first get.
      return new AppComponentImpl(this);
    }

    public Builder setApplication(Application application) {
      // A null application fails immediately with a NullPointerException from checkNotNull, not
      // later at build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
