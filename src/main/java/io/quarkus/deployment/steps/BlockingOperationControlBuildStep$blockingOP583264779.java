/*
 * Start-up task that installs a single blocking-operation detector, the one from Vert.x core, into
 * the blocking-operation recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BlockingOperationControlBuildStep$blockingOP583264779 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[0] = new io.quarkus.runtime.BlockingOperationRecorder();
        ((io.quarkus.runtime.BlockingOperationRecorder) _steps[0]).control(java.util.List.of(new io.quarkus.vertx.core.runtime.VertxCoreRecorder().detector()));
    }
}
