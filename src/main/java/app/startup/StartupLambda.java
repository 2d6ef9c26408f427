/*
 * Bundles many small no-argument actions into one class: each instance holds a kind code and a
 * receiver object, and invoke switches on the kind, casts the receiver to the type that branch
 * expects and runs one task. The branches cover opening a SQLite helper and compiling a statement,
 * piping a process's error stream, resolving and initializing plugins through a cached list
 * guarded by the PluginManager monitor, guarding against two stores on one file, inflating and
 * binding three activity layouts, and app start-up. Kind 6 registers a package receiver whose
 * callback is a kind 7 instance, which clears that same cache so the next kind 6 call rebuilds it.
 * The start-up branch wires the Adjust SDK, the install referrer, Firebase, Remote Config defaults
 * and settings, and Mobile Ads in a fixed order before registering lifecycle callbacks.
 */
package app.startup;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;

import adlisteners.InitCompleteListener;

import adsclient.AdsSettingsManager;
import adsclient.FlagRegistry;
import adsclient.InitTask;
import adsclient.SettingsClient;

import adsutil.AdsExecutors;
import adsutil.AdsLog;

import app.core.AppCore;

import bootstrap.FirebaseBootstrap;

import calls.SettingsCall;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.android.installreferrer.api.InstallReferrerClient;
import com.google.android.gms.internal.ads.BackgroundInitTask;
import com.google.android.gms.internal.ads.Gp;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.InitStatusListener;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belnodor.proxy.vpn.LoadingActivity;
import com.belnodor.proxy.vpn.MainActivity;
import com.belnodor.proxy.vpn.PararApp;
import com.belnodor.proxy.vpn.WaitingActivity;

import app.config.AppConfig;
import app.config.ReferrerListener;

import configaccess.RemoteConfigAccess;

import configstore.ConfigContainer;

import contexts.ContextUtils;

import continuations.IndexedContinuation;

import coroutines.Builders;
import coroutines.DispatcherPool;
import kotlinx.coroutines.Job;

import binding.LoadingBinding;
import binding.MainBinding;
import binding.WaitingBinding;

import datastore.FileStore;
import datastore.StoreSource;

import executors.InlineExecutor;

import functions.Callback0;
import functions.Callback1;

import handlers.ServiceCallback;

import lang.UnitValue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import options.PluginSpec;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import plugin.Plugin;
import plugin.PluginInitResult;
import plugin.PluginList;
import plugin.PluginManager;
import plugin.PluginMissingException;

import prefs.StoreAdapter;

import receivers.PackageReceivers;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import runtime.LambdaBase;

import scheduling.BackgroundDispatcher;

import service.GuardedProcess;
import service.ProxyInstance;
import service.ServiceConnector;
import service.StreamTag;

import sqlite.DbReference;
import sqlite.LazyOpenHelper;
import sqlite.OpenHelper;

import tasks.AdTask;

import views.ViewLookup;

/**
 * Implements Callback0 so an instance can be handed anywhere a no-argument callback is expected;
 * kind is fixed at construction, so one instance always runs the same branch.
 */
public final class StartupLambda extends LambdaBase implements Callback0 {

  /**
   * Selects the branch in invoke; values 0 to 15 have their own branch and any other value falls
   * to the default branch.
   */
  private final int kind;

  /**
   * Target of the chosen branch, cast on every call; the type it must have depends on kind,
   * ranging from a database statement to an activity or a plain list.
   */
  private final Object receiver;

  /**
   * Builds the cache-clearing action: kind 7 with the PluginManager singleton as receiver, so its
   * lock is the same monitor kind 6 takes.
   */
  public StartupLambda() {
    super(0);
    this.kind = 7;
    receiver = PluginManager.INSTANCE;
  }

