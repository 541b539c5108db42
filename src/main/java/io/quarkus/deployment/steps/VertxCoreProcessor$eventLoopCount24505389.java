/*
 * Computes the number of event-loop threads from the Vert.x configuration that Config.readConfig()
 * filled, and stores the result under "proxykey47" for later runtime tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$eventLoopCount24505389 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey47", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) _steps[0]).calculateEventLoopThreads(io.quarkus.runtime.generated.Config.VertxConfiguration));
    }
}
