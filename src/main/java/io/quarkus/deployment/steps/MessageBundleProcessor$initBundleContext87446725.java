/*
 * Creates the message bundle context at startup by passing two new empty HashMaps to
 * MessageBundleRecorder.createContext and storing the result under proxykey97 in the
 * StartupContext for later tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class MessageBundleProcessor$initBundleContext87446725 implements StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("MessageBundleProcessor.initBundleContext");
		Object[] results = new Object[6];
		deploy_0(startupContext, results);
	}

	public void deploy_0(StartupContext startupContext, Object[] results) {
		results[0] = new MessageBundleRecorder();
		// Two separate maps are created, so the two arguments never refer to the same object.
		results[2] = new HashMap();
		results[4] = new HashMap();
		startupContext.putValue("proxykey97", ((MessageBundleRecorder) results[0]).createContext((Map) results[2], (Map) results[4]));
	}
}
