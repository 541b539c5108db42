/*
 * Creates a second router at startup and registers routes on it, along with two routes on the
 * router stored under proxykey70. deploy_0 builds a VertxHttpRecorder from the HTTP configs and
 * asks it for a router from the Vert.x supplier under proxykey50. It stores that router under
 * proxykey140, then registers six SmallRye health handlers on /health paths and two metrics routes
 * on it. Every addRoute call reads its router back from the context, so proxykey140 must be stored
 * before the first call, and proxykey70 must already be present from the preinitializeRouter task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Thirty-two slots cover index 31, the highest written, which holds the runtime HTTP
        // config.
        deploy_0(context, new Object[32]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[30] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        _steps[31] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) _steps[30];
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) _steps[31];
        RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        _steps[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = (io.quarkus.vertx.http.runtime.VertxHttpRecorder) _steps[0];
        // This key is also read later: finalizeRouter takes proxykey140 and mounts it under /q/ on
        // the proxykey70 router.
        context.putValue("proxykey140",vertxHttpRecorder.initializeRouter((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey50")));
        // Each health route takes three steps: a BasicRoute with its path set, a new handler
        // instance, then addRoute on the proxykey140 router as BLOCKING. The cast lets the
        // BasicRoute act as the Function from Router to Route.
        _steps[2] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) _steps[2]).setPath("/health");
        _steps[3] = ((io.quarkus.vertx.http.runtime.BasicRoute) _steps[2]);
        _steps[4] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        _steps[5] = ((io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler) _steps[4]);
        // BLOCKING is looked up by name with valueOf, which throws IllegalArgumentException if the
        // enum has no constant with that exact name.
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey140"),((java.util.function.Function<io.vertx.ext.web.Router,io.vertx.ext.web.Route>) _steps[3]),((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) _steps[5]),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // The liveness, readiness, group, wellness and startup handlers follow the same pattern at
        // /health/live, /health/ready, /health/group, /health/well and /health/started, each using
        // the next four slots.
        _steps[6] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) _steps[6]).setPath("/health/live");
        _steps[7] = ((io.quarkus.vertx.http.runtime.BasicRoute) _steps[6]);
        _steps[8] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        _steps[9] = ((io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler) _steps[8]);
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey140"),((java.util.function.Function<io.vertx.ext.web.Router,io.vertx.ext.web.Route>) _steps[7]),((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) _steps[9]),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        _steps[10] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) _steps[10]).setPath("/health/ready");
        // The health routes use slots 2 to 25 in groups of four; for /health/ready, slot 10 holds
        // the route, 11 its alias, 12 the handler and 13 the handler alias.
        _steps[11] = ((io.quarkus.vertx.http.runtime.BasicRoute) _steps[10]);
        _steps[12] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        _steps[13] = ((io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler) _steps[12]);
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey140"),((java.util.function.Function<io.vertx.ext.web.Router,io.vertx.ext.web.Route>) _steps[11]),((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) _steps[13]),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        _steps[14] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) _steps[14]).setPath("/health/group");
        _steps[15] = ((io.quarkus.vertx.http.runtime.BasicRoute) _steps[14]);
        _steps[16] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        _steps[17] = ((io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler) _steps[16]);
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey140"),((java.util.function.Function<io.vertx.ext.web.Router,io.vertx.ext.web.Route>) _steps[15]),((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) _steps[17]),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        _steps[18] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) _steps[18]).setPath("/health/well");
        _steps[19] = ((io.quarkus.vertx.http.runtime.BasicRoute) _steps[18]);
        _steps[20] = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        _steps[21] = ((io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler) _steps[20]);
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey140"),((java.util.function.Function<io.vertx.ext.web.Router,io.vertx.ext.web.Route>) _steps[19]),((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) _steps[21]),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        _steps[22] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) _steps[22]).setPath("/health/started");
        _steps[23] = ((io.quarkus.vertx.http.runtime.BasicRoute) _steps[22]);
        _steps[24] = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        _steps[25] = ((io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler) _steps[24]);
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey140"),((java.util.function.Function<io.vertx.ext.web.Router,io.vertx.ext.web.Route>) _steps[23]),((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) _steps[25]),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // Unlike the rest, these two routes go to the proxykey70 router and run as NORMAL rather
        // than BLOCKING. They use route functions and handlers already in the context: proxykey124
        // with proxykey122, and proxykey126 with proxykey125.
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey70"),((java.util.function.Function<io.vertx.ext.web.Router,io.vertx.ext.web.Route>) context.getValue("proxykey124")),((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey122")),io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey70"),((java.util.function.Function<io.vertx.ext.web.Router,io.vertx.ext.web.Route>) context.getValue("proxykey126")),((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey125")),io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        _steps[26] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) _steps[26]).setPath("/metrics/*");
        _steps[27] = ((io.quarkus.vertx.http.runtime.BasicRoute) _steps[26]);
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey140"),((java.util.function.Function<io.vertx.ext.web.Router,io.vertx.ext.web.Route>) _steps[27]),((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey137")),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        _steps[28] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) _steps[28]).setPath("/metrics");
        _steps[29] = ((io.quarkus.vertx.http.runtime.BasicRoute) _steps[28]);
        // Slots 26 to 29 hold only the two metrics BasicRoute objects, which leaves 30 and 31 for
        // the configs read at the start.
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey140"),((java.util.function.Function<io.vertx.ext.web.Router,io.vertx.ext.web.Route>) _steps[29]),((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey138")),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
    }
}
