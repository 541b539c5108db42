/*
 * At runtime start, starts the static-resources recorder with an empty set of known paths and
 * stores the result under "proxykey134" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class StaticResourcesProcessor$runtimeInit1441913525 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[0] = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        context.putValue("proxykey134", ((io.quarkus.vertx.http.runtime.StaticResourcesRecorder) _steps[0]).start(new java.util.HashSet()));
    }
}
