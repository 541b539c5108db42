/*
 * Builds the metrics handler for the path /q/metrics twice and stores each result under its own
 * key, "proxykey137" and "proxykey138", so a reader of either key gets the object from its own
 * call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeMetricsProcessor$createRoute248657275 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeMetricsProcessor.createRoute");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[0] = new io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder();
        context.putValue("proxykey137", ((io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder) _steps[0]).handler("/q/metrics"));
        context.putValue("proxykey138", ((io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder) _steps[0]).handler("/q/metrics"));
    }
}
