/*
 * Builds the executor and publishes it under proxykey45 for later tasks. An ExecutorRecorder is
 * made from the ThreadPoolConfig held in Config. setupRunTime then combines the shutdown context,
 * the NORMAL launch mode, the thread factory under proxykey32 and the context handler under
 * proxykey39.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        // In the array, slot 2 holds the config and slot 0 the recorder built from it.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(final StartupContext context, final Object[] objects) {
        // Config
        objects[2] = Config.ThreadPoolConfig;

        // ExecutorRecorder
        objects[0] = new ExecutorRecorder((ThreadPoolConfig) objects[2]);

        // io.quarkus.runtime.ExecutorRecorder.setupRunTime()
        final Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");

        // io.quarkus.runtime.ExecutorRecorder.setupRunTime()
        final Object proxy32 = context.getValue("proxykey32");

        // io.quarkus.runtime.ExecutorRecorder.setupRunTime()
        final Object proxy39 = context.getValue("proxykey39");

        // io.quarkus.runtime.ExecutorRecorder.setupRunTime()
        final Object proxy45 = ((ExecutorRecorder) objects[0]).setupRunTime((ShutdownContext) shutdownContext,
                LaunchMode.valueOf("NORMAL"),
                (ThreadFactory) proxy32, (ContextHandler) proxy39);
        // VertxCoreProcessor's build task reads proxykey45 as the ExecutorService for
        // configureVertx, so this task must run before that one.
        context.putValue("proxykey45", proxy45);
    }

}
