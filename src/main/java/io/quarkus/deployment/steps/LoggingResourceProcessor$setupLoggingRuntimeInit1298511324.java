/*
 * Initializes logging at runtime: a LoggingSetupRecorder is built around the console runtime
 * config, then initializeLogging is called with the runtime and build-time log configs, three
 * empty lists and the RuntimeValue stored under proxykey61.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
		Object[] results = new Object[11];
		deploy_0(startupContext, results);
	}

	public void deploy_0(StartupContext startupContext, Object[] results) {
		results[10] = Config.ConsoleRuntimeConfig;
		// The console config is wrapped in a RuntimeValue because the recorder's constructor takes
		// that wrapper, not the config itself.
		results[0] = new LoggingSetupRecorder(new RuntimeValue<ConsoleRuntimeConfig>((ConsoleRuntimeConfig) results[10]));
		results[2] = Config.LogConfig;
		results[3] = Config.LogBuildTimeConfig;
		// Three distinct empty lists fill the three list parameters of initializeLogging; the
		// launch mode is fixed to NORMAL through LaunchMode.valueOf, which throws
		// IllegalArgumentException for a name that is not an enum constant.
		results[4] = new ArrayList();
		results[6] = new ArrayList();
		results[8] = new ArrayList();
		((LoggingSetupRecorder) results[0]).initializeLogging((LogConfig) results[2],(LogBuildTimeConfig) results[3], false, null,(List) results[4],(List) results[6],(List) results[8], (RuntimeValue)startupContext.getValue("proxykey61"), LaunchMode.valueOf("NORMAL"));
	}
}
