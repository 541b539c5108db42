/*
 * Creates the main router at startup, plus a Mutiny router built from it, and stores them under
 * proxykey70 and proxykey71. deploy_0 builds a VertxHttpRecorder from both HTTP configs and asks
 * it for a router from the Vert.x supplier under proxykey50. It then passes that same router, read
 * back from the context, to createMutinyRouter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[2] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        _steps[3] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) _steps[2];
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) _steps[3];
        RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        _steps[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = (io.quarkus.vertx.http.runtime.VertxHttpRecorder) _steps[0];
        context.putValue("proxykey70",vertxHttpRecorder.initializeRouter((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey50")));
        // The put of proxykey70 must come first because this line reads it back; the
        // initializeRouter and finalizeRouter tasks also read proxykey70.
        context.putValue("proxykey71",vertxHttpRecorder.createMutinyRouter((RuntimeValue) context.getValue("proxykey70")));
    }
}
