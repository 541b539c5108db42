/*
 * Runs the main OIDC setup: OidcRecorder.setup is given the OIDC config, the Supplier under
 * proxykey50 and the TLS config, and the value it returns is stored under proxykey65 for later
 * startup tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup635434700 implements StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
		Object[] results = new Object[4];
		deploy_0(startupContext, results);
	}

	public void deploy_0(StartupContext startupContext, Object[] results) {
		results[0] = new OidcRecorder();
		results[2] = Config.OidcConfig;
		// TLS settings come from Config.TlsConfig and are passed as the third argument, after the
		// supplier.
		results[3] = Config.TlsConfig;
		startupContext.putValue("proxykey65", ((OidcRecorder) results[0]).setup((OidcConfig) results[2], (Supplier)startupContext.getValue("proxykey50"), (TlsConfig) results[3]));
	}
}
