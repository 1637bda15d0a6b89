/*
 * Builds, in one constructor pass, the object graph that a render component exposes. It reads
 * sources from the AppComponent and the passed modules, wraps them in binding objects, and feeds
 * earlier bindings into later ones as constructor arguments. Related bindings are gathered into
 * ProviderSet and ProviderMap collections: a forty-two-entry shared signal set, a dispatch set, an
 * owner set, a UI set, and string-keyed maps of setter handlers and renderer bindings. Many
 * branches (request, renderer queue, tracker, network, loader) meet in uiProvider. The component
 * keeps deps and itself and hands both to each AdRequestComponent that createRenderer makes.
 */
package ads.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds each binding as a public field, so the graph is read directly from the fields. Fields
 * declared final are fixed once the constructor returns.
 */
public final class RenderComponent extends BaseRenderComponent {
    /**
     * Set by a field initializer, which Java runs before the constructor body. By the time
     * selfInstance wraps this.self and createRenderer passes it on, it already refers to this
     * component.
     */
    public final RenderComponent self = this;
    /**
     * Supplies most shared inputs. The constructor reads them both as fields, such as
     * deps.context, and through static AppComponent getters, such as getContext(deps).
     */
    public final AppComponent deps;
    public final OwnerModule owner;
    /**
     * Built from the AppComponent context and page source. It is consumed by pageHolder, which
     * joins the owner set, and by signalHub.
     */
    public final SingletonProvider pageProvider;
    public final WrapperBinding pageHolder;
    /**
     * Built from the app context alone. Both requestProvider and adTracker take it, so it is
     * assigned before either of them.
     */
    public final HandlerBinding handlerFactory;
    /**
     * Wraps SharedBindings.CALLBACKS. It is reused by requestProvider, callbacksChain and
     * adTracker.
     */
    public final SingletonProvider callbacksProvider;
    /**
     * Root of the request branch. cacheProvider, the dispatch merge and firstPartyHub all take it
     * as an input.
     */
    public final SingletonProvider requestProvider;
    /**
     * Wraps the ConfigModule passed to the constructor. cacheProvider and configBinding are both
     * built on it.
     */
    public final InstanceProvider configProvider;
    public final SingletonProvider cacheProvider;
    public final SingletonProvider cacheHolder;
    /**
     * A LoaderBinding over the LoaderModule. It is the listener input shared by sessionProvider,
     * rendererProvider, eventProvider, the timer join, consent wiring, requestJunction, the
     * renderer bindings and uiProvider.
     */
    public final LoaderBinding listenerSet;
    public final SingletonProvider sessionProvider;
    /**
     * Built from context, renderer source, page source, listenerSet, sessionProvider, listener
     * defaults and renderer options. Many later bindings take it, including signalHub,
     * requestCallbacks, requestJunction, firstPartyRenderer and rendererQueue.
     */
    public final SingletonProvider rendererProvider;
    public final SingletonProvider rendererHelper;
    public final SingletonProvider rendererHolder;
    public final SingletonProvider viewProvider;
    public final HolderBinding viewHolder;
    /**
     * An OwnerBinding over the OwnerModule. It joins the owner set through addAll rather than add.
     */
    public final OwnerBinding statusHolder;
    public final SingletonProvider eventProvider;
    public final WrapperBinding eventHolder;
    public final SingletonProvider signalsProvider;
    public final SingletonProvider rendererKindProvider;
    /**
     * A HandlerBinding over a merge of requestProvider with a two-entry ProviderMap keyed by
     * BindingKey.SIGNALS and BindingKey.RENDERER. It is the first collection added to the dispatch
     * set.
     */
    public final SingletonProvider dispatchProvider;
    public final SingletonProvider assetProvider;
    /**
     * Kept as a field, unlike most intermediate asset bindings, because the tracker bridge reuses
     * it alongside assetProvider.
     */
    public final MergeBinding assetFactory;
    /**
     * Pairs deps.scheduler with the dispatch set binding. adStateProvider, adTracker, several
     * renderer bindings, rendererQueue, loaderMerge, uiQuery and uiProvider all take it.
     */
    public final SingletonProvider adLoaderProvider;
    /**
     * Merges the LoaderModule with the context. It is the most widely passed request input below:
     * device pairing, callbacks, measurement query, view bridge, cookie setter, renderers and
     * network bindings all receive it.
     */
    public final SingletonProvider adRequestProvider;
    public final WrapperBinding adRequestHolder;
    public final SingletonProvider adCallbacksProvider;
    public final SingletonProvider adStateProvider;
    /**
     * Each field from here through schedulerHolder is contributed to the shared signal set. Every
     * one except threadProvider takes deps.scheduler as an argument, either directly or through
     * the background local.
     */
    public final PairBinding timerHolder;
    public final PairBinding timerProvider;
    public final PairBinding clockProvider;
    public final PairBinding deviceProvider;
    public final PairBinding networkProvider;
    public final PairBinding locationProvider;
    public final PairBinding localeProvider;
    public final ChainBinding metricsProvider;
    public final PairBinding metricsHolder;
    public final ChainBinding batteryProvider;
    public final WrapperBinding connectivityHolder;
    public final PairBinding storageProvider;
    public final WrapperBinding storageHolder;
    public final PairBinding permissionProvider;
    public final PairBinding trackingProvider;
    public final PairBinding trackingHolder;
    public final PairBinding consentProvider;
    public final PairBinding consentHolder;
    public final WrapperBinding preferencesHolder;
    public final PairBinding preferencesProvider;
    public final PairBinding localeHolder;
    public final PairBinding sessionHolder;
    public final PairBinding contextProvider;
    public final PairBinding contextHolder;
    public final PairBinding threadProvider;
    public final PairBinding schedulerProvider;
    public final PairBinding schedulerHolder;
    /**
     * A ChainBinding of the settings source with a wiring of that same source, the page source and
     * listenerSet. settingsCache, signalHub and the several settings SignalBindings read it.
     */
    public final SingletonProvider settingsProvider;
    /**
     * Caches settingsProvider. Both signalHub and rendererHub take it.
     */
    public final CacheBinding settingsCache;
    /**
     * Joins nine inputs, among them context, settingsCache, settingsProvider, pageProvider,
     * listenerSet and rendererProvider. It goes into the shared signal set.
     */
    public final HubBinding signalHub;
    public final EventBinding settingsListener;
    public final SetWrapperBinding defaultListenerSet;
    public final HandlerBinding loaderHandler;
    public final JoinBinding requestCallbacks;
    public final InstanceBinding configBinding;
    public final WiringBinding pageListener;
    /**
     * Wraps the clock source. measurementQuery and the interstitial chain both take it.
     */
    public final SingletonProvider timeProvider;
    public final ContextBinding contextBinding;
    /**
     * Wraps the dispatcher from AppComponent.getDispatcher. It is taken by sharedJoin,
     * requestJunction, firstPartyWorker, rendererQueue, the network node and uiQuery.
     */
    public final SingletonProvider dispatcherProvider;
    public final SingletonProvider workerProvider;
    /**
     * Combines eleven inputs, including the ad loader, request and callback bindings, sharedJoin
     * (which carries the shared signal set) and the worker set. It feeds the tracker bridge and
     * uiProvider.
     */
    public final TrackerBinding adTracker;
    public final SingletonProvider trackerProvider;
    public final SingletonProvider ownerProvider;
    public final JunctionBinding requestJunction;
    /**
     * Merges the two string-keyed setter maps built in the constructor into one binding for
     * uiProvider.
     */
    public final MergeBinding setterHandlers;
    public final SingletonProvider loaderProvider;
    public final SingletonProvider rendererLoader;
    public final SingletonProvider rendererHub;
    public final JoinBinding thirdPartyRenderer;
    public final SingletonProvider firstPartyWorker;
    /**
     * Takes twelve inputs, including adLoaderProvider, rendererLoader, ownerProvider, rendererHub,
     * the renderer map handler and loaderGroup. It is one of uiProvider's inputs.
     */
    public final RendererQueueBinding rendererQueue;
    public final SingletonProvider cacheSignals;
    /**
     * Created from null and passed to uiProvider.
     */
    public final InstanceProvider emptyInstance;
    public final HandlerBinding networkHandler;
    public final BridgeBinding networkBridge;
    /**
     * Final sink of the graph. It combines requestJunction, listenerSet, adLoaderProvider,
     * setterHandlers, rendererQueue, cacheSignals, emptyInstance, networkBridge, adTracker, the
     * network UI merge, loaderProvider, loaderMerge and uiQuery.
     */
    public final SingletonProvider uiProvider;
    public final HolderBinding viewCallbacks;
    public final ConstantBinding defaultOptions;
    public final SignalBinding settingsCallbacks;
    public final HolderBinding viewListener;
    public final OwnerBinding ownerStatus;
    public final HolderBinding defaultLoaderHolder;
    public final LoaderBinding loaderBinding;
    public final SignalBinding settingsObserver;
    public final SingletonProvider cacheMonitor;
    public final HolderBinding viewMonitor;
    public final OwnerBinding ownerState;
    public final OwnerBinding ownerConfig;
    public final SignalBinding settingsTracker;
    public final SingletonProvider cacheTracker;
    public final HolderBinding viewTracker;
    public final OwnerBinding ownerSession;
    public final ConstantBinding extraOptions;
    public final ConstantBinding fallbackOptions;
    /**
     * Unlike the fields above, the fields from here down are not final, so other code can reassign
     * them after construction. The constructor still assigns each of them once.
     */
    public OwnerBinding ownerRequest;
    public SingletonProvider settingsSignal;
    public SingletonProvider workerSignal;
    public SingletonProvider cacheSignal;
    public SingletonProvider rendererSignal;
    public HolderBinding holderBinding;
    public OwnerBinding ownerListener;
    public ConstantBinding ownerOptions;
    public SingletonProvider trackerHolder;
    public HolderBinding viewLoader;
    public OwnerBinding ownerLoader;
    public SingletonProvider loaderSet;
    public OwnerBinding ownerDefaults;
    public DefaultBinding defaultBinding;
    public OwnerBinding ownerEvents;
    public OwnerBinding ownerCallbacks;
    public SingletonProvider callbackSet;
    public ConstantBinding disabledOptions;
    public ConstantBinding inactiveOptions;

