/*
 * At runtime start, obtains the execution-context handler from the Vert.x core recorder and stores
 * it under "proxykey39" for the tasks that read that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers526464367 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey39", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) _steps[0]).executionContextHandler());
    }
}
