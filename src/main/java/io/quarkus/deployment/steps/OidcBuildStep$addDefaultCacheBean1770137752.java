/*
 * Sets up the OIDC token cache at startup: OidcRecorder.setupTokenCache receives the OIDC config
 * and the Supplier stored under proxykey50, and its result is published under proxykey63.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
		Object[] results = new Object[3];
		deploy_0(startupContext, results);
	}

	public void deploy_0(StartupContext startupContext, Object[] results) {
		results[0] = new OidcRecorder();
		// Config.OidcConfig is read from a static field, so this task passes the same config value
		// as the OIDC setup task does.
		results[2] = Config.OidcConfig;
		startupContext.putValue("proxykey63", ((OidcRecorder) results[0]).setupTokenCache((OidcConfig) results[2], (Supplier)startupContext.getValue("proxykey50")));
	}
}