    /**
     * Assigns every field in dependency order. Java rejects reading a blank final field before it
     * is assigned, so each binding must be created after every field it takes. Locals such as
     * appContext, bindingDeps or adDeps are further names for deps and values read from it.
     * HolderModule, RendererModule, ConsentModule and SessionModule each feed only a few bindings.
     */
    public RenderComponent(AppComponent deps, HolderModule holder, OwnerModule owner, LoaderModule loaderHolder, RendererModule rendererModule, ConsentModule consentModule, ConfigModule config, SessionModule sessionModule) {
        this.deps = deps;
        this.owner = owner;
        ContextSource pageContext = deps.context;
        PageSource pageSource = deps.pageSource;
        // The trailing integers on binding constructors throughout are passed as given. The same
        // class is often built over the same input with a different integer to produce a distinct
        // binding, as with the OwnerBindings over owner.
        this.pageProvider = SingletonProvider.wrap(new PairBinding(pageContext, pageSource, 27));
        this.pageHolder = new WrapperBinding(pageProvider, 21);
        // Reads deps.context again under a new local. Both locals come from the same field.
        ContextSource appContext = deps.context;
        this.handlerFactory = new HandlerBinding(appContext, 20);
        this.callbacksProvider = SingletonProvider.wrap(SharedBindings.CALLBACKS);
        ConstantBinding requestDefaults = SharedBindings.REQUEST_DEFAULTS;
        // Needs handlerFactory and callbacksProvider already assigned. The executor and context
        // come straight from deps.
        this.requestProvider = SingletonProvider.wrap(new BridgeBinding(appContext, handlerFactory, deps.executor, requestDefaults, callbacksProvider, 5));
        this.configProvider = InstanceProvider.of(config);
        this.cacheProvider = SingletonProvider.wrap(new ExtensionBinding(requestProvider, configProvider, 1));
        this.cacheHolder = SingletonProvider.wrap(new HolderBinding(cacheProvider, 10));
        // Created before sessionProvider and rendererProvider because both take it.
        this.listenerSet = new LoaderBinding(loaderHolder, 3);
        this.sessionProvider = SingletonProvider.wrap(new ListenerBinding(listenerSet, 3));
        ConstantBinding listenerDefaults = CoreBindings.LISTENER_DEFAULTS;
        SingletonProvider rendererSource = deps.rendererSource;
        this.rendererProvider = SingletonProvider.wrap(new JunctionBinding(appContext, rendererSource, pageSource, listenerSet, sessionProvider, listenerDefaults, deps.rendererOptions));
        this.rendererHelper = SingletonProvider.wrap(new ChainBinding(rendererProvider, rendererSource, 17));
        this.rendererHolder = SingletonProvider.wrap(new HolderBinding(rendererHelper, 16));
        this.viewProvider = SingletonProvider.wrap(new MergeBinding(deps.viewSource, deps.viewConfig, 19));
        this.viewHolder = new HolderBinding(viewProvider, 23);
        this.statusHolder = new OwnerBinding(owner, 2);
        this.eventProvider = SingletonProvider.wrap(new WiringBinding(deps.eventSource, listenerSet, sessionProvider, 15));
        this.eventHolder = new WrapperBinding(eventProvider, 3);
        this.signalsProvider = SingletonProvider.wrap(CoreBindings.SIGNALS);
        this.rendererKindProvider = SingletonProvider.wrap(SharedBindings.RENDERER_KIND);
        int mapSize = ProviderMap.DEFAULT_SIZE;
        // A LinkedHashMap keeps insertion order, so SIGNALS is iterated before RENDERER. Each
        // provider goes through Checks.checkNotNull with the label "provider" before it is put.
        LinkedHashMap kindMap = Maps.newLinkedHashMap(2);
        BindingKey signalsKey = BindingKey.SIGNALS;
        SingletonProvider signals = signalsProvider;
        Checks.checkNotNull(signals, "provider");
        kindMap.put(signalsKey, signals);
        BindingKey rendererKey = BindingKey.RENDERER;
        SingletonProvider rendererKind = rendererKindProvider;
        Checks.checkNotNull(rendererKind, "provider");
        kindMap.put(rendererKey, rendererKind);
        ProviderMap kinds = new ProviderMap(kindMap);
        MergeBinding dispatchBinding = new MergeBinding(requestProvider, kinds, 18);
        this.dispatchProvider = SingletonProvider.wrap(new HandlerBinding(dispatchBinding, 18));
        // The builder's two arguments equal the number of add and addAll calls that follow. Here
        // that is 2 and 0, and every builder in this constructor keeps that match.
        ProviderSetBuilder signalSetBuilder = ProviderSet.builder(2, 0);
        signalSetBuilder.add(CoreBindings.CORE_SIGNALS);
        signalSetBuilder.add(SharedBindings.RENDERER_SIGNALS);
        ProviderSet signalSet = signalSetBuilder.build();
        // Combines rendererProvider with the two-entry core and renderer signal set and the
        // settings source. It is then held in rendererSignalsHolder for the dispatch set.
        SingletonProvider rendererSignals = SingletonProvider.wrap(new WiringBinding(rendererProvider, signalSet, deps.settingsSource, 14));
        SingletonProvider rendererSignalsHolder = SingletonProvider.wrap(new HolderBinding(rendererSignals, 19));
        WrapperBinding viewWrapper = new WrapperBinding(viewProvider, 0);
        this.assetProvider = SingletonProvider.wrap(SharedBindings.ASSETS);
        AppComponent assetDeps = this.deps;
        ContextSource assetContext = assetDeps.context;
        // Asset chain: context goes to a ContextBinding, which is merged with the asset source
        // into assetFactory, then merged with asset options, paired with assetProvider, and
        // finally wrapped in a handler for the dispatch set.
        ContextBinding assetContextBinding = new ContextBinding(assetContext, 10);
        this.assetFactory = new MergeBinding(assetContextBinding, assetDeps.assetSource, 27);
        MergeBinding assetOptionsBinding = new MergeBinding(assetFactory, assetDeps.assetOptions, 29);
        PairBinding assetPair = new PairBinding(assetProvider, assetOptionsBinding, 0);
        SingletonProvider assetHandler = SingletonProvider.wrap(new HandlerBinding(assetPair, 23));
        // Two collections (dispatchProvider, viewWrapper) and two single entries (renderer signals
        // holder, asset handler), matching builder(2, 2).
        ProviderSetBuilder dispatchSetBuilder = ProviderSet.builder(2, 2);
        dispatchSetBuilder.addAll(dispatchProvider);
        dispatchSetBuilder.add(rendererSignalsHolder);
        dispatchSetBuilder.addAll(viewWrapper);
        dispatchSetBuilder.add(assetHandler);
        ProviderSet dispatchSet = dispatchSetBuilder.build();
        SetBinding dispatchSetBinding = new SetBinding(dispatchSet, 23);
        AppComponent adDeps = this.deps;
        SingletonProvider adScheduler = adDeps.scheduler;
        this.adLoaderProvider = SingletonProvider.wrap(new PairBinding(adScheduler, dispatchSetBinding, 28));
        ContextSource requestContext = adDeps.context;
        this.adRequestProvider = SingletonProvider.wrap(new MergeBinding(loaderHolder, requestContext, 10));
        this.adRequestHolder = new WrapperBinding(adRequestProvider, 4);
        // Takes adRequestProvider both directly and through its wrapper adRequestHolder.
        this.adCallbacksProvider = SingletonProvider.wrap(new MergeBinding(adRequestProvider, adRequestHolder, 23));
        this.adStateProvider = SingletonProvider.wrap(new ChainBinding(adLoaderProvider, adRequestProvider, 20));
        // Joins the timer source, listenerSet, context and tracking source, then pairs the result
        // with the scheduler to form timerHolder.
        JoinBinding timerJoin = new JoinBinding(adDeps.timerSource, listenerSet, requestContext, adDeps.trackingSource);
        this.timerHolder = new PairBinding(timerJoin, adDeps.scheduler, 5);
        // A one-entry set holding the listener defaults. It is used by timerPair and, through
        // SetWrapperBinding, by defaultListenerSet.
        ProviderSetBuilder listenerDefaultsBuilder = ProviderSet.builder(1, 0);
        listenerDefaultsBuilder.add(listenerDefaults);
        ProviderSet listenerDefaultsSet = listenerDefaultsBuilder.build();
        AppComponent bindingDeps = this.deps;
        ContextSource timerContext = bindingDeps.context;
        PairBinding timerPair = new PairBinding(timerContext, listenerDefaultsSet, 26);
        // background is deps.scheduler, the same field read as adScheduler above. Most bindings
        // below pair with it.
        SingletonProvider background = bindingDeps.scheduler;
        this.timerProvider = new PairBinding(timerPair, background, 20);
        SingletonProvider clockSource = bindingDeps.clockSource;
        QueueBinding clockQueue = new QueueBinding(clockSource, bindingDeps.clockOptions, bindingDeps.clockZone, 1);
        this.clockProvider = new PairBinding(clockQueue, background, 6);
        WrapperBinding deviceWrapper = new WrapperBinding(adRequestProvider, 15);
        this.deviceProvider = new PairBinding(deviceWrapper, background, 14);
        ContextSource bindingContext = bindingDeps.context;
        ContextBinding networkContext = new ContextBinding(bindingContext, 18);
        this.networkProvider = new PairBinding(networkContext, background, 13);
        ContextBinding locationContext = new ContextBinding(bindingContext, 16);
        this.locationProvider = new PairBinding(locationContext, background, 10);
        ExecutorSource executor = bindingDeps.executor;
        WiringBinding localeWiring = new WiringBinding(bindingContext, executor, bindingDeps.localeSource, 22);
        this.localeProvider = new PairBinding(localeWiring, background, 23);
        this.metricsProvider = new ChainBinding(bindingDeps.timerSource, background, 24);
        ContextBinding metricsContext = new ContextBinding(bindingContext, 23);
        this.metricsHolder = new PairBinding(metricsContext, background, 25);
        this.batteryProvider = new ChainBinding(bindingDeps.batterySource, background, 23);
        this.connectivityHolder = new WrapperBinding(background, 14);
        AdapterBinding storageAdapter = new AdapterBinding(bindingDeps.storageSource, bindingContext, 7);
        this.storageProvider = new PairBinding(storageAdapter, background, 22);
        this.storageHolder = new WrapperBinding(background, 13);
        WrapperBinding permissionWrapper = new WrapperBinding(bindingDeps.permissionSource, 17);
        this.permissionProvider = new PairBinding(permissionWrapper, background, 19);
        SingletonProvider trackingSource = bindingDeps.trackingSource;
        WrapperBinding trackingWrapper = new WrapperBinding(trackingSource, 10);
        this.trackingProvider = new PairBinding(trackingWrapper, background, 8);
        ContextBinding trackingContext = new ContextBinding(bindingContext, 20);
        this.trackingHolder = new PairBinding(trackingContext, background, 24);
        // The SessionModule is used only here, through consentInstance into consentProvider.
        InstanceProvider sessionInstance = InstanceProvider.of(sessionModule);
        InstanceBinding consentInstance = new InstanceBinding(sessionInstance, 3);
        this.consentProvider = new PairBinding(consentInstance, background, 11);
        // listeners is listenerSet under a shorter local name.
        LoaderBinding listeners = listenerSet;
        WiringBinding consentWiring = new WiringBinding(bindingDeps.consentSource, listeners, listenerDefaults, 18);
        this.consentHolder = new PairBinding(consentWiring, background, 12);
        this.preferencesHolder = new WrapperBinding(background, 12);
        WrapperBinding preferencesWrapper = new WrapperBinding(bindingDeps.eventSource, 16);
        this.preferencesProvider = new PairBinding(preferencesWrapper, background, 18);
        ListenerBinding localeListener = new ListenerBinding(listeners, 5);
        this.localeHolder = new PairBinding(localeListener, background, 16);
        EventBinding sessionEvents = new EventBinding(listeners, bindingDeps.sessionSource);
        this.sessionHolder = new PairBinding(sessionEvents, background, 4);
        WiringBinding contextWiring = new WiringBinding(bindingContext, listeners, executor, 21);
        this.contextProvider = new PairBinding(contextWiring, background, 21);
        ExecutorBinding contextExecutor = new ExecutorBinding(executor, 1);
        this.contextHolder = new PairBinding(contextExecutor, background, 9);
        ContextBinding threadContext = new ContextBinding(bindingContext, 19);
        this.threadProvider = new PairBinding(threadContext, bindingContext, 15);
        AdapterBinding schedulerAdapter = new AdapterBinding(bindingContext, bindingDeps.schedulerSource, 6);
        this.schedulerProvider = new PairBinding(schedulerAdapter, background, 17);
        ContextBinding schedulerContext = new ContextBinding(bindingContext, 15);
        this.schedulerHolder = new PairBinding(schedulerContext, background, 7);
        SingletonProvider settingsSource = bindingDeps.settingsSource;
        PageSource settingsPage = bindingDeps.pageSource;
        // settingsSource appears twice in settingsProvider: once directly and once inside this
        // wiring with the page source and listeners.
        SingletonProvider settingsWiring = SingletonProvider.wrap(new WiringBinding(settingsSource, settingsPage, listeners, 6));
        this.settingsProvider = SingletonProvider.wrap(new ChainBinding(settingsSource, settingsWiring, 6));
        this.settingsCache = new CacheBinding(settingsProvider, 19);
        this.signalHub = new HubBinding(bindingContext, settingsCache, bindingDeps.cacheSource, settingsProvider, pageProvider, listeners, rendererProvider, bindingDeps.hubConfig, bindingDeps.hubFlags);
        this.settingsListener = new EventBinding(settingsSource, listeners, 1);
        this.defaultListenerSet = new SetWrapperBinding(listenerDefaultsSet);
        // Another LoaderBinding over the same LoaderModule. With listenerSet (3), hubLoader (2),
        // recursiveLoader (4) and loaderBinding (1), the module is wrapped five times, and only
        // the integer differs.
        LoaderBinding loaderSource = new LoaderBinding(loaderHolder, 0);
        this.loaderHandler = new HandlerBinding(loaderSource, 24);
        this.requestCallbacks = new JoinBinding(adRequestHolder, adCallbacksProvider, bindingContext, rendererProvider, 18);
        this.configBinding = new InstanceBinding(configProvider, 4);
        this.pageListener = new WiringBinding(listeners, executor, settingsPage, 17);
        SingletonProvider reportingAdapter = SingletonProvider.wrap(new AdapterBinding(bindingDeps.reportingSource, bindingContext, 2));
        ChainBinding reportingChain = new ChainBinding(reportingAdapter, background, 22);
        this.timeProvider = SingletonProvider.wrap(new WrapperBinding(clockSource, 8));
        // Eight inputs, including background, listener defaults, adRequestProvider, listeners,
        // timeProvider and the clock source. It is one of the shared set entries.
        QueryBinding measurementQuery = new QueryBinding(background, listenerDefaults, bindingDeps.measurementSource, adRequestProvider, listeners, timeProvider, clockSource, bindingDeps.querySource);
        ChainBinding callbacksChain = new ChainBinding(callbacksProvider, sessionProvider, 25);
        BridgeBinding viewBridge = new BridgeBinding(background, listenerDefaults, adRequestProvider, listeners, bindingDeps.viewConfig);
        WorkerBinding trackingWorker = new WorkerBinding(bindingContext, trackingSource, background, 1);
        ContextBinding extraContext = new ContextBinding(bindingContext, 14);
        this.contextBinding = new ContextBinding(bindingContext, 13);
        // Takes contextBinding, so that field is assigned on the line before.
        NodeBinding assetNode = new NodeBinding(bindingDeps.assetOptions, bindingContext, background, contextBinding, listeners, executor);
        // Every provider contributed to the shared signal set.
        ProviderSetBuilder sharedSetBuilder = ProviderSet.builder(40, 2);
        // From here to assetNode there are 40 add calls and 2 addAll calls (preferencesHolder,
        // threadProvider), matching builder(40, 2). extraSignal is the only entry read straight
        // from deps.
        sharedSetBuilder.add(timerHolder);
        sharedSetBuilder.add(timerProvider);
        sharedSetBuilder.add(clockProvider);
        sharedSetBuilder.add(deviceProvider);
        sharedSetBuilder.add(networkProvider);
        sharedSetBuilder.add(locationProvider);
        sharedSetBuilder.add(localeProvider);
        sharedSetBuilder.add(metricsProvider);
        sharedSetBuilder.add(metricsHolder);
        sharedSetBuilder.add(batteryProvider);
        sharedSetBuilder.add(connectivityHolder);
        sharedSetBuilder.add(storageProvider);
        sharedSetBuilder.add(storageHolder);
        sharedSetBuilder.add(permissionProvider);
        sharedSetBuilder.add(trackingProvider);
        sharedSetBuilder.add(trackingHolder);
        sharedSetBuilder.add(consentProvider);
        sharedSetBuilder.add(consentHolder);
        sharedSetBuilder.addAll(preferencesHolder);
        sharedSetBuilder.add(preferencesProvider);
        sharedSetBuilder.add(localeHolder);
        sharedSetBuilder.add(sessionHolder);
        sharedSetBuilder.add(contextProvider);
        sharedSetBuilder.add(contextHolder);
        sharedSetBuilder.addAll(threadProvider);
        sharedSetBuilder.add(schedulerProvider);
        sharedSetBuilder.add(schedulerHolder);
        sharedSetBuilder.add(signalHub);
        sharedSetBuilder.add(settingsListener);
        sharedSetBuilder.add(defaultListenerSet);
        sharedSetBuilder.add(loaderHandler);
        sharedSetBuilder.add(requestCallbacks);
        sharedSetBuilder.add(configBinding);
        sharedSetBuilder.add(pageListener);
        sharedSetBuilder.add(reportingChain);
        sharedSetBuilder.add(this.deps.extraSignal);
        sharedSetBuilder.add(measurementQuery);
        sharedSetBuilder.add(callbacksChain);
        sharedSetBuilder.add(viewBridge);
        sharedSetBuilder.add(trackingWorker);
        sharedSetBuilder.add(extraContext);
        sharedSetBuilder.add(assetNode);
        // The finished shared set reaches adTracker only through sharedJoin, alongside
        // dispatcherProvider and the queue.
        ProviderSet sharedSet = sharedSetBuilder.build();
        AppComponent trackerDeps = this.deps;
        SingletonProvider dispatcher = AppComponent.getDispatcher(trackerDeps);
        this.dispatcherProvider = SingletonProvider.wrap(new WrapperBinding(dispatcher, 24));
        ContextSource sharedContext = AppComponent.getContext(trackerDeps);
        SingletonProvider queue = AppComponent.getQueue(trackerDeps);
        JoinBinding sharedJoin = new JoinBinding(sharedContext, sharedSet, dispatcherProvider, queue, 19);
        SingletonProvider worker = AppComponent.getWorker(trackerDeps);
        SingletonProvider formatter = AppComponent.getFormatter(trackerDeps);
        // The worker chain runs workerProvider, then a SignalBinding, then a one-collection set,
        // then workerSetProvider into adTracker. workerSignal later wraps workerProvider
        // separately.
        this.workerProvider = SingletonProvider.wrap(new JoinBinding(worker, formatter, listenerSet, sessionProvider, 3));
        SingletonProvider workerSignals = SingletonProvider.wrap(new SignalBinding(workerProvider, 28));
        ProviderSetBuilder workerSetBuilder = ProviderSet.builder(0, 1);
        workerSetBuilder.addAll(workerSignals);
        ProviderSet workerSet = workerSetBuilder.build();
        SingletonProvider workerSetProvider = SingletonProvider.wrap(new SetBinding(workerSet, 15));
        AppComponent adTrackerDeps = this.deps;
        ExecutorSource trackerExecutor = AppComponent.getExecutor(adTrackerDeps);
        // getSignals is called separately for the tracker, the bridge and the merge. Each call's
        // result is used once.
        SignalBinding trackerSignals = AppComponent.getSignals(adTrackerDeps);
        this.adTracker = new TrackerBinding(adLoaderProvider, trackerExecutor, adRequestHolder, handlerFactory, adCallbacksProvider, adStateProvider, trackerSignals, callbacksProvider, sharedJoin, listenerSet, workerSetProvider);
        ContextSource trackerContext = AppComponent.getContext(adTrackerDeps);
        SignalBinding bridgeSignals = AppComponent.getSignals(adTrackerDeps);
        // Bridges adTracker with the asset bindings. It is merged into trackerProvider, which is
        // wrapped both for the owner set and for the trackerHolder field.
        BridgeBinding trackerBridge = new BridgeBinding(trackerContext, adTracker, assetProvider, assetFactory, bridgeSignals, 8);
        SignalBinding mergeSignals = AppComponent.getSignals(adTrackerDeps);
        this.trackerProvider = SingletonProvider.wrap(new MergeBinding(trackerBridge, mergeSignals, 28));
        SingletonProvider trackerWrapper = SingletonProvider.wrap(new WrapperBinding(trackerProvider, 6));
        // Five entries and two collections (viewHolder, statusHolder), matching builder(5, 2).
        ProviderSetBuilder ownerSetBuilder = ProviderSet.builder(5, 2);
        ownerSetBuilder.add(pageHolder);
        ownerSetBuilder.add(cacheHolder);
        ownerSetBuilder.add(rendererHolder);
        ownerSetBuilder.addAll(viewHolder);
        ownerSetBuilder.addAll(statusHolder);
        ownerSetBuilder.add(eventHolder);
        ownerSetBuilder.add(trackerWrapper);
        ProviderSet ownerSet = ownerSetBuilder.build();
        // Merges the OwnerModule with the owner set. rendererQueue is its only consumer here.
        this.ownerProvider = SingletonProvider.wrap(new MergeBinding(owner, ownerSet, 12));
        AppComponent junctionDeps = this.deps;
        InstanceProvider clientInfo = AppComponent.getClientInfo(junctionDeps);
        ContextSource junctionContext = AppComponent.getContext(junctionDeps);
        ExecutorSource junctionExecutor = AppComponent.getExecutor(junctionDeps);
        this.requestJunction = new JunctionBinding(clientInfo, junctionContext, junctionExecutor, listenerSet, listenerDefaults, dispatcherProvider, rendererProvider);
        HandlerBinding measurementNpa = new HandlerBinding(junctionDeps.measurementNpaSource, 2);
        SingletonProvider inspector = AppComponent.getInspector(junctionDeps);
        SignalBinding inspectorServerData = new SignalBinding(inspector, 8);
        // Keys are the lookup names "setAppMeasurementNPA" and "setInspectorServerData". This map
        // is merged with the nine-entry setter map into setterHandlers.
        ProviderMapBuilder measurementBuilder = ProviderMap.builder(2);
        measurementBuilder.put("setAppMeasurementNPA", measurementNpa);
        measurementBuilder.put("setInspectorServerData", inspectorServerData);
        ProviderMap measurementHandlers = measurementBuilder.build();
        SignalBinding cookieSetter = new SignalBinding(adRequestProvider, 10);
        AppComponent setterDeps = this.deps;
        SingletonProvider browser = AppComponent.getBrowser(setterDeps);
        SignalBinding renderInBrowser = new SignalBinding(browser, 9);
        SignalBinding urlSignals = AppComponent.getSignals(setterDeps);
        // This setting binding is wrapped with SingletonProvider.wrap before it is put. The
        // vertical one on the next lines is put unwrapped.
        SingletonProvider urlOptedOut = SingletonProvider.wrap(new SettingBinding(urlSignals, 0));
        SignalBinding verticalSignals = AppComponent.getSignals(setterDeps);
        SettingBinding verticalOptedOut = new SettingBinding(verticalSignals, 1);
        ContextSource measurementContext = AppComponent.getContext(setterDeps);
        ContextBinding measurementConsent = new ContextBinding(measurementContext, 5);
        SingletonProvider gestureInspector = AppComponent.getInspector(setterDeps);
        SignalBinding inspectorGesture = new SignalBinding(gestureInspector, 7);
        SingletonProvider testInspector = AppComponent.getInspector(setterDeps);
        SignalBinding testMode = new SignalBinding(testInspector, 11);
        SingletonSet privacyConsent = SetProviders.of(CoreBindings.PRIVACY_CONSENT);
        HandlerBinding topicsObservation = new HandlerBinding(contextBinding, 1);
        // Nine named entries follow. Each key is the name under which its binding is looked up in
        // setterHandlers.
        ProviderMapBuilder setterBuilder = ProviderMap.builder(9);
        setterBuilder.put("setCookie", cookieSetter);
        setterBuilder.put("setRenderInBrowser", renderInBrowser);
        setterBuilder.put("contentUrlOptedOutSetting", urlOptedOut);
        setterBuilder.put("contentVerticalOptedOutSetting", verticalOptedOut);
        setterBuilder.put("setAppMeasurementConsentConfig", measurementConsent);
        setterBuilder.put("setInspectorGesture", inspectorGesture);
        setterBuilder.put("setTestMode", testMode);
        setterBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        setterBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsObservation);
        ProviderMap setterMap = setterBuilder.build();
        this.setterHandlers = new MergeBinding(measurementHandlers, setterMap, 2);
        AppComponent loaderDeps = this.deps;
        SingletonProvider queueSource = loaderDeps.queueSource;
        SingletonProvider loaderQueue = AppComponent.getQueue(loaderDeps);
        // Reads queueSource as a field and the queue through AppComponent.getQueue.
        QueueBinding requestQueue = new QueueBinding(queueSource, loaderDeps.queueOptions, loaderQueue, 0);
        // Merges the LoaderModule with sessionProvider. rendererLoader, recursiveRenderer,
        // rendererQueue and uiProvider take it.
        this.loaderProvider = SingletonProvider.wrap(new MergeBinding(loaderHolder, sessionProvider, 9));
        SingletonProvider loaderWorker = AppComponent.getWorker(loaderDeps);
        SingletonProvider rendererLoaderSource = AppComponent.getLoader(loaderDeps);
        // The only use of the RendererModule parameter. It combines the module with a worker,
        // requestQueue, loaderProvider and the AppComponent loader.
        this.rendererLoader = SingletonProvider.wrap(new BridgeBinding(rendererModule, loaderWorker, requestQueue, loaderProvider, rendererLoaderSource, 13));
        LoaderBinding hubLoader = new LoaderBinding(loaderHolder, 2);
        SingletonProvider hubDefaults = SingletonProvider.wrap(SharedBindings.HUB_DEFAULTS);
        ExecutorSource hubExecutor = AppComponent.getExecutor(loaderDeps);
        SingletonProvider hubOptions = AppComponent.getOptions(loaderDeps);
        SingletonProvider hubWorker = AppComponent.getWorker(loaderDeps);
        SingletonProvider hubRenderConfig = AppComponent.getRenderConfig(loaderDeps);
        // Built on rendererLoader and settingsCache plus AppComponent executor, options, worker
        // and render config. loaderGroup and rendererQueue share it.
        this.rendererHub = SingletonProvider.wrap(new HubBinding(rendererLoader, hubExecutor, settingsCache, hubOptions, adRequestProvider, hubLoader, hubDefaults, hubWorker, hubRenderConfig, 6));
        // Wraps the component itself. TaskBinding, firstPartyRenderer, customInstance,
        // customTabsRenderer and interstitialExtension receive it, so they can reach this
        // component's fields.
        InstanceProvider selfInstance = InstanceProvider.from(this.self);
        AppComponent rendererDeps = this.deps;
        ExecutorSource taskExecutor = AppComponent.getExecutor(rendererDeps);
        TaskBinding thirdPartyTask = new TaskBinding(adRequestProvider, taskExecutor, selfInstance);
        SingletonProvider thirdPartyFactory = AppComponent.getRendererFactory(rendererDeps);
        this.thirdPartyRenderer = new JoinBinding(adLoaderProvider, thirdPartyFactory, rendererDeps.thirdPartySource, thirdPartyTask, 14);
        ContextSource workerContext = AppComponent.getContext(rendererDeps);
        SingletonProvider workerThread = AppComponent.getMainThread(rendererDeps);
        this.firstPartyWorker = SingletonProvider.wrap(new WorkerBinding(workerContext, workerThread, dispatcherProvider, 0));
        HandlerBinding firstPartyHandler = new HandlerBinding(rendererDeps.firstPartySource, 10);
        SingletonProvider firstPartyConfig = AppComponent.getRenderConfig(rendererDeps);
        ExecutorSource firstPartyExecutor = AppComponent.getExecutor(rendererDeps);
        HandlerBinding rendererHandler = AppComponent.getHandler(rendererDeps);
        SingletonProvider firstPartyTracker = AppComponent.getTracker(rendererDeps);
        SingletonProvider environment = AppComponent.getEnvironment(rendererDeps);
        // Nine inputs, including adRequestProvider, firstPartyWorker, requestProvider and a
        // handler over the first-party source. It is used only by firstPartyRenderer.
        SingletonProvider firstPartyHub = SingletonProvider.wrap(new HubBinding(adRequestProvider, firstPartyConfig, firstPartyWorker, firstPartyExecutor, rendererHandler, requestProvider, firstPartyHandler, firstPartyTracker, environment));
        ExecutorSource dispatchExecutor = AppComponent.getExecutor(rendererDeps);
        SingletonProvider viewFactory = AppComponent.getViewFactory(rendererDeps);
        SingletonProvider dispatchTracker = AppComponent.getTracker(rendererDeps);
        DispatchBinding firstPartyRenderer = new DispatchBinding(adRequestProvider, dispatchExecutor, listenerSet, viewFactory, selfInstance, firstPartyHub, dispatchTracker, rendererProvider, 1);
        // ConsentModule is used only here and in recursiveConsent, with different integers.
        ConsentBinding customConsent = new ConsentBinding(consentModule, 0);
        InstanceBinding customInstance = new InstanceBinding(selfInstance, 2);
        SingletonProvider customFactory = AppComponent.getRendererFactory(rendererDeps);
        JoinBinding customRenderer = new JoinBinding(adLoaderProvider, customFactory, customConsent, customInstance, 15);
        SingletonProvider tabsViewFactory = AppComponent.getViewFactory(rendererDeps);
        SingletonProvider tabsBrowser = AppComponent.getBrowser(rendererDeps);
        JoinBinding customTabsRenderer = new JoinBinding(adRequestProvider, tabsViewFactory, selfInstance, tabsBrowser, 13);
        LoaderBinding recursiveLoader = new LoaderBinding(loaderHolder, 4);
        ConsentBinding recursiveConsent = new ConsentBinding(consentModule, 1);
        OwnerBinding recursiveOwner = new OwnerBinding(owner, 14);
        InstanceProvider recursiveClientInfo = AppComponent.getClientInfo(rendererDeps);
        // Takes both rendererLoader and loaderProvider, the same pair that rendererQueue later
        // receives.
        NodeBinding recursiveRenderer = new NodeBinding(recursiveClientInfo, recursiveLoader, recursiveConsent, recursiveOwner, rendererLoader, loaderProvider, 6);
        ExtensionBinding interstitialExtension = new ExtensionBinding(adRequestProvider, selfInstance, 5);
        SingletonProvider storage = AppComponent.getStorage(rendererDeps);
        ChainBinding interstitialChain = new ChainBinding(timeProvider, storage, 21);
        SingletonProvider interstitialFactory = AppComponent.getRendererFactory(rendererDeps);
        JoinBinding rtbInterstitial = new JoinBinding(adLoaderProvider, interstitialFactory, interstitialExtension, interstitialChain, 5);
        // Six named entries, matching builder(6). Each renderer binding is registered under the
        // string key given.
        ProviderMapBuilder rendererBuilder = ProviderMap.builder(6);
        rendererBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.put("CustomRenderer", customRenderer);
        rendererBuilder.put("CustomTabsRenderer", customTabsRenderer);
        rendererBuilder.put("RecursiveRenderer", recursiveRenderer);
        rendererBuilder.put("RtbRendererInterstitial", rtbInterstitial);
        ProviderMap rendererMap = rendererBuilder.build();
        // The handler over the renderer map is shared by loaderGroup and rendererQueue.
        SingletonProvider renderers = SingletonProvider.wrap(new HandlerBinding(rendererMap, 9));
        AppComponent queueDeps = this.deps;
        SingletonProvider groupThread = AppComponent.getMainThread(queueDeps);
        SingletonProvider loader = rendererLoader;
        SingletonProvider hub = rendererHub;
        // loader and hub are the rendererLoader and rendererHub fields under local names.
        LoaderGroupBinding loaderGroup = new LoaderGroupBinding(groupThread, renderers, loader, hub, 2);
        ContextSource queueContext = AppComponent.getContext(queueDeps);
        SingletonProvider queueLoader = AppComponent.getLoader(queueDeps);
        SingletonProvider queueThread = AppComponent.getMainThread(queueDeps);
        this.rendererQueue = new RendererQueueBinding(queueContext, adLoaderProvider, loader, ownerProvider, hub, queueLoader, renderers, queueThread, loaderProvider, dispatcherProvider, loaderGroup, rendererProvider);
        // Two entries, matching builder(2, 0): a settings SignalBinding and a cache holder. They
        // make up cacheSignals.
        SignalBinding settingsSignals = new SignalBinding(settingsProvider, 26);
        SingletonProvider cacheSignalsHolder = SingletonProvider.wrap(new HolderBinding(cacheProvider, 12));
        ProviderSetBuilder cacheSetBuilder = ProviderSet.builder(2, 0);
        cacheSetBuilder.add(settingsSignals);
        cacheSetBuilder.add(cacheSignalsHolder);
        ProviderSet cacheSet = cacheSetBuilder.build();
        this.cacheSignals = SingletonProvider.wrap(new SetBinding(cacheSet, 14));
        this.emptyInstance = InstanceProvider.of(null);
        AppComponent networkDeps = this.deps;
        ContextSource bridgeContext = AppComponent.getContext(networkDeps);
        ContextBinding networkBridgeContext = new ContextBinding(bridgeContext, 9);
        this.networkHandler = new HandlerBinding(networkDeps.networkSource, 22);
        ContextSource clientContext = AppComponent.getContext(networkDeps);
        SingletonProvider clientDispatcher = AppComponent.getDispatcher(networkDeps);
        // networkClient is used twice: inside networkBridge and inside the merge with the request
        // wrapper.
        BridgeBinding networkClient = new BridgeBinding(clientContext, networkDeps.networkClient, networkHandler, networkDeps.networkConfig, clientDispatcher, 7);
        SingletonProvider bridgeDispatcher = AppComponent.getDispatcher(networkDeps);
        ContextSource bridgeNetworkContext = AppComponent.getContext(networkDeps);
        ExecutorSource bridgeExecutor = AppComponent.getExecutor(networkDeps);
        this.networkBridge = new BridgeBinding(networkBridgeContext, networkClient, bridgeDispatcher, bridgeNetworkContext, bridgeExecutor, 6);
        WrapperBinding networkRequest = new WrapperBinding(adRequestProvider, 5);
        MergeBinding networkMerge = new MergeBinding(networkRequest, networkClient, 22);
        ContextSource nodeContext = AppComponent.getContext(networkDeps);
        SingletonProvider nodeThread = AppComponent.getMainThread(networkDeps);
        NodeBinding networkNode = new NodeBinding(nodeContext, listenerSet, networkMerge, nodeThread, assetProvider, dispatcherProvider);
        // One entry registered under the key "Network" and wrapped in a KeyedProviderMap for the
        // UI merge.
        LinkedHashMap networkMap = Maps.newLinkedHashMap(1);
        networkMap.put("Network", networkNode);
        KeyedProviderMap networkRenderers = new KeyedProviderMap(networkMap);
        // The UI set mirrors parts of the owner set, with holders over rendererHelper and
        // viewProvider, an owner binding and an event wrapper, plus settings, cache, node,
        // signal-cache and notifier entries.
        SignalBinding settingsUiSignals = new SignalBinding(settingsProvider, 25);
        SingletonProvider cacheUiHolder = SingletonProvider.wrap(new HolderBinding(cacheProvider, 14));
        AppComponent uiDeps = this.deps;
        ContextSource uiContext = AppComponent.getContext(uiDeps);
        ExecutorSource uiExecutor = AppComponent.getExecutor(uiDeps);
        SignalBinding uiSignals = AppComponent.getSignals(uiDeps);
        SingletonProvider networkState = AppComponent.getNetworkState(uiDeps);
        SingletonProvider uiDispatcher = AppComponent.getDispatcher(uiDeps);
        SingletonProvider uiNode = SingletonProvider.wrap(new NodeBinding(uiContext, listenerSet, uiExecutor, uiSignals, networkState, uiDispatcher));
        SingletonProvider uiNodeCache = SingletonProvider.wrap(new CacheBinding(uiNode, 16));
        SingletonProvider signalCache = SingletonProvider.wrap(new CacheBinding(uiDeps.signalCache, 14));
        SingletonProvider rendererUiHolder = SingletonProvider.wrap(new HolderBinding(rendererHelper, 15));
        HolderBinding viewUiHolder = new HolderBinding(viewProvider, 26);
        OwnerBinding ownerUi = new OwnerBinding(owner, 11);
        WrapperBinding eventUi = new WrapperBinding(eventProvider, 2);
        ContextSource notifierContext = AppComponent.getContext(uiDeps);
        SingletonProvider notifier = AppComponent.getNotifier(uiDeps);
        AdapterBinding notifierAdapter = new AdapterBinding(notifierContext, notifier, 3);
        SingletonProvider notifierHandler = SingletonProvider.wrap(new HandlerBinding(notifierAdapter, 19));
        // Seven entries and two collections (viewUiHolder, ownerUi), matching builder(7, 2).
        ProviderSetBuilder uiSetBuilder = ProviderSet.builder(7, 2);
        uiSetBuilder.add(settingsUiSignals);
        uiSetBuilder.add(cacheUiHolder);
        uiSetBuilder.add(uiNodeCache);
        uiSetBuilder.add(signalCache);
        uiSetBuilder.add(rendererUiHolder);
        uiSetBuilder.addAll(viewUiHolder);
        uiSetBuilder.addAll(ownerUi);
        uiSetBuilder.add(eventUi);
        uiSetBuilder.add(notifierHandler);
        ProviderSet uiSet = uiSetBuilder.build();
        // uiSetBinding feeds both networkUi and uiQuery.
        SetBinding uiSetBinding = new SetBinding(uiSet, 10);
        MergeBinding networkUi = new MergeBinding(networkRenderers, uiSetBinding, 24);
        AppComponent adapterDeps = this.deps;
        ContextSource loaderContext = AppComponent.getContext(adapterDeps);
        SingletonProvider loaderThread = AppComponent.getMainThread(adapterDeps);
        AdapterBinding loaderAdapter = new AdapterBinding(loaderContext, loaderThread, 5);
        HandlerBinding loaderAdapterHandler = new HandlerBinding(loaderAdapter, 21);
        SingletonProvider adLoader = adLoaderProvider;
        // Merges a handler over a context and main-thread adapter with adLoaderProvider.
        MergeBinding loaderMerge = new MergeBinding(loaderAdapterHandler, adLoader, 26);
        ContextSource adapterContext = AppComponent.getContext(adapterDeps);
        SingletonProvider adapterThread = AppComponent.getMainThread(adapterDeps);
        AdapterBinding threadAdapter = new AdapterBinding(adapterContext, adapterThread, 4);
        ContextSource joinContext = AppComponent.getContext(adapterDeps);
        // Joins context, the adapter source and config, and networkHandler. This is then merged
        // with a second context and main-thread adapter.
        JoinBinding adapterJoin = new JoinBinding(joinContext, adapterDeps.adapterSource, adapterDeps.adapterConfig, networkHandler, 11);
        MergeBinding adapterMerge = new MergeBinding(threadAdapter, adapterJoin, 25);
        LoaderBinding uiListeners = listenerSet;
        ExecutorSource queryExecutor = AppComponent.getExecutor(adapterDeps);
        SingletonProvider queryDispatcher = AppComponent.getDispatcher(adapterDeps);
        ContextSource queryContext = AppComponent.getContext(adapterDeps);
        QueryBinding uiQuery = new QueryBinding(uiSetBinding, adapterMerge, adLoader, uiListeners, queryExecutor, queryDispatcher, dispatcherProvider, queryContext);
        this.uiProvider = SingletonProvider.wrap(new UiBinding(requestJunction, uiListeners, adLoader, setterHandlers, rendererQueue, cacheSignals, emptyInstance, networkBridge, adTracker, networkUi, loaderProvider, loaderMerge, uiQuery));
        // From here on, the bindings are read again in this constructor only when viewLoader,
        // ownerLoader and ownerCallbacks feed the two sets below. The rest are left as public
        // fields.
        SingletonProvider views = viewProvider;
        this.viewCallbacks = new HolderBinding(views, 24);
        this.defaultOptions = new ConstantBinding(18);
        SingletonProvider settings = settingsProvider;
        this.settingsCallbacks = new SignalBinding(settings, 22);
        this.viewListener = new HolderBinding(views, 22);
        this.ownerStatus = new OwnerBinding(owner, 5);
        SingletonProvider coreLoader = SingletonProvider.wrap(CoreBindings.LOADER);
        this.defaultLoaderHolder = new HolderBinding(coreLoader, 1);
        this.loaderBinding = new LoaderBinding(loaderHolder, 1);
        this.settingsObserver = new SignalBinding(settings, 23);
        SingletonProvider cache = cacheProvider;
        this.cacheMonitor = SingletonProvider.wrap(new HolderBinding(cache, 11));
        this.viewMonitor = new HolderBinding(views, 29);
        this.ownerState = new OwnerBinding(owner, 4);
        this.ownerConfig = new OwnerBinding(owner, 10);
        this.settingsTracker = new SignalBinding(settings, 21);
        this.cacheTracker = SingletonProvider.wrap(new HolderBinding(cache, 9));
        this.viewTracker = new HolderBinding(views, 28);
        this.ownerSession = new OwnerBinding(owner, 1);
        this.extraOptions = new ConstantBinding(21);
        this.fallbackOptions = new ConstantBinding(23);
        this.ownerRequest = new OwnerBinding(owner, 13);
        this.settingsSignal = SingletonProvider.wrap(new SignalBinding(settingsProvider, 24));
        this.workerSignal = SingletonProvider.wrap(new SignalBinding(workerProvider, 27));
        this.cacheSignal = SingletonProvider.wrap(new HolderBinding(cacheProvider, 13));
        this.rendererSignal = SingletonProvider.wrap(new HolderBinding(rendererHelper, 17));
        SingletonProvider heldViews = viewProvider;
        // The only use of the HolderModule parameter. It is paired with viewProvider.
        this.holderBinding = new HolderBinding(holder, heldViews);
        this.ownerListener = new OwnerBinding(owner, 6);
        this.ownerOptions = new ConstantBinding(owner);
        this.trackerHolder = SingletonProvider.wrap(new WrapperBinding(trackerProvider, 7));
        this.viewLoader = new HolderBinding(heldViews, 27);
        this.ownerLoader = new OwnerBinding(owner, 12);
        int setSize = ProviderSet.DEFAULT_SIZE;
        // A ProviderSet built directly from an empty list of entries and a list of two
        // collections. The same HolderBinding and OwnerBinding types go through addAll in the
        // builders above.
        List loaderProviders = Collections.emptyList();
        List loaderCollections = new ArrayList<>(2);
        loaderCollections.add(viewLoader);
        loaderCollections.add(this.ownerLoader);
        ProviderSet loaderProviderSet = new ProviderSet(loaderProviders, loaderCollections);
        this.loaderSet = SingletonProvider.wrap(new SetBinding(loaderProviderSet, 13));
        this.ownerDefaults = new OwnerBinding(owner, 0);
        this.defaultBinding = new DefaultBinding(0);
        this.ownerEvents = new OwnerBinding(owner, 3);
        this.ownerCallbacks = new OwnerBinding(owner, 8);
        // Same form as loaderSet, with ownerCallbacks as the single collection.
        List callbackProviders = Collections.emptyList();
        List callbackCollections = new ArrayList<>(1);
        callbackCollections.add(this.ownerCallbacks);
        ProviderSet callbackProviderSet = new ProviderSet(callbackProviders, callbackCollections);
        this.callbackSet = SingletonProvider.wrap(new SetBinding(callbackProviderSet, 7));
        this.disabledOptions = new ConstantBinding(false, 22);
        this.inactiveOptions = new ConstantBinding(false, 20);
    }

    /**
     * Returns a new AdRequestComponent on each call, built from this component's deps, the
     * component itself, and the given request config and module.
     */
    @Override
    public final AdRequestComponent createRenderer(RequestConfig requestConfig, RequestModule module) {
        return new AdRequestComponent(this.deps, this.self, requestConfig, module);
    }
}