  /**
   * Runs the start-up sequence for the application receiver and returns UnitValue.INSTANCE; steps
   * run in source order, and the later ones hand work to executors or a coroutine rather than
   * waiting for it.
   */
  private final Object initializeServices() {
    PararApp pararapp = (PararApp) receiver;
    // Adds the app's UUID as a session parameter ahead of onCreate, so it is already set when the
    // SDK is started below.
    Adjust.addSessionCallbackParameter("customer_user_id", AppConfig.getOrCreateUuid());
    AdjustConfig config = new AdjustConfig(pararapp, "YOUR_ADJUST_APP_TOKEN", "production");
    config.setLogLevel(LogLevel.SUPRESS);
    Adjust.onCreate(config);
    InstallReferrerClient build = InstallReferrerClient.newBuilder(pararapp).build();
    // Connects to the install referrer service asynchronously; the listener holds the client and
    // the app for when the connection result arrives.
    if (build != null) {
      build.startConnection(new ReferrerListener(build, 15, pararapp));
    }
    // Firebase is set up here because the Remote Config instance is fetched right after.
    FirebaseBootstrap.initialize(pararapp);

    // Load the remote config defaults from the bundled XML resource.
    FirebaseRemoteConfig remoteConfig = RemoteConfigAccess.instance();
    // Defaults are read through the context the Remote Config instance holds, not through the app
    // receiver.
    Context applicationContext = remoteConfig.context;
    // Collects key/value pairs as strings; a key seen twice keeps the later value, since put
    // replaces.
    HashMap map = new HashMap<>();
    try {
      Resources resources = applicationContext.getResources();
      if (resources == null) {
        Log.e("FirebaseRemoteConfig",
            "Could not find the resources of the current context while trying to set defaults from an XML.");
      } else {
        // Walks the XML resource event by event until END_DOCUMENT.
        XmlPullParser parser = resources.getXml(2132082688);
        int type = parser.getEventType();
        // Parser state: tagName is the tag whose text is being read, while key and value are the
        // pending pair of the current entry.
        String tagName = null;
        String key = null;
        String value = null;
        for (; type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
          if (type == XmlPullParser.START_TAG) {
            tagName = parser.getName();
          } else if (type == XmlPullParser.END_TAG) {
            // Closing an entry commits the pair only when both parts were seen, then resets both
            // so nothing leaks into the next entry. Example:
            // <entry><key>a</key><value>b</value></entry> puts a=b; an entry with only
            // <key>c</key> logs a warning and adds nothing.
            if (parser.getName().equals("entry")) {
              if (key != null && value != null) {
                map.put(key, value);
              } else {
                Log.w("FirebaseRemoteConfig",
                    "An entry in the defaults XML has an invalid key and/or value tag.");
              }
              key = null;
              value = null;
            }
            // Clearing tagName on every end tag means text after a closing tag is never taken as a
            // key or value.
            tagName = null;
          } else if (type == XmlPullParser.TEXT && tagName != null) {
            if (tagName.equals("key")) {
              key = parser.getText();
            } else if (tagName.equals("value")) {
              value = parser.getText();
            } else {
              Log.w("FirebaseRemoteConfig",
                  "Encountered an unexpected tag while parsing the defaults XML.");
            }
          }
        }
      }
    } catch (XmlPullParserException | IOException e) {
      // A parse error is logged, not rethrown: pairs gathered before it stay in the map and are
      // still stored below.
      Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
    }
    try {
      ConfigContainer.Builder builder = ConfigContainer.newBuilder();
      builder.configs = new JSONObject(map);
      // If building the container throws JSONException, the catch logs it and nothing is stored.
      ConfigContainer defaults = builder.build();
      // Stores the defaults in the cache; the follow-up continuation runs inline on the thread
      // that completes the store.
      remoteConfig.defaultsCache.store(defaults).onSuccessTask(InlineExecutor.INSTANCE, new IndexedContinuation(24));
    } catch (JSONException e2) {
      Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
      // A completed task is created on the failure path; its result is not used.
      Tasks.forResult(null);
    }

    FirebaseRemoteConfig configForSettings = RemoteConfigAccess.instance();
    FirebaseRemoteConfigSettings settingsBuilder = new FirebaseRemoteConfigSettings();
    // 3600 seconds, so these settings allow a fetch at most once an hour.
    settingsBuilder.minimumFetchIntervalInSeconds = 3600L;
    FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();
    // Only the interval is copied into the settings object that is applied.
    settings.minimumFetchIntervalInSeconds = settingsBuilder.minimumFetchIntervalInSeconds;
    SettingsCall settingsCall = new SettingsCall(configForSettings, 2, settings);
    // Applies the settings on the Remote Config executor; start-up does not wait for the task.
    Tasks.call(configForSettings.executor, settingsCall);

    // Mobile Ads initialization: only the first caller starts it.
    InitCompleteListener listener = new InitCompleteListener();
    AdsSettingsManager manager = AdsSettingsManager.getInstance();
    boolean shouldStart = false;
    // Under stateLock the manager is in one of three states: initializing, so the listener just
    // queues; neither, so this caller marks it initializing, queues the listener and becomes the
    // only one to start it; or initialized, where getStatus is called and its result dropped.
    synchronized (manager.stateLock) {
      if (manager.initializing) {
        ((ArrayList) manager.listeners).add(listener);
      } else if (!manager.initialized) {
        manager.initializing = true;
        ((ArrayList) manager.listeners).add(listener);
        shouldStart = true;
      } else {
        manager.getStatus();
      }
    }
    if (shouldStart) {
      // Setup runs after stateLock is released, so other callers can queue listeners while the
      // client is created.
      synchronized (manager.settingLock) {
        try {
          // A RemoteException while creating the client or registering listeners is logged, and
          // start-up still goes on to load flags and initialize.
          manager.ensureClient(pararapp);
          ((SettingsClient) manager.client).addInitListener(new InitStatusListener(manager, 1));
          ((SettingsClient) manager.client).setAdapterCreator(new AdapterCreator());
        } catch (RemoteException e) {
          AdsLog.error("MobileAdsSettingManager initialization failed", e);
        }
        AdsFlags.load(pararapp);
        // Both off-thread paths need initOffCallingThread as well as their own flag; background is
        // checked first, so with both flags on the background executor wins. With neither,
        // initialization blocks the calling thread.
        if ((Boolean) AdsFlag.backgroundInit.get() && (Boolean) FlagRegistry.INSTANCE.flags.read(AdsFlags.initOffCallingThread)) {
          AdsLog.debug("Initializing on bg thread");
          AdsExecutors.background.execute(new BackgroundInitTask(manager, 28, pararapp));
        } else if ((Boolean) AdsFlag.lightweightInit.get() && (Boolean) FlagRegistry.INSTANCE.flags.read(AdsFlags.initOffCallingThread)) {
          AdsExecutors.lightweight.execute(new InitTask(manager, 1, pararapp));
        } else {
          AdsLog.debug("Initializing on calling thread");
          manager.initializeNow(pararapp);
        }
      }
    }

    // Starts AdTask as a coroutine on the background dispatcher under a new Job, without waiting
    // for it.
    Gp gp = new Gp();
    BackgroundDispatcher dispatcher = DispatcherPool.background;
    Job job = Builders.newJob();
    Builders.launch(Builders.scopeOf(ContextUtils.combine(dispatcher, job)), null, new AdTask(gp, null), 3);
    // The app object is registered as its own lifecycle callback, after the services above are
    // started.
    pararapp.registerActivityLifecycleCallbacks(pararapp);
    return UnitValue.INSTANCE;
  }

