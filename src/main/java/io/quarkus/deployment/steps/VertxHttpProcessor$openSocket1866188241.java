/*
 * Starts the HTTP server at startup. deploy_0 builds a VertxHttpRecorder from both HTTP configs
 * and makes a one-element list holding graphql-ws. It calls startServer with the Vert.x supplier
 * from proxykey50, the ShutdownContext stored under its class name, NORMAL launch mode, three
 * boolean flags, the supplier from proxykey47 and that list. Any Throwable thrown along the way,
 * checked or not, goes through rethrow, so deploy_0 does not need to declare it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        try {
        _steps[4] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        _steps[5] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) _steps[4];
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) _steps[5];
        RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        _steps[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        // Sized 1 for the single string added next.
        _steps[2] = new java.util.ArrayList(1);
        ((java.util.List) _steps[2]).add("graphql-ws");
        _steps[3] = ((java.util.List<java.lang.String>) _steps[2]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) _steps[0]).startServer((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey50"),((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),false,true,((java.util.function.Supplier) context.getValue("proxykey47")),((java.util.List<java.lang.String>) _steps[3]),false);
        } catch(java.lang.Throwable throwable) {
            // rethrow never returns normally; the throw keyword only lets the compiler see that
            // the catch block ends, and the original throwable is what propagates.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, bypassing the compiler's checked-exception analysis
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }
}
