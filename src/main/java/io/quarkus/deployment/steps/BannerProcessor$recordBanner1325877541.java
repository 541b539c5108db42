/*
 * Start-up task that makes a banner supplier from the banner runtime config, passing an empty
 * string to `provideBannerSupplier`, and stores it under `proxykey61` for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BannerProcessor$recordBanner1325877541 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[0] = new io.quarkus.runtime.BannerRecorder(new RuntimeValue<>(io.quarkus.runtime.generated.Config.BannerRuntimeConfig));
        context.putValue("proxykey61", ((io.quarkus.runtime.BannerRecorder) _steps[0]).provideBannerSupplier(""));
    }
}
