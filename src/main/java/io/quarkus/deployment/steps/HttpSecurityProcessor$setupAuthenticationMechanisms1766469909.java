/*
 * Builds the two HTTP security handlers and leaves them in the startup context for the tasks that
 * read their keys. The authentication-mechanism handler comes first and takes its proactive flag
 * from the build-time HTTP config; the permission-check handler follows.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1766469909 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        // This reads Config fields, so Config.readConfig() must already have run; ApplicationImpl
        // calls it before any static-init task.
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder httpSecurityRecorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(new RuntimeValue<>(io.quarkus.runtime.generated.Config.HttpConfiguration_2), io.quarkus.runtime.generated.Config.HttpBuildTimeConfig);
        context.putValue("proxykey30", httpSecurityRecorder.authenticationMechanismHandler(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig.auth.proactive));
        context.putValue("proxykey35", httpSecurityRecorder.permissionCheckHandler());
    }
}
