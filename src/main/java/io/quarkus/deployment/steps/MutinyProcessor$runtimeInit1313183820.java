/*
 * Configures Mutiny at startup with the ExecutorService stored under proxykey45 and the
 * ShutdownContext stored under that interface's fully qualified name; this relies on earlier tasks
 * having stored both values in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class MutinyProcessor$runtimeInit1313183820 implements StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
		Object[] results = new Object[2];
		deploy_0(startupContext, results);
	}

	public void deploy_0(StartupContext startupContext, Object[] results) {
		results[0] = new MutinyInfrastructure();
		((MutinyInfrastructure) results[0]).configureMutinyInfrastructure((ExecutorService)startupContext.getValue("proxykey45"), (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
	}
}
