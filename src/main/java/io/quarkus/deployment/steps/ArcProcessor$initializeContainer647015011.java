/*
 * Start-up task that builds Infinispan client properties and HTTP permission settings before the
 * ArC bean container is created. The container is then initialized with the results of both, and
 * its value is published in the startup context under `proxykey130`. Any failure is rethrown
 * unchecked.
 */
package io.quarkus.deployment.steps;

import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import io.quarkus.infinispan.client.runtime.InfinispanClientProducer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer647015011 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        // Slots 0, 2 and 3 hold the recorder, the Infinispan properties and the list of results
        // passed to `initBeanContainer`.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        try {
            _steps[0] = new io.quarkus.arc.runtime.ArcRecorder();
            _steps[2] = new java.util.Properties();
            // The properties are passed through three steps in order: property replacement, the
            // application's proto files, and the ProtoStream requirements that are handled last.
            io.quarkus.infinispan.client.runtime.InfinispanClientProducer.replaceProperties((java.util.Properties) _steps[2]);
            putProtoFiles((java.util.Properties) _steps[2]);
            io.quarkus.infinispan.client.runtime.InfinispanClientProducer.handleProtoStreamRequirements((java.util.Properties) _steps[2]);
            _steps[3] = new java.util.ArrayList(1);
            ((java.util.List) _steps[3]).add(new io.quarkus.infinispan.client.runtime.InfinispanRecorder().configureInfinispan((java.util.Properties) _steps[2]));
            // HttpSecurityProcessor.setupAuthenticationMechanisms: the quarkus.http.auth.permission.* sets, with the built-in policies
            java.util.Map<String, java.util.function.Supplier<io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy>> policies = new java.util.HashMap<>();
            policies.put("deny", new io.quarkus.vertx.http.runtime.security.SupplierImpl<>(new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy()));
            policies.put("permit", new io.quarkus.vertx.http.runtime.security.SupplierImpl<>(new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy()));
            policies.put("authenticated", new io.quarkus.vertx.http.runtime.security.SupplierImpl<>(new io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy()));
            ((java.util.List) _steps[3]).add(new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(new io.quarkus.runtime.RuntimeValue<>(io.quarkus.runtime.generated.Config.HttpConfiguration_2), io.quarkus.runtime.generated.Config.HttpBuildTimeConfig)
                    .initPermissions(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig, policies));
            // The container is created only after the list holds both the Infinispan and the
            // permission results, since `initBeanContainer` takes the list as it is.
            io.quarkus.arc.ArcContainer container = ((io.quarkus.arc.runtime.ArcRecorder) _steps[0]).getContainer((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
            context.putValue("proxykey130", ((io.quarkus.arc.runtime.ArcRecorder) _steps[0]).initBeanContainer(container, (java.util.List) _steps[3]));
        } catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // As InfinispanClientProcessor.setup: each META-INF/*.proto of the application, for the client to register
    static void putProtoFiles(java.util.Properties properties) throws java.lang.Exception {
        // The location the class was loaded from; in a development run this is a classes
        // directory, otherwise a jar.
        Path root = Paths.get(ArcProcessor$initializeContainer647015011.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // For a directory, no file system is opened and the null resource is skipped on close; a
        // jar is opened as a zip file system and closed after listing.
        try (FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root, (ClassLoader) null);
                Stream<Path> files = Files.list(jar == null ? root.resolve("META-INF") : jar.getPath("META-INF"))) {
            // Lists only the direct entries of `META-INF`; for example, `META-INF/a.proto` is
            // stored under the prefix followed by `a.proto`.
            for (Path file : (Iterable<Path>) files::iterator) {
                if (file.toString().endsWith(".proto")) {
                    properties.put(InfinispanClientProducer.PROTOBUF_FILE_PREFIX + file.getFileName(), Files.readString(file));
                }
            }
        }
    }

    // Rethrows any throwable unchecked, bypassing the compiler's checked-exception analysis
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }
}
