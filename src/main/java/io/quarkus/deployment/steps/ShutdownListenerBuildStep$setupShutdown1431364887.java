/*
 * Gives the shutdown recorder, built from the shutdown config, the single listener stored under
 * "proxykey143". That key must be put by a task that runs before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ShutdownListenerBuildStep$setupShutdown1431364887 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder(io.quarkus.runtime.generated.Config.ShutdownConfig);
        // Sized for its one element, and filled before setListeners receives it.
        _steps[2] = new java.util.ArrayList(1);
        ((java.util.List) _steps[2]).add(context.getValue("proxykey143"));
        ((io.quarkus.runtime.shutdown.ShutdownRecorder) _steps[0]).setListeners((java.util.List) _steps[2]);
    }
}
