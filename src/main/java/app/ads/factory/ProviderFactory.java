/*
 * Builds, on each create() call, one of many ad-related objects from three injected Provider
 * dependencies, and the recipe is chosen by an integer kind fixed at construction. Kinds 0 through
 * 28 each have their own branch. Every other value, 29 and negatives included, falls through to
 * the state-listener recipe after the switch. A branch either calls get() on a provider or casts
 * the provider object itself to a narrower factory type, so each kind works only with the provider
 * types its branch expects. The default executor and the flag registry are global and are read at
 * call time, not cached, so a flag change affects only later calls.
 */
package app.ads.factory;

import android.content.Context;

import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.z4;
import com.google.android.gms.internal.ads.zzcgm;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.ads.AdConfiguration;
import app.ads.AdEventHub;
import app.ads.AdEventTask;
import app.ads.AdExecutors;
import app.ads.AdRequestConfig;
import app.ads.AdRequestConfigFactory;
import app.ads.AdRequestHandler;
import app.ads.AdRequestTracker;
import app.ads.AdRequestTrackerFactory;
import app.ads.AdSourceListener;
import app.ads.AdSourceListenerFactory;
import app.ads.AdSourceRegistry;
import app.ads.ClockSignalsHelper;
import app.ads.ConfigFlag;
import app.ads.ContextConfigHelper;
import app.ads.ContextFactory;
import app.ads.ContextInfoProvider;
import app.ads.ContextSignalsHelper;
import app.ads.DefaultEventListener;
import app.ads.DefaultResultFactory;
import app.ads.DefaultStateListener;
import app.ads.DisplayCallback;
import app.ads.DrmSession;
import app.ads.EnabledResultFactory;
import app.ads.Factory;
import app.ads.FallbackResult;
import app.ads.FallbackResultFactory;
import app.ads.FeatureEnabledFactory;
import app.ads.FlagConstants;
import app.ads.FlagRegistry;
import app.ads.FlaggedEventListener;
import app.ads.FlaggedStateListener;
import app.ads.KeyFactory;
import app.ads.ListenerWrapper;
import app.ads.ListeningExecutor;
import app.ads.Outcome;
import app.ads.OutcomeFactory;
import app.ads.ParcelFactory;
import app.ads.Provider;
import app.ads.RequestParams;
import app.ads.RequestParamsFactory;
import app.ads.ResponseDispatcher;
import app.ads.ResponseHandler;
import app.ads.SessionCallback;
import app.ads.SetFactory;
import app.ads.SignalsConfig;
import app.ads.SignalsRequest;
import app.ads.SignalsRequestFactory;
import app.ads.SignalsTaskFactory;
import app.ads.SourceLoadTask;
import app.ads.SourceLookupTask;
import app.ads.SourceUpdateTask;
import app.ads.TaskFactory;
import app.ads.TaskListenerBroadcaster;
import app.ads.TimedUtilTask;

import app.concurrent.ExecutorPool;
import app.core.TaskBuilder;
import app.task.ConfigCallback;
import app.task.SharedSettings;
import app.time.Clock;

import org.json.JSONObject;

/**
 * All four fields are final and set once, so an instance always runs the same recipe and calls its
 * providers again on every create().
 */
public final class ProviderFactory implements Factory {
    /**
     * Picks the branch in create(). No range check is made, so any value without a case gets the
     * trailing state-listener recipe.
     */
    public final int kind;
    /**
     * First dependency source. Depending on the kind it yields a task factory, context, listener,
     * clock, configuration or key, and several branches cast it to a factory type instead of
     * calling get().
     */
    public final Provider contextProvider;
    /**
     * Second dependency source. Branches 5 to 8, 13 to 16 and 26 onward never read it.
     */
    public final Provider schedulerProvider;
    /**
     * Third dependency source. In branches 5 to 8 only whether its value is null matters, and in
     * case 25 it supplies the format code that picks between the other two providers.
     */
    public final Provider settingsProvider;

