/*
 * During static init, registers the SmallRye Health ResponseProvider class as the health-check
 * response provider; nothing is put in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeHealthProcessor$build413614015 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeHealthProcessor.build");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[0] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder();
        ((io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder) _steps[0]).registerHealthCheckResponseProvider(io.smallrye.health.ResponseProvider.class);
    }
}
