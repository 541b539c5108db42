/*
 * Builds the CORS handler from the run-time HTTP configuration that Config.readConfig() filled and
 * stores it under "proxykey43". In the runtime list it runs after the router is initialized.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$cors1709510616 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        context.putValue("proxykey43", ((io.quarkus.vertx.http.runtime.cors.CORSRecorder) _steps[0]).corsHandler());
    }
}
