/*
 * Configures and starts Vert.x at startup. deploy_0 creates a VertxRecorder and passes
 * configureVertx the supplier under proxykey50, two new empty HashMaps, NORMAL launch mode and the
 * ShutdownContext. It then stores the result of forceStart on that same supplier under proxykey99.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[0] = new io.quarkus.vertx.runtime.VertxRecorder();
        // Two separate empty maps are created, one in slot 2 and one in slot 4, with slots 3 and 5
        // holding the same references.
        _steps[2] = new java.util.HashMap();
        _steps[3] = ((java.util.HashMap) _steps[2]);
        _steps[4] = new java.util.HashMap();
        _steps[5] = ((java.util.HashMap) _steps[4]);
        ((io.quarkus.vertx.runtime.VertxRecorder) _steps[0]).configureVertx((java.util.function.Supplier) context.getValue("proxykey50"),((java.util.Map) _steps[3]),io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),((java.util.Map) _steps[5]));
        context.putValue("proxykey99",((io.quarkus.vertx.runtime.VertxRecorder) _steps[0]).forceStart((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey50")));
    }
}