  @Override
  public final Object invoke() {
      // Returns what the branch builds, or UnitValue.INSTANCE for branches that only act.
      switch (kind) {
          case 0: {
              SharedStatement statement = (SharedStatement) receiver;
              String query = statement.createQuery();
              Database database = (Database) statement.database;
              // Both thread checks run before the helper is opened, so a disallowed call fails
              // without touching the database.
              database.checkNotMainThread();
              database.checkNotSuspending();
              // Compiles the query against the writable database.
              return database.openHelper().writable().compile(query);
          }
          case 1:
              // Wraps the store source in a fresh adapter on every call.
              return new StoreAdapter((StoreSource) receiver);
          case 2: {
              LazyOpenHelper factory = (LazyOpenHelper) receiver;
              OpenCallback callback = factory.callback;
              Context context = factory.context;
              SQLiteOpenHelper supportSQLiteOpenHelper;
              // A null name or a cleared no-backup flag keeps the name as given; otherwise the
              // file goes under the no-backup directory. Example: name app.db with the flag set
              // opens <noBackupFilesDir>/app.db by absolute path.
              if (factory.name == null || !factory.useNoBackupDirectory) {
                  supportSQLiteOpenHelper = new OpenHelper(context, factory.name, new DbReference(), callback);
              } else {
                  File noBackupFilesDir = context.getNoBackupFilesDir();
                  String absolutePath = new File(noBackupFilesDir, factory.name).getAbsolutePath();
                  supportSQLiteOpenHelper = new OpenHelper(context, absolutePath, new DbReference(), callback);
              }
              // Write-ahead logging follows the factory's flag in both cases.
              supportSQLiteOpenHelper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled);
              return supportSQLiteOpenHelper;
          }
          case 3: {
              GuardedProcess guardedProcess = (GuardedProcess) receiver;
              Process p = guardedProcess.process;
              InputStream inputStream = p.getErrorStream();
              // Feeds the child process's stderr to pipe under the ERROR tag.
              GuardedProcess.pipe(guardedProcess, inputStream, StreamTag.ERROR);
              return UnitValue.INSTANCE;
          }
          case 4: {
              String plugin = ((ProxyInstance) receiver).profile.plugin;
              // A missing plugin name becomes an empty spec, whose empty id returns null without
              // calling PluginManager.
              String str = plugin == null ? "" : plugin;
              PluginSpec spec = new PluginSpec(str);
              String id = (String) spec.id;
              if (id.length() != 0) {
                  Throwable throwable = null;
                  try {
                      // A non-null result is returned; a null result becomes
                      // PluginMissingException for the id, and any exception from initPlugin is
                      // rethrown as it is.
                      PluginInitResult result = PluginManager.initPlugin(spec);
                      if (result != null) {
                          return result;
                      }
                  } catch (Throwable th) {
                      throwable = th;
                  }
                  if (throwable == null) {
                      throwable = new PluginMissingException(id);
                  }
                  // sneakyThrow always throws, so the outer throw is never reached; it only lets
                  // the compiler see that the branch ends here.
                  throw sneakyThrow(throwable);
              }
              return null;
          }
          case 5: {
              ServiceConnector connector = (ServiceConnector) receiver;
              return new ServiceCallback(connector, 1);
          }
          case 6: {
              PluginList plugins;
              // Lazily registers the package receiver and creates the plugin list under the
              // PluginManager monitor, so concurrent calls create at most one of each.
              synchronized (PluginManager.INSTANCE) {
                  if (PluginManager.packageReceiver == null) {
                      // The callback is the no-argument instance, kind 7, which clears both fields
                      // so the next lookup starts from scratch.
                      PluginManager.packageReceiver = PackageReceivers.listen(AppCore.app, new StartupLambda());
                  }
                  if (PluginManager.cachedPlugins == null) {
                      PluginManager.cachedPlugins = new PluginList();
                  }
                  // Read under the lock, so a concurrent kind 7 reset cannot null it between the
                  // check and the read.
                  plugins = PluginManager.cachedPlugins;
              }
              // Looks up the receiver string as a plugin id; an unknown id yields null rather than
              // an exception.
              Plugin plugin = (Plugin) plugins.byId.get((String) receiver);
              return plugin != null ? plugin.resolve() : null;
          }
          case 7:
              // Takes the same monitor as kind 6, so a reset cannot interleave with lazy creation.
              synchronized ((PluginManager) receiver) {
                  PluginManager.packageReceiver = null;
                  PluginManager.cachedPlugins = null;
              }
              return UnitValue.INSTANCE;
          case 8:
              // Returns the provider's metadata under that key, as read by PluginManager.
              return PluginManager.readMetadata((ProviderInfo) receiver, "com.github.shadowsocks.plugin.default_config");
          case 9:
              // Returns the receiver list unchanged.
              return (List) receiver;
          case 10:
              // Returns the saved-state handles view model for the receiver owner.
              return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) receiver);
          case 11: {
              // The file comes from the store's producer on each call; its absolute path is the
              // key, so two stores reaching the same path clash.
              File file2Url = (File) ((FileStore) receiver).fileProducer.invoke();
              String path = file2Url.getAbsolutePath();
              synchronized (FileStore.activeFilesLock) {
                  Set set = FileStore.activeFiles;
                  // A path already in activeFiles throws and leaves the set unchanged; otherwise
                  // it is added under the same lock as the check, so two stores racing on one file
                  // cannot both pass.
                  if (set.contains(path)) {
                      throw new IllegalStateException("There are multiple DataStores active for the same file: " + file2Url
                              + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                  }
                  set.add(path);
              }
              return file2Url;
          }
          case 12: {
              LoadingActivity loadingActivity = (LoadingActivity) receiver;
              // Inflates without a parent and without attaching, so the layout root becomes the
              // content view below.
              View view = loadingActivity.getLayoutInflater().inflate(2131558428, null, false);
              LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewLookup.findChild(view, 2131362062);
              // A missing indicator throws with the resource name of the id, not its number.
              if (linearProgressIndicator == null) {
                  throw new NullPointerException("Missing required view with ID: "
                          .concat(view.getResources().getResourceName(2131362062)));
              }
              LinearLayout linearLayout = (LinearLayout) view;
              LoadingBinding loadingBinding = new LoadingBinding(linearLayout, linearProgressIndicator);
              // The binding is built before setContentView, so a failed lookup leaves the
              // activity's content as it was.
              loadingActivity.setContentView(linearLayout);
              return loadingBinding;
          }
          case 13: {
              MainActivity mainActivity = (MainActivity) receiver;
              View view = mainActivity.getLayoutInflater().inflate(2131558429, null, false);
              // Id of the first required view that is missing.
              int missingId = 2131361891;
              bind: {
                  // Every lookup in this block must succeed; the first null jumps to the throw
                  // after the block, skipping setContentView.
                  if ((ConstraintLayout) ViewLookup.findChild(view, 2131361891) == null) {
                      break bind;
                  }
                  missingId = 2131361905;
                  ImageView connectButton = (ImageView) ViewLookup.findChild(view, 2131361905);
                  if (connectButton == null) {
                      break bind;
                  }
                  missingId = 2131361906;
                  LinearLayout min10Button = (LinearLayout) ViewLookup.findChild(view, 2131361906);
                  if (min10Button == null) {
                      break bind;
                  }
                  missingId = 2131361907;
                  LinearLayout min15Button = (LinearLayout) ViewLookup.findChild(view, 2131361907);
                  if (min15Button == null) {
                      break bind;
                  }
                  missingId = 2131361908;
                  ImageView privacyButton = (ImageView) ViewLookup.findChild(view, 2131361908);
                  if (privacyButton == null) {
                      break bind;
                  }
                  missingId = 2131362023;
                  ImageView randomFlag1 = (ImageView) ViewLookup.findChild(view, 2131362023);
                  if (randomFlag1 == null) {
                      break bind;
                  }
                  missingId = 2131362024;
                  ImageView randomFlag2 = (ImageView) ViewLookup.findChild(view, 2131362024);
                  if (randomFlag2 == null) {
                      break bind;
                  }
                  missingId = 2131362025;
                  ImageView randomFlag3 = (ImageView) ViewLookup.findChild(view, 2131362025);
                  if (randomFlag3 == null) {
                      break bind;
                  }
                  missingId = 2131362026;
                  ImageView randomFlag4 = (ImageView) ViewLookup.findChild(view, 2131362026);
                  if (randomFlag4 == null) {
                      break bind;
                  }
                  missingId = 2131362045;
                  View statusDot = ViewLookup.findChild(view, 2131362045);
                  if (statusDot == null) {
                      break bind;
                  }
                  missingId = 2131362069;
                  ImageView flagImage = (ImageView) ViewLookup.findChild(view, 2131362069);
                  if (flagImage == null) {
                      break bind;
                  }
                  missingId = 2131362070;
                  if ((ImageView) ViewLookup.findChild(view, 2131362070) == null) {
                      break bind;
                  }
                  missingId = 2131362071;
                  ImageView statusIcon = (ImageView) ViewLookup.findChild(view, 2131362071);
                  if (statusIcon == null) {
                      break bind;
                  }
                  missingId = 2131362074;
                  if ((ImageView) ViewLookup.findChild(view, 2131362074) == null) {
                      break bind;
                  }
                  missingId = 2131362090;
                  LinearLayout flagLayout = (LinearLayout) ViewLookup.findChild(view, 2131362090);
                  if (flagLayout == null) {
                      break bind;
                  }
                  // The inflated root itself is the ConstraintLayout handed to the binding and set
                  // as content.
                  ConstraintLayout root = (ConstraintLayout) view;
                  missingId = 2131362337;
                  ConstraintLayout container = (ConstraintLayout) ViewLookup.findChild(view, 2131362337);
                  if (container == null) {
                      break bind;
                  }
                  missingId = 2131362353;
                  TextView routeText = (TextView) ViewLookup.findChild(view, 2131362353);
                  if (routeText == null) {
                      break bind;
                  }
                  missingId = 2131362355;
                  if ((TextView) ViewLookup.findChild(view, 2131362355) == null) {
                      break bind;
                  }
                  missingId = 2131362358;
                  TextView downloadUnit = (TextView) ViewLookup.findChild(view, 2131362358);
                  if (downloadUnit == null) {
                      break bind;
                  }
                  missingId = 2131362361;
                  TextView downloadValue = (TextView) ViewLookup.findChild(view, 2131362361);
                  if (downloadValue == null) {
                      break bind;
                  }
                  missingId = 2131362362;
                  TextView statusText = (TextView) ViewLookup.findChild(view, 2131362362);
                  if (statusText == null) {
                      break bind;
                  }
                  missingId = 2131362363;
                  if ((TextView) ViewLookup.findChild(view, 2131362363) == null) {
                      break bind;
                  }
                  missingId = 2131362364;
                  TextView uploadUnit = (TextView) ViewLookup.findChild(view, 2131362364);
                  if (uploadUnit == null) {
                      break bind;
                  }
                  missingId = 2131362365;
                  TextView uploadValue = (TextView) ViewLookup.findChild(view, 2131362365);
                  if (uploadValue == null) {
                      break bind;
                  }
                  // Reached only when every required view was found.
                  MainBinding binding = new MainBinding(root, connectButton, min10Button, min15Button, privacyButton, randomFlag1,
                          randomFlag2, randomFlag3, randomFlag4, statusDot, flagImage, statusIcon, flagLayout, container,
                          routeText, downloadUnit, downloadValue, statusText, uploadUnit, uploadValue);
                  mainActivity.setContentView(root);
                  return binding;
              }
              throw new NullPointerException("Missing required view with ID: "
                      .concat(view.getResources().getResourceName(missingId)));
          }
          case 14:
              // Start-up work; the receiver must be the application object.
              return initializeServices();
          case 15: {
              WaitingActivity waitingActivity = (WaitingActivity) receiver;
              View view = waitingActivity.getLayoutInflater().inflate(2131558432, null, false);
              // The three lookups run in order: frame, icon, status text; missingId tracks the one
              // being tried.
              int missingId = 2131362031;
              FrameLayout frameAd = (FrameLayout) ViewLookup.findChild(view, 2131362031);
              if (frameAd != null) {
                  missingId = 2131362075;
                  ImageView waitingIcon = (ImageView) ViewLookup.findChild(view, 2131362075);
                  if (waitingIcon != null) {
                      ConstraintLayout root = (ConstraintLayout) view;
                      TextView statusText = (TextView) ViewLookup.findChild(view, 2131362366);
                      if (statusText != null) {
                          // The root is passed twice, once as the binding's root and once in the
                          // slot after the icon.
                          WaitingBinding waitingBinding = new WaitingBinding(root, frameAd, waitingIcon, root, statusText);
                          waitingActivity.setContentView(root);
                          return waitingBinding;
                      }
                      // Reached only when the status text is missing; a miss earlier keeps the id
                      // set before that lookup.
                      missingId = 2131362366;
                  }
              }
              throw new NullPointerException("Missing required view with ID: "
                      .concat(view.getResources().getResourceName(missingId)));
          }
          default:
              ((Callback1) receiver).invoke(Boolean.TRUE);
              return UnitValue.INSTANCE;
      }
  }

  /**
   * The receiver must match the type cast by the branch for kind, otherwise invoke
   * fails with a ClassCastException. An unlisted flag makes the receiver a one-argument function
   * called with TRUE.
   */
  public StartupLambda(Object receiver, int kind) {
    super(0);
    this.kind = kind;
    this.receiver = receiver;
  }

  // Rethrows a throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so any throwable, checked ones included, leaves unchanged and the
    // caller need not declare it.
    throw (T) thrown;
  }

}
