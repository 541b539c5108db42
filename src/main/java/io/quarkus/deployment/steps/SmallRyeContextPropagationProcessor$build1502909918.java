/*
 * At runtime start, configures context propagation with the executor stored under "proxykey45" and
 * the shutdown context. It then wraps that same executor as a managed executor and stores it under
 * "proxykey54". The recorder is a new instance, so nothing reaches it from the static-init task's
 * recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$build1502909918 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) _steps[0]).configureRuntime((java.util.concurrent.ExecutorService) context.getValue("proxykey45"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        // Runs after configureRuntime, on the same recorder instance.
        context.putValue("proxykey54", ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) _steps[0]).initializeManagedExecutor((java.util.concurrent.ExecutorService) context.getValue("proxykey45")));
    }
}