    /**
     * Every branch stores the three providers unchanged, so kind has no effect here and only
     * steers create().
     */
    public ProviderFactory(Provider contextProvider, Provider schedulerProvider, Provider settingsProvider, int kind) {
        this.kind = kind;
        switch(kind) {
            case 0:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 1:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 2:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 3:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 4:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 5:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 6:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 7:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 8:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 9:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 10:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 11:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 12:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 13:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 14:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 15:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 16:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 17:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 18:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 19:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 20:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 21:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 22:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 23:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 24:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 25:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 26:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 27:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 28:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            case 29:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
            default:
                this.contextProvider =contextProvider;
                this.schedulerProvider =schedulerProvider;
                this.settingsProvider =settingsProvider;
                break;
        }
    }

    @Override
    public final Object create() {
        switch(this.kind) {
            case 0: {
                // The first provider yields the task factory, while the second and third provider
                // objects are themselves cast to factory types and queried directly.
                TaskFactory taskFactory = (SignalsTaskFactory)this.contextProvider.get();
                SignalsTaskProvider taskProvider = (SignalsTaskProvider)this.schedulerProvider;
                ListeningExecutor executor = AdExecutors.defaultExecutor;
                // Throws NullPointerException with this message when the shared default executor
                // is null. The same guard recurs in the other branches.
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                SignalsConfig config = taskProvider.configFactory.get();
                SignalsTask task = new SignalsTask(executor, config);
                SignalsRequest request = ((SignalsRequestFactory)this.settingsProvider).get();
                // Starts a GENERATE_SIGNALS task carrying the request payload. SignalsTask then
                // runs as the next step on the executor of the builder's own factory, not on the
                // default executor given to SignalsTask.
                TaskBuilder builder = taskFactory.newTask(z4.GENERATE_SIGNALS, request.getPayload());
                TaskBuilder chained = builder.then(task, ((TaskFactory)builder.factory).executor);
                ConfigFlag<Integer> timeoutFlag = FlagConstants.signalsTimeoutSeconds;
                // The timeout is read from the flag store on each call and counted in seconds. For
                // example, a flag value of 5 gives the built chain a 5 second timeout.
                return chained.withTimeout(FlagRegistry.instance.store.get(timeoutFlag).intValue(), TimeUnit.SECONDS).build();
            }
            case 1: {
                // The first provider must itself be a ContextFactory and the second must yield a
                // ScheduledExecutorService. Each session gets its own new SessionCallback.
                Context context = ((ContextFactory)this.contextProvider).provide();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)this.schedulerProvider.get();
                return new DrmSession(context, scheduledExecutorService, new SessionCallback(1));
            }
            case 2: {
                // Cases 2 and 3 differ only in their first dependency, a Context here and a Clock
                // below. Both take shared settings and a d1_2 from the other two providers.
                return new ContextSignalsHelper((Context)this.contextProvider.get(), (SharedSettings)this.schedulerProvider.get(), (d1_2)this.settingsProvider.get());
            }
            case 3: {
                return new ClockSignalsHelper((Clock)this.contextProvider.get(), (SharedSettings)this.schedulerProvider.get(), (d1_2)this.settingsProvider.get());
            }
            case 4: {
                AdConfiguration configuration = (AdConfiguration)this.contextProvider.get();
                ResponseHandler handler = (ResponseHandler)this.schedulerProvider.get();
                // Uses the background pool instead of the default executor that most branches use,
                // and a null pool fails the guard below.
                ListeningExecutor executor = ExecutorPool.background();
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                // Only the configuration's identifier is passed on, not the configuration object
                // itself.
                return new ResponseDispatcher(configuration.identifier, handler, executor);
            }
            case 5: {
                // Cases 5 to 8 are identical. The second provider is ignored, and the third is
                // read only to test for null.
                b2_2 listener = (b2_2)this.contextProvider.get();
                ListeningExecutor executor = AdExecutors.defaultExecutor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                // A null JSON value gives an empty set, and any other value gives a one-element
                // set wrapping the listener with the default executor. Both sets come from
                // Collections and are immutable, so callers cannot add to them.
                Set set = (JSONObject)this.settingsProvider.get() == null ? Collections.emptySet() : Collections.singleton(new ListenerWrapper<Object>(listener, executor));
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            }
            case 6: {
                b2_2 listener = (b2_2)this.contextProvider.get();
                ListeningExecutor executor = AdExecutors.defaultExecutor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                Set set = (JSONObject)this.settingsProvider.get() == null ? Collections.emptySet() : Collections.singleton(new ListenerWrapper<Object>(listener, executor));
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            }
            case 7: {
                b2_2 listener = (b2_2)this.contextProvider.get();
                ListeningExecutor executor = AdExecutors.defaultExecutor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                Set set = (JSONObject)this.settingsProvider.get() == null ? Collections.emptySet() : Collections.singleton(new ListenerWrapper<Object>(listener, executor));
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            }
            case 8: {
                b2_2 listener = (b2_2)this.contextProvider.get();
                ListeningExecutor executor = AdExecutors.defaultExecutor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                Set set = (JSONObject)this.settingsProvider.get() == null ? Collections.emptySet() : Collections.singleton(new ListenerWrapper<Object>(listener, executor));
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            }
            case 9: {
                // Both candidate values are fetched before the choice, so each factory is invoked
                // even when its value is discarded.
                RequestParams params = ((RequestParamsFactory)this.contextProvider).provide();
                Object result = ((DefaultResultFactory)this.schedulerProvider).get();
                FallbackResult fallback = ((FallbackResultFactory)this.settingsProvider).get();
                // A null override selects the fallback, and any non-null override selects the
                // default result.
                return params.getOverride() == null ? fallback : result;
            }
            case 10: {
                boolean enabled = ((FeatureEnabledFactory)this.contextProvider).get();
                Object result = ((EnabledResultFactory)this.schedulerProvider).get();
                Outcome outcome = ((OutcomeFactory)this.settingsProvider).get();
                // When enabled is true the result is returned, otherwise the outcome. As in case
                // 9, both were already obtained.
                return true != enabled ? outcome : result;
            }
            case 11: {
                // Here the first provider is cast to AdRequestConfigFactory and queried with
                // provide(), while the other two are read with get().
                AdRequestConfig adRequestConfig = ((AdRequestConfigFactory)this.contextProvider).provide();
                DisplayCallback displayCallback = (DisplayCallback)this.schedulerProvider.get();
                TaskListenerBroadcaster taskListenerBroadcaster = (TaskListenerBroadcaster)this.settingsProvider.get();
                return new AdRequestHandler(adRequestConfig, displayCallback, taskListenerBroadcaster);
            }
            case 12: {
                Clock clock = (Clock)this.contextProvider.get();
                AdRequestTracker tracker = ((AdRequestTrackerFactory)this.schedulerProvider).get();
                String requestId = ((RequestParamsFactory)this.settingsProvider).provide().requestId;
                // The counter object itself is the lock, so the step stays atomic only against
                // code that synchronizes on this same counter.
                i1_2 counter = tracker.counter;
                String requestNumber;
                // take the current number and advance the counter atomically
                synchronized (counter) {
                    // Worked example: if a holds 41, requestNumber becomes "41", a advances to 42
                    // and b records "41". Because a is a BigInteger, it cannot overflow.
                    requestNumber = counter.a.toString();
                    counter.a = counter.a.add(BigInteger.ONE);
                    counter.b = requestNumber;
                }
                // The built object receives the clock, the tracker, the number just taken (as a
                // string) and the request id read from the third provider.
                return new f1_2(clock, tracker, requestNumber, requestId);
            }
            case 13: {
                // Cases 13 to 16 are identical. Both the default and the flagged event listener
                // are fetched on every call, the second provider is unused, and the flag decides
                // which one gets wrapped.
                DefaultEventListener defaultListener = (DefaultEventListener)this.contextProvider.get();
                ListeningExecutor executor = AdExecutors.defaultExecutor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                FlaggedEventListener flaggedListener = (FlaggedEventListener)this.settingsProvider.get();
                ConfigFlag<Boolean> listenerFlag = FlagConstants.useFlaggedListeners;
                // The flag is read at call time, so flipping useFlaggedListeners changes only
                // objects built afterwards. Either listener is wrapped with the default executor.
                return FlagRegistry.instance.store.get(listenerFlag).booleanValue() ? new ListenerWrapper<Object>(flaggedListener, executor) : new ListenerWrapper<Object>(defaultListener, executor);
            }
            case 14: {
                DefaultEventListener defaultListener = (DefaultEventListener)this.contextProvider.get();
                ListeningExecutor executor = AdExecutors.defaultExecutor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                FlaggedEventListener flaggedListener = (FlaggedEventListener)this.settingsProvider.get();
                ConfigFlag<Boolean> listenerFlag = FlagConstants.useFlaggedListeners;
                return FlagRegistry.instance.store.get(listenerFlag).booleanValue() ? new ListenerWrapper<Object>(flaggedListener, executor) : new ListenerWrapper<Object>(defaultListener, executor);
            }
            case 15: {
                DefaultEventListener defaultListener = (DefaultEventListener)this.contextProvider.get();
                ListeningExecutor executor = AdExecutors.defaultExecutor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                FlaggedEventListener flaggedListener = (FlaggedEventListener)this.settingsProvider.get();
                ConfigFlag<Boolean> listenerFlag = FlagConstants.useFlaggedListeners;
                return FlagRegistry.instance.store.get(listenerFlag).booleanValue() ? new ListenerWrapper<Object>(flaggedListener, executor) : new ListenerWrapper<Object>(defaultListener, executor);
            }
            case 16: {
                DefaultEventListener defaultListener = (DefaultEventListener)this.contextProvider.get();
                ListeningExecutor executor = AdExecutors.defaultExecutor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                FlaggedEventListener flaggedListener = (FlaggedEventListener)this.settingsProvider.get();
                ConfigFlag<Boolean> listenerFlag = FlagConstants.useFlaggedListeners;
                return FlagRegistry.instance.store.get(listenerFlag).booleanValue() ? new ListenerWrapper<Object>(flaggedListener, executor) : new ListenerWrapper<Object>(defaultListener, executor);
            }
            case 17: {
                // The context comes from get(), while the second and third provider objects are
                // cast to factory types and queried with provide().
                Context context = (Context)this.contextProvider.get();
                zzcgm versionInfo = ((ParcelFactory)this.schedulerProvider).provide();
                RequestParams params = ((RequestParamsFactory)this.settingsProvider).provide();
                return new ContextInfoProvider(context, versionInfo, params);
            }
            case 18: {
                Context context = (Context)this.contextProvider.get();
                AdRequestConfig adRequestConfig = ((AdRequestConfigFactory)this.schedulerProvider).provide();
                // A new ConfigCallback is created for each helper, so two helpers never share one.
                return new ContextConfigHelper(context, adRequestConfig, new ConfigCallback(1));
            }
            case 19: {
                Context context = (Context)this.contextProvider.get();
                // In this branch the configuration factory is the third provider, unlike cases 11
                // and 18, where the request config comes from the first or second.
                Set set = ((SetFactory)this.schedulerProvider).get();
                AdRequestConfig adRequestConfig = ((AdRequestConfigFactory)this.settingsProvider).provide();
                // Case 21 casts its third provider's value to this same j2_2 type.
                return new j2_2(context, set, adRequestConfig);
            }
            case 20: {
                com.google.android.gms.ads.internal.util.c_2 util = (com.google.android.gms.ads.internal.util.c_2)this.contextProvider.get();
                Clock clock = (Clock)this.schedulerProvider.get();
                ListeningExecutor executor = AdExecutors.defaultExecutor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                // Pairs the util and clock from the first two providers with the default executor.
                // The third provider is not used.
                return new TimedUtilTask(util, clock, executor);
            }
            case 21: {
                // The executor, event hub and j2_2 are taken with get() from the first, second and
                // third providers in that order.
                return new AdEventTask((Executor)this.contextProvider.get(), (AdEventHub)this.schedulerProvider.get(), (j2_2)this.settingsProvider.get());
            }
            case 22: {
                // Cases 22, 23 and 24 share one dependency recipe (a key, a source registry and a
                // source listener) and differ only in the task class built.
                return new SourceLoadTask(((KeyFactory)this.contextProvider).provide(), (AdSourceRegistry)this.schedulerProvider.get(), ((AdSourceListenerFactory)this.settingsProvider).provide());
            }
            case 23: {
                return new SourceLookupTask(((KeyFactory)this.contextProvider).provide(), (AdSourceRegistry)this.schedulerProvider.get(), ((AdSourceListenerFactory)this.settingsProvider).provide());
            }
            case 24: {
                return new SourceUpdateTask(((KeyFactory)this.contextProvider).provide(), (AdSourceRegistry)this.schedulerProvider.get(), ((AdSourceListenerFactory)this.settingsProvider).provide());
            }
            case 25: {
                Provider firstProvider = this.contextProvider;
                Provider secondProvider = this.schedulerProvider;
                // Only the format code is read before the choice. The first two providers are
                // queried afterwards, so only the chosen one is invoked.
                int code = ((RequestParamsFactory)this.settingsProvider).provide().format.code;
                int index = code - 1;
                // A code of 0 reaches throw null, which raises a NullPointerException. Code 1
                // gives index 0 and the first provider's outcome, while code 2 or any other value
                // gives a nonzero index and the second provider's outcome.
                if (code == 0) {
                    throw null;
                }
                return index != 0 ? ((OutcomeFactory)secondProvider).get() : ((OutcomeFactory)firstProvider).get();
            }
            case 26: {
                // Cases 26 to 28 repeat cases 13 to 16 with state listeners instead of event
                // listeners. The flag, the executor and the unused second provider are handled the
                // same way.
                DefaultStateListener defaultListener = (DefaultStateListener)this.contextProvider.get();
                ListeningExecutor executor = AdExecutors.defaultExecutor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                FlaggedStateListener flaggedListener = (FlaggedStateListener)this.settingsProvider.get();
                ConfigFlag<Boolean> listenerFlag = FlagConstants.useFlaggedListeners;
                return FlagRegistry.instance.store.get(listenerFlag).booleanValue() ? new ListenerWrapper<Object>(flaggedListener, executor) : new ListenerWrapper<Object>(defaultListener, executor);
            }
            case 27: {
                DefaultStateListener defaultListener = (DefaultStateListener)this.contextProvider.get();
                ListeningExecutor executor = AdExecutors.defaultExecutor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                FlaggedStateListener flaggedListener = (FlaggedStateListener)this.settingsProvider.get();
                ConfigFlag<Boolean> listenerFlag = FlagConstants.useFlaggedListeners;
                return FlagRegistry.instance.store.get(listenerFlag).booleanValue() ? new ListenerWrapper<Object>(flaggedListener, executor) : new ListenerWrapper<Object>(defaultListener, executor);
            }
            case 28: {
                DefaultStateListener defaultListener = (DefaultStateListener)this.contextProvider.get();
                ListeningExecutor executor = AdExecutors.defaultExecutor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                FlaggedStateListener flaggedListener = (FlaggedStateListener)this.settingsProvider.get();
                ConfigFlag<Boolean> listenerFlag = FlagConstants.useFlaggedListeners;
                return FlagRegistry.instance.store.get(listenerFlag).booleanValue() ? new ListenerWrapper<Object>(flaggedListener, executor) : new ListenerWrapper<Object>(defaultListener, executor);
            }
        }
        // Reached by every kind without a case above, such as 29 or a negative number, and behaves
        // exactly like cases 26 to 28.
        DefaultStateListener defaultListener = (DefaultStateListener)this.contextProvider.get();
        ListeningExecutor executor = AdExecutors.defaultExecutor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        FlaggedStateListener flaggedListener = (FlaggedStateListener)this.settingsProvider.get();
        ConfigFlag<Boolean> listenerFlag = FlagConstants.useFlaggedListeners;
        return FlagRegistry.instance.store.get(listenerFlag).booleanValue() ? new ListenerWrapper<Object>(flaggedListener, executor) : new ListenerWrapper<Object>(defaultListener, executor);
    }
}
