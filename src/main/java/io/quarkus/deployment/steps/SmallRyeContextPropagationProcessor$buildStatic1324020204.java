/*
 * During static init, gives context propagation its fixed providers: one Arc context provider and
 * one Mutiny context-manager extension, each in an immutable List.of. Nothing is stored in the
 * startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$buildStatic1324020204 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) _steps[0]).configureStaticInit(java.util.List.of(new io.quarkus.arc.runtime.context.ArcContextProvider()), java.util.List.of(new io.smallrye.mutiny.context.MutinyContextManagerExtension()));
    }
}
