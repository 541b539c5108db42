/*
 * Completes HTTP routing at startup from values that earlier tasks left in the StartupContext. It
 * stores a graceful-shutdown handler under proxykey143 and mounts the proxykey140 router onto the
 * proxykey70 router at /q/. It then builds three prioritized filters and passes them, with many
 * other context values, to finalizeRouter. Because it reads proxykey70, proxykey71 and
 * proxykey140, the tasks that put those keys must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Fifteen slots cover the highest index written, 14, which holds the runtime HTTP config.
        deploy_0(context, new Object[15]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[13] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        _steps[14] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) _steps[13];
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) _steps[14];
        RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        _steps[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = (io.quarkus.vertx.http.runtime.VertxHttpRecorder) _steps[0];
        // The finalizeRouter call below reads this value back from proxykey143 and casts it to
        // GracefulShutdownFilter, so this put has to come before that call.
        context.putValue("proxykey143",vertxHttpRecorder.createGracefulShutdownHandler());
        // Both routers are read from the context as RuntimeValue: the one under proxykey140 is
        // mounted at /q/ inside the one under proxykey70.
        vertxHttpRecorder.mountFrameworkRouter((RuntimeValue) context.getValue("proxykey70"),(RuntimeValue) context.getValue("proxykey140"),"/q/");
        // The list is sized for the three filters added below.
        _steps[8] = new java.util.ArrayList(3);
        // Each SimpleFilter pairs a handler from the context with a priority: proxykey30 gets 200,
        // proxykey35 gets 100 and proxykey43 gets 300.
        _steps[2] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) _steps[2]).setHandler((io.vertx.core.Handler) context.getValue("proxykey30"));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) _steps[2]).setPriority(200);
        _steps[3] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) _steps[2]);
        _steps[4] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) _steps[4]).setHandler((io.vertx.core.Handler) context.getValue("proxykey35"));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) _steps[4]).setPriority(100);
        _steps[5] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) _steps[4]);
        _steps[6] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) _steps[6]).setHandler((io.vertx.core.Handler) context.getValue("proxykey43"));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) _steps[6]).setPriority(300);
        _steps[7] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) _steps[6]);
        ((java.util.List) _steps[8]).add(((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) _steps[3]));
        ((java.util.List) _steps[8]).add(((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) _steps[5]));
        ((java.util.List) _steps[8]).add(((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) _steps[7]));
        _steps[9] = ((java.util.List) _steps[8]);
        _steps[10] = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        _steps[11] = java.util.Optional.empty();
        _steps[12] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        // Arguments in order: the bean container, the route consumer, the filter list, the Vert.x
        // supplier, the live-reload config, an empty Optional, the routers from proxykey70 and
        // proxykey71, root path "/", NORMAL launch mode, false, null, the graceful-shutdown
        // filter, the shutdown config and the Executor from proxykey45.
        vertxHttpRecorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey130"),(java.util.function.Consumer<io.vertx.ext.web.Route>) context.getValue("proxykey134"),((java.util.List<io.quarkus.vertx.http.runtime.filters.Filter>) _steps[9]),(java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey50"),((io.quarkus.runtime.LiveReloadConfig) _steps[10]),((java.util.Optional) _steps[11]),((RuntimeValue) context.getValue("proxykey70")),((RuntimeValue) context.getValue("proxykey71")),"/",io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),false,null,(io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey143"),((io.quarkus.runtime.shutdown.ShutdownConfig) _steps[12]),(java.util.concurrent.Executor) context.getValue("proxykey45"));
    }
}
