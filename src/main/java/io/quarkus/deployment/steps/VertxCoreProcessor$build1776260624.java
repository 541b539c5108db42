/*
 * Configures Vert.x at startup and publishes three results for the synthetic bean map. A
 * VertxCoreRecorder receives the VertxConfiguration from Config, the NORMAL launch mode, the
 * shutdown context, a new empty list, and the executor that ThreadPoolSetup stored under
 * proxykey45. Its result is stored under proxykey50. The values from mainSupplier() and
 * bossSupplier() are stored under proxykey55 and proxykey56.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(final StartupContext context, final Object[] objects) {
        // VertxCoreRecorder
        objects[0] = new VertxCoreRecorder();

        // Config
        objects[2] = Config.VertxConfiguration;

        // java.util.ArrayList.<init>()
        objects[3] = new ArrayList<>();

        // Slot 4 refers to the same ArrayList as slot 3, and the list is still empty when
        // configureVertx receives it.
        objects[4] = (List) objects[3];

        // io.quarkus.vertx.core.runtime.VertxCoreRecorder.configureVertx()
        final Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");

        // io.quarkus.vertx.core.runtime.VertxCoreRecorder.configureVertx()
        final Object proxy45 = context.getValue("proxykey45");

        // io.quarkus.vertx.core.runtime.VertxCoreRecorder.configureVertx()
        final Object proxy50 = ((VertxCoreRecorder) objects[0]).configureVertx(
                (VertxConfiguration) objects[2],
                LaunchMode.valueOf("NORMAL"),
                (ShutdownContext) shutdownContext,
                (List) objects[4],
                (ExecutorService) proxy45);
        // SyntheticBeansProcessor's initRuntime task maps proxykey50 to the io_vertx_core_Vertx
        // bean identifier.
        context.putValue("proxykey50", proxy50);

        // io.quarkus.vertx.core.runtime.VertxCoreRecorder.mainSupplier()
        final Object proxy55 = ((VertxCoreRecorder) objects[0]).mainSupplier();
        context.putValue("proxykey55", proxy55);

        // io.quarkus.vertx.core.runtime.VertxCoreRecorder.bossSupplier()
        final Object proxy56 = ((VertxCoreRecorder) objects[0]).bossSupplier();
        // proxykey55 and proxykey56 fill the two io_netty_channel_EventLoopGroup entries in
        // initRuntime's bean map, so both must be stored before that task runs.
        context.putValue("proxykey56", proxy56);
    }

}
