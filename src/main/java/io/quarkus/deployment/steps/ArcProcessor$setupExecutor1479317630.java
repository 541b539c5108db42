/*
 * Start-up task that hands ArC's recorder the executor service an earlier task stored under
 * `proxykey45`, so it must run after that task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$setupExecutor1479317630 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder) _steps[0]).initExecutor((java.util.concurrent.ExecutorService) context.getValue("proxykey45"));
    }
}
