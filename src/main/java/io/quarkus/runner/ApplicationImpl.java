/*
 * Runs the application's startup tasks in two phases against one shared StartupContext. The static
 * initializer reads the configuration and then runs the static-init tasks once per class load.
 * doStart runs the runtime tasks in list order and prints the startup time, and doStop closes the
 * context. Tasks hand objects to one another through keys in that context, so a task must come
 * after the one that puts the keys it reads.
 */
package io.quarkus.runner;

import java.util.List;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * The application: the static-init tasks run when the class initializes, the runtime tasks at start, each after
 * the task that puts what it reads; stopping runs the shutdown tasks they registered.
 */
public class ApplicationImpl extends Application {

    /**
     * Shared by both phases: values put during static init are still present when doStart runs its
     * tasks.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // Fills the Config fields that the tasks read, so it must come before any task.
        Config.readConfig();
        STARTUP_CONTEXT = new StartupContext();
        try {
            deploy(List.of(
                    new BlockingOperationControlBuildStep$blockingOP583264779(),
                    new SmallRyeContextPropagationProcessor$buildStatic1324020204(),
                    new SmallRyeHealthProcessor$build413614015(),
                    new MessageBundleProcessor$initBundleContext87446725(),
                    new QuteProcessor$initialize2124382597(),
                    new SmallRyeReactiveMessagingProcessor$build176803646(),
                    new SyntheticBeansProcessor$initStatic1190120725(),
                    new ArcProcessor$initializeContainer647015011(),
                    new SmallRyeMetricsProcessor$build289278906(),
                    new SmallRyeMetricsProcessor$createRoute248657275(),
                    new HttpSecurityProcessor$setupAuthenticationMechanisms1766469909(),
                    new JaxrsClientReactiveProcessor$setupClientProxies1043015507()));
        } catch (Throwable t) {
            // Releases what the tasks so far left in the context before the failure propagates.
            STARTUP_CONTEXT.close();
            // This compiles because deploy declares no checked exception. A RuntimeException
            // reaches the caller wrapped in ExceptionInInitializerError, and the class stays
            // unusable afterwards.
            throw t;
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        // Arguments are stored before the first task so that any task can read them.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // List order is run order; moving a task can leave it reading a key that has not been put
        // yet.
        deploy(List.of(
                new BannerProcessor$recordBanner1325877541(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit1298511324(),
                new VertxCoreProcessor$createVertxThreadFactory1726315113(),
                new VertxCoreProcessor$createVertxContextHandlers526464367(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new ArcProcessor$setupExecutor1479317630(),
                new MutinyProcessor$runtimeInit1313183820(),
                new SmallRyeContextPropagationProcessor$build1502909918(),
                new VertxCoreProcessor$build1776260624(),
                new VertxCoreProcessor$eventLoopCount24505389(),
                new VertxProcessor$build609260703(),
                new OidcBuildStep$setup635434700(),
                new OidcBuildStep$addDefaultCacheBean1770137752(),
                new HttpSecurityProcessor$initBasicAuth935851454(),
                new SmallRyeGraphQLClientProcessor$shortNamesToQualifiedNames1911431295(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new ReactiveRoutesProcessor$addAdditionalRoutes1263278936(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new SmallRyeMetricsProcessor$registerBaseAndVendorMetrics14768416(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$cors1709510616(),
                new StaticResourcesProcessor$runtimeInit1441913525(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownListenerBuildStep$setupShutdown1431364887(),
                new LifecycleEventsBuildStep$startupEvent1316706796(),
                new VertxHttpProcessor$openSocket1866188241()));
        // Reports the startup time together with the application name, version strings, feature
        // list and the prod profile.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.6.3.Final",
                "cdi, infinispan-client, kafka-client, oidc, qute, reactive-routes, smallrye-health, smallrye-metrics, "
                        + "smallrye-reactive-messaging-kafka, vertx",
                "prod", false, false);
    }

    /**
     * Runs each task on the calling thread in order; the first exception stops the remaining tasks
     * and propagates.
     */
    private static void deploy(List<StartupTask> tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStop() {
        // Closing the same context releases what tasks in both phases registered.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "data-index-service-infinispan";
    }
}
