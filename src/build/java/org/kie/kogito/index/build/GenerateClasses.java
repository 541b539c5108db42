/*
 * Generates, at build time, the class files that a components-provider source names, and checks
 * that all of them were written. It reads the provider source for the `_Bean`, `_Observer_` and
 * annotation-literal class names it instantiates, then builds a Jandex index of each bean class
 * and of the supertypes, annotations and member types those beans need. The index goes into an ArC
 * `BeanProcessor`, which is also given the synthetic beans and `@Startup` observers. The processor
 * writes its generated classes into the output folder, and the bytecode transformations it
 * collects are applied afterwards. Qute extension-method resolvers are then generated into the
 * same folder, and every named class that was not written is reported in an exception.
 */
package org.kie.kogito.index.build;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.Dependent;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.jboss.jandex.AnnotationInstance;
import org.jboss.jandex.AnnotationTarget;
import org.jboss.jandex.AnnotationValue;
import org.jboss.jandex.ArrayType;
import org.jboss.jandex.ClassInfo;
import org.jboss.jandex.DotName;
import org.jboss.jandex.FieldInfo;
import org.jboss.jandex.Index;
import org.jboss.jandex.Indexer;
import org.jboss.jandex.MethodInfo;
import org.jboss.jandex.Type;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.arc.processor.AnnotationsTransformer;
import io.quarkus.arc.processor.BeanConfigurator;
import io.quarkus.arc.processor.BeanInfo;
import io.quarkus.arc.processor.BeanProcessor;
import io.quarkus.arc.processor.BeanRegistrar;
import io.quarkus.arc.processor.BytecodeTransformer;
import io.quarkus.arc.processor.ResourceOutput.Resource;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.gizmo.ClassCreator;
import io.quarkus.gizmo.ClassOutput;
import io.quarkus.gizmo.FieldDescriptor;
import io.quarkus.gizmo.MethodCreator;
import io.quarkus.gizmo.MethodDescriptor;
import io.quarkus.gizmo.ResultHandle;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.oidc.TokenIntrospectionCache;
import io.quarkus.oidc.UserInfoCache;
import io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.generator.ExtensionMethodGenerator;
import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.Startup;
import io.quarkus.runtime.StartupEvent;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.smallrye.graphql.client.runtime.GraphQLClientSupport;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.vertx.core.Vertx;

/**
 * Writes, during the build, the classes that Quarkus's build generates and that
 * {@code Default_ComponentsProvider} and the {@code QuteProcessor} task name: ArC's beans, client proxies,
 * subclasses, observers and annotation literals (arc-processor), with the bytecode transformations ArC asks
 * for, and the Qute template extension value resolvers (qute-generator).
 * Arguments: the provider's source file and the class output folder.
 */
public class GenerateClasses {

    /**
     * Generated class whose static fields, one per config root and named by the root's simple
     * name, supply the config-root synthetic beans.
     */
    static final String CONFIG = "io.quarkus.runtime.generated.Config";
    /**
     * Suffix of a shared annotation-literal class; stripping it yields the annotation's own name.
     */
    static final String LITERAL = "_Shared_AnnotationLiteral";
    /**
     * Each prefix selects one
     * `io/quarkus/qute/runtime/extensions/<prefix>TemplateExtensions.class`; for example, `Map`
     * selects `MapTemplateExtensions`.
     */
    static final List<String> QUTE_EXTENSIONS = List.of("Collection", "Config", "Map", "Number", "String", "Time");
    static final Set<DotName> SCOPES = Set.of(DotName.createSimple(ApplicationScoped.class.getName()),
            DotName.createSimple(Singleton.class.getName()), DotName.createSimple(Dependent.class.getName()),
            DotName.createSimple("javax.enterprise.context.RequestScoped"), DotName.createSimple("javax.interceptor.Interceptor"));

    /**
     * All class bytes, for indexing and for the transformations, are read through this loader.
     */
    final ClassLoader classLoader = ClassLoader.getSystemClassLoader();
    final Indexer indexer = new Indexer();
    /**
     * Names already visited by `indexHierarchy`, including those with no class file, so recursion
     * stops on cycles and repeats.
     */
    final Set<String> indexed = new HashSet<>();
    /**
     * Folder that receives the generated and transformed classes and the Qute resolvers.
     */
    final Path output;

    GenerateClasses(Path output) {
        this.output = output;
    }

    /**
     * `args[0]` is the provider's source file and `args[1]` is the output folder.
     */
    public static void main(String[] args) throws Exception {
        String provider = Files.readString(Paths.get(args[0]));
        new GenerateClasses(Paths.get(args[1])).generate(namedClasses(provider));
    }

    /** The generated classes the provider creates, by their fully qualified names. */
    static Set<String> namedClasses(String source) {
        // Maps a simple name to the fully qualified name it was imported as, so that `new
        // Foo_Bean()` can be resolved to its package.
        Map<String, String> imports = new HashMap<>();
        Matcher m = Pattern.compile("import ([\\w.]+\\.(\\w+));").matcher(source);
        while (m.find()) {
            imports.put(m.group(2), m.group(1));
        }
        Set<String> named = new TreeSet<>();
        // Finds `new X(` and `new X<>(`, where `X` is a simple or qualified name; a simple name
        // that was never imported stays unqualified.
        m = Pattern.compile("new ([\\w.]+)(<>)?\\(").matcher(source);
        while (m.find()) {
            String name = imports.getOrDefault(m.group(1), m.group(1));
            // Keeps only bean, observer and literal classes; every other instantiation in the
            // provider is ignored.
            if (name.endsWith("_Bean") || name.contains("_Observer_") || name.endsWith(LITERAL)) {
                named.add(name);
            }
        }
        return named;
    }

    void generate(Set<String> named) throws Exception {
        Set<DotName> beanClasses = new HashSet<>();
        // Literals only need their annotation indexed, and synthetic beans have no class to index;
        // every other name is reduced to its declaring bean class.
        for (String name : named) {
            if (name.endsWith(LITERAL)) {
                indexHierarchy(name.substring(0, name.length() - LITERAL.length()));
            } else if (!name.contains("_Synthetic_")) {
                // For example, `a.b.Foo_ProducerMethod_make_1_Bean` and
                // `a.b.Foo_Observer_onStart_1` both become `a.b.Foo`, and `a.b.Foo_Bean` also
                // becomes `a.b.Foo`.
                String beanClass = name.replaceFirst("_(ProducerMethod|Observer)_.*", "").replaceFirst("_Bean$", "");
                if (classLoader.getResource(beanClass.replace('.', '/') + ".class") == null) {
                    // If no class file exists, the first underscore of the simple name is taken to
                    // mark a nested class, so `a.b.Outer_Inner` becomes `a.b.Outer$Inner`.
                    beanClass = beanClass.replaceFirst("_(\\w+)$", "\\$$1");
                }
                beanClasses.add(DotName.createSimple(beanClass));
                indexBean(beanClass);
            }
        }
        // Indexes the types that the synthetic beans and the startup observer refer to, together
        // with the qualifier and scope annotations the processor resolves.
        for (Class<?> c : List.of(Vertx.class, EventLoopGroup.class, TenantConfigBean.class, DefaultTokenIntrospectionUserInfoCache.class,
                SmallRyeManagedExecutor.class, BasicAuthenticationMechanism.class, GraphQLClientSupport.class,
                SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext.class, QuteRecorder.QuteContext.class,
                MessageBundleRecorder.BundleContext.class, BossEventLoopGroup.class, MainEventLoopGroup.class,
                CommandLineArguments.class, Startup.class, StartupEvent.class, javax.enterprise.inject.Default.class,
                javax.enterprise.inject.Any.class, javax.inject.Named.class, Singleton.class, Dependent.class)) {
            indexHierarchy(c.getName());
        }
        for (String root : configRoots()) {
            indexHierarchy(root);
        }
        // The index is completed once, after all indexing has finished, and is the only class view
        // the processor gets.
        Index index = indexer.complete();

        List<BytecodeTransformer> transformers = new ArrayList<>();
        List<String> written = new ArrayList<>();
        // Every indexed class that is neither an annotation nor a bean class is excluded from
        // discovery, so supertypes and member types only help resolution. Unused beans are kept,
        // because the provider names them regardless of whether anything injects them.
        BeanProcessor processor = BeanProcessor.builder()
                .setName("Default")
                .setBeanArchiveIndex(index)
                .setApplicationIndex(index)
                .setApplicationClassPredicate(n -> n.toString().startsWith("org.kie."))
                .setRemoveUnusedBeans(false)
                .setTransformUnproxyableClasses(true)
                .addExcludeType(c -> (c.flags() & Opcodes.ACC_ANNOTATION) == 0 && !beanClasses.contains(c.name())) // annotations stay
                .addAnnotationTransformer(new AnnotationsTransformer() {
                    @Override
                    public boolean appliesTo(AnnotationTarget.Kind kind) {
                        return kind == AnnotationTarget.Kind.CLASS;
                    }

                    @Override
                    public void transform(TransformationContext context) {
                        // classes a Quarkus extension adds as beans get @Dependent when they declare no scope
                        if (beanClasses.contains(context.getTarget().asClass().name())
                                && context.getAnnotations().stream().noneMatch(a -> SCOPES.contains(a.name()))) {
                            context.transform().add(Dependent.class).done();
                        }
                    }
                })
                // as Quarkus's QuteProcessor: @Location qualifies a template, its value not binding
                .addQualifierRegistrar(() -> Map.of(DotName.createSimple("io.quarkus.qute.Location"), Set.of("value")))
                .addBeanRegistrar(this::registerSyntheticBeans)
                .addObserverRegistrar(context -> context.beans().classBeans().forEach(bean -> {
                    // Every class bean whose class carries `@Startup` gets a synthetic observer of
                    // `StartupEvent`.
                    AnnotationInstance startup = bean.getTarget().get().asClass().classAnnotation(DotName.createSimple(Startup.class.getName()));
                    if (startup != null) {
                        registerStartupObserver(context.configure().beanClass(bean.getBeanClass()).observedType(StartupEvent.class),
                                bean, startup);
                    }
                }))
                .setOutput(resource -> {
                    // Only Java classes are written, and the components provider itself is
                    // skipped. Each written name is recorded for the completeness check at the
                    // end.
                    if (resource.getType() == Resource.Type.JAVA_CLASS && !resource.getName().endsWith("_ComponentsProvider")) {
                        resource.writeTo(output.toFile());
                        written.add(resource.getFullyQualifiedName());
                    }
                })
                .build();
        // The processor's steps run in sequence: contexts and scopes are registered before beans,
        // and the bean-by-type map is built before the synthetic observers that look beans up.
        // Validation comes before generation.
        processor.registerCustomContexts();
        processor.registerScopes();
        processor.registerBeans();
        processor.getBeanDeployment().initBeanByTypeMap();
        processor.registerSyntheticObservers();
        // Transformations requested during initialization, validation and generation all end up in
        // the same list and are applied together in `transform`.
        processor.initialize(transformers::add, Collections.emptyList());
        processor.processValidationErrors(processor.validate(transformers::add));
        // Literals are requested after validation and before `generateResources` writes the
        // resources.
        generateLiterals(processor, index, named);
        processor.generateResources(null, new HashSet<>(), transformers::add, true);
        // Runs after `generateResources`, so a transformed generated class is read back from the
        // output folder.
        transform(transformers);
        generateQuteResolvers();

        // Any name from the provider that was never written aborts the build; the exception lists
        // one name per line.
        Set<String> missing = new TreeSet<>(named);
        missing.removeAll(written);
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Not generated: " + String.join("\n", missing));
        }
    }

    /** The class, its supertypes and annotation types. */
    void indexHierarchy(String name) throws IOException {
        // Marks the name as visited before reading it, so a class that reaches itself through its
        // annotations or interfaces is indexed only once.
        if (!indexed.add(name)) {
            return;
        }
        ClassInfo info;
        try (InputStream in = classLoader.getResourceAsStream(name.replace('.', '/') + ".class")) {
            // A name with no class file on the loader is stored as null and its hierarchy is not
            // followed.
            info = in == null ? null : indexer.index(in);
        }
        infos.put(name, info);
        if (info != null) {
            if (info.superName() != null) {
                indexHierarchy(info.superName().toString());
            }
            for (DotName i : info.interfaceNames()) {
                indexHierarchy(i.toString());
            }
            for (DotName a : info.annotations().keySet()) {
                indexHierarchy(a.toString());
            }
        }
    }

    /** A bean class: its hierarchy, and for it and its superclasses the types of their members. */
    void indexBean(String name) throws IOException {
        indexHierarchy(name);
        // Walks the superclass chain until a class has no superclass or no class file, indexing
        // the types of fields, return values and parameters.
        for (ClassInfo info = index(name); info != null; info = info.superName() == null ? null : index(info.superName().toString())) {
            for (FieldInfo field : info.fields()) {
                indexType(field.type());
            }
            for (MethodInfo method : info.methods()) {
                indexType(method.returnType());
                for (Type parameter : method.parameters()) {
                    indexType(parameter);
                }
            }
        }
    }

    /**
     * Indexes the classes a type mentions, recursing into generic arguments and array components;
     * for example, `List<Foo[]>` indexes `List` and `Foo`.
     */
    void indexType(Type type) throws IOException {
        switch (type.kind()) {
            case CLASS:
                indexHierarchy(type.name().toString());
                break;
            case PARAMETERIZED_TYPE:
                indexHierarchy(type.name().toString());
                for (Type argument : type.asParameterizedType().arguments()) {
                    indexType(argument);
                }
                break;
            case ARRAY:
                indexType(type.asArrayType().component());
                break;
            // Primitives, `void`, type variables and wildcards add nothing to the index.
            default:
        }
    }

    /**
     * Info per visited name, null when no class file was found; filled only by `indexHierarchy`.
     */
    final Map<String, ClassInfo> infos = new HashMap<>();

    /**
     * Indexes the name on first use, so the lookup never misses merely because the class was not
     * visited yet.
     */
    ClassInfo index(String name) throws IOException {
        indexHierarchy(name);
        return infos.get(name);
    }

    /**
     * Config roots that are both indexed and registered as synthetic beans.
     */
    static List<String> configRoots() {
        return List.of("io.quarkus.runtime.ApplicationConfig", "io.quarkus.jackson.runtime.JacksonBuildTimeConfig",
                "io.quarkus.qute.runtime.QuteConfig", "io.quarkus.qute.runtime.QuteRuntimeConfig",
                "io.quarkus.smallrye.graphql.client.runtime.GraphQLClientsConfig", "io.quarkus.restclient.config.RestClientsConfig",
                "io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig");
    }

    /** The synthetic beans the extensions register, as Quarkus 2.6.3's build steps configure them. */
    void registerSyntheticBeans(BeanRegistrar.RegistrationContext context) {
        for (String root : configRoots()) {
            DotName name = DotName.createSimple(root);
            context.configure(name).types(Type.create(name, Type.Kind.CLASS)).scope(Dependent.class).creator(m -> {
                // For example, `io.quarkus.qute.runtime.QuteConfig` is created by reading
                // `Config.QuteConfig`, whose declared type is the root class.
                m.returnValue(m.readStaticField(FieldDescriptor.of(CONFIG, name.withoutPackagePrefix(), root)));
            }).done();
        }
        // A null qualifier gives an unqualified bean; both `EventLoopGroup` beans are told apart
        // only by their qualifier, which also changes their supplier key.
        supplied(context, Vertx.class, Singleton.class, null, Vertx.class).done();
        supplied(context, EventLoopGroup.class, Singleton.class, BossEventLoopGroup.class).done();
        supplied(context, EventLoopGroup.class, Singleton.class, MainEventLoopGroup.class).done();
        supplied(context, TenantConfigBean.class, Singleton.class, null, TenantConfigBean.class).done();
        supplied(context, DefaultTokenIntrospectionUserInfoCache.class, Singleton.class, null,
                DefaultTokenIntrospectionUserInfoCache.class, TokenIntrospectionCache.class, UserInfoCache.class).done();
        // This executor is a default bean, so any other `ManagedExecutor` bean takes precedence
        // over it.
        supplied(context, SmallRyeManagedExecutor.class, ApplicationScoped.class, null, ManagedExecutor.class).defaultBean().done();
        supplied(context, BasicAuthenticationMechanism.class, Singleton.class, null, HttpAuthenticationMechanism.class).done();
        supplied(context, GraphQLClientSupport.class, Singleton.class, null, GraphQLClientSupport.class).done();
        supplied(context, SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext.class, Dependent.class, null).done();
        supplied(context, QuteRecorder.QuteContext.class, Dependent.class, null).done();
        supplied(context, MessageBundleRecorder.BundleContext.class, Dependent.class, null).done();
        // A `String[]` type for the command-line-arguments bean, which is registered under
        // `Object` and qualified with `CommandLineArguments`.
        Type arguments = ArrayType.create(Type.create(DotName.createSimple(String.class.getName()), Type.Kind.CLASS), 1);
        supplied(context, Object.class, Dependent.class, CommandLineArguments.class).providerType(arguments).addType(arguments).done();
    }

    /** A bean whose instance the start-up tasks put into {@code ArcRecorder.supplierMap}. */
    BeanConfigurator<Object> supplied(BeanRegistrar.RegistrationContext context, Class<?> implementation,
            Class<? extends Annotation> scope, Class<? extends Annotation> qualifier, Class<?>... types) {
        // Key format: the implementation name with dots turned into underscores, then `_`, then
        // the SHA-1 of the qualifier list. For example, `Vertx` gets `io_vertx_core_Vertx_` plus
        // `sha1("[]")`.
        String key = implementation.getName().replace('.', '_') + "_"
                + sha1(qualifier == null ? "[]" : "[@" + qualifier.getName() + "]");
        BeanConfigurator<Object> configurator = context.configure(DotName.createSimple(implementation.getName()));
        configurator.addType(implementation).types(types).scope(scope).creator(m -> {
            ResultHandle map = m.readStaticField(FieldDescriptor.of(ArcRecorder.class, "supplierMap", Map.class));
            ResultHandle supplier = m.invokeInterfaceMethod(MethodDescriptor.ofMethod(Map.class, "get", Object.class, Object.class),
                    map, m.load(key));
            // Creating the bean before the start-up task has stored its supplier fails with a
            // `CreationException` that names the key.
            m.ifNull(supplier).trueBranch().throwException(CreationException.class, "Synthetic bean instance not initialized yet: " + key);
            m.returnValue(m.invokeInterfaceMethod(MethodDescriptor.ofMethod(Supplier.class, "get", Object.class), supplier));
        });
        // The configurator is returned unfinished, so callers can add more settings but must call
        // `done()` themselves.
        return qualifier == null ? configurator : configurator.addQualifier(qualifier);
    }

    /** As Quarkus's {@code StartupBuildSteps}: a {@code @Startup} bean is instantiated at StartupEvent. */
    static void registerStartupObserver(io.quarkus.arc.processor.ObserverConfigurator configurator, BeanInfo bean,
            AnnotationInstance startup) {
        // A `@Startup` value becomes the observer priority; without one, the configurator's
        // default priority is used.
        if (startup.value() != null) {
            configurator.priority(startup.value().asInt());
        }
        // The observer body looks the bean up by its identifier through the container, then takes
        // an instance from it.
        configurator.notify(m -> {
            ResultHandle container = m.invokeStaticMethod(MethodDescriptor.ofMethod(Arc.class, "container", ArcContainer.class));
            ResultHandle beanHandle = m.invokeInterfaceMethod(
                    MethodDescriptor.ofMethod(ArcContainer.class, "bean", InjectableBean.class, String.class), container,
                    m.load(bean.getIdentifier()));
            ResultHandle instance = m.invokeInterfaceMethod(
                    MethodDescriptor.ofMethod(ArcContainer.class, "instance", InstanceHandle.class, InjectableBean.class),
                    container, beanHandle);
            ResultHandle object = m.invokeInterfaceMethod(MethodDescriptor.ofMethod(InstanceHandle.class, "get", Object.class), instance);
            // For a normal scope, `get()` returns a client proxy, so the contextual instance is
            // asked for explicitly to force its creation.
            if (bean.getScope().isNormal()) {
                // the client proxy's contextual instance is what gets created
                m.invokeInterfaceMethod(MethodDescriptor.ofMethod(ClientProxy.class, "arc_contextualInstance", Object.class),
                        m.checkCast(object, ClientProxy.class));
            }
            m.returnValue(null);
        }).done();
    }

    /** Annotation literals the provider's removed beans use and no generated bean does. */
    static void generateLiterals(BeanProcessor processor, Index index, Set<String> named) {
        // The holder class exists only to provide a method creator for the literal processor; its
        // bytes are discarded.
        MethodCreator method = ClassCreator.builder().classOutput((n, b) -> {
        }).className("Literals").build().getMethodCreator("literals", void.class);
        for (String name : named) {
            if (name.endsWith(LITERAL)) {
                ClassInfo annotation = index.getClassByName(DotName.createSimple(name.substring(0, name.length() - LITERAL.length())));
                List<AnnotationValue> values = new ArrayList<>();
                for (MethodInfo member : annotation.methods()) {
                    // Each member without a default gets an empty string, so the annotation
                    // instance supplies a value for every required member.
                    if (member.defaultValue() == null) {
                        values.add(AnnotationValue.createStringValue(member.name(), ""));
                    }
                }
                // Registers the literal with the processor's annotation-literal processor.
                processor.getAnnotationLiteralProcessor().process(method, null, annotation,
                        AnnotationInstance.create(annotation.name(), null, values), null);
            }
        }
    }

    /** Applies ArC's transformations to the classes they name, writing the result to the output. */
    void transform(List<BytecodeTransformer> transformers) throws IOException {
        // Groups transformers by target class, so each class is read and written once with all its
        // transformations chained.
        Map<String, List<BytecodeTransformer>> byClass = new HashMap<>();
        for (BytecodeTransformer transformer : transformers) {
            byClass.computeIfAbsent(transformer.getClassToTransform(), c -> new ArrayList<>()).add(transformer);
        }
        for (Map.Entry<String, List<BytecodeTransformer>> entry : byClass.entrySet()) {
            String path = entry.getKey().replace('.', '/') + ".class";
            Path local = output.resolve(path);
            byte[] bytes;
            // A class already written to the output is transformed in place; otherwise its bytes
            // come from the classpath.
            try (InputStream in = Files.exists(local) ? Files.newInputStream(local) : classLoader.getResourceAsStream(path)) {
                bytes = in.readAllBytes();
            }
            ClassReader reader = new ClassReader(bytes);
            // `COMPUTE_FRAMES` resolves common supertypes through `getClassLoader`, which is
            // overridden so the same loader that supplied the bytes is used.
            ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES) {
                @Override
                protected ClassLoader getClassLoader() {
                    return classLoader;
                }
            };
            ClassVisitor visitor = writer;
            // Each visitor wraps the previous one, so the last transformer in the list receives
            // the class events first.
            for (BytecodeTransformer transformer : entry.getValue()) {
                visitor = transformer.getVisitorFunction().apply(entry.getKey(), visitor);
            }
            reader.accept(visitor, 0);
            Files.createDirectories(local.getParent());
            Files.write(local, writer.toByteArray());
        }
    }

    /** As Quarkus's {@code QuteProcessor}: value resolvers for the template extension methods of qute's runtime. */
    void generateQuteResolvers() throws IOException {
        // A separate index of only the runtime extension classes, so resolvers are generated for
        // these classes alone.
        Indexer quteIndexer = new Indexer();
        for (String prefix : QUTE_EXTENSIONS) {
            try (InputStream in = classLoader.getResourceAsStream(
                    "io/quarkus/qute/runtime/extensions/" + prefix + "TemplateExtensions.class")) {
                quteIndexer.index(in);
            }
        }
        Index index = quteIndexer.complete();
        ClassOutput classOutput = (name, data) -> {
            try {
                Path file = output.resolve(name + ".class");
                Files.createDirectories(file.getParent());
                Files.write(file, data);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        };
        ExtensionMethodGenerator generator = new ExtensionMethodGenerator(index, classOutput);
        DotName extension = ExtensionMethodGenerator.TEMPLATE_EXTENSION;
        // Explicit method annotations are used as they stand; a class-level annotation applies
        // only to methods that are static, non-private, non-synthetic and non-void. Without a
        // namespace, such a method also needs at least one parameter.
        for (ClassInfo clazz : index.getKnownClasses()) {
            AnnotationInstance classLevel = clazz.classAnnotation(extension);
            Map<String, Map<Integer, List<Object[]>>> namespaces = new HashMap<>();
            for (MethodInfo method : clazz.methods()) {
                AnnotationInstance annotation = method.annotation(extension);
                if (annotation == null) {
                    int flags = method.flags();
                    if (classLevel == null || !java.lang.reflect.Modifier.isStatic(flags) || java.lang.reflect.Modifier.isPrivate(flags)
                            || (flags & Opcodes.ACC_SYNTHETIC) != 0 || method.returnType().kind() == Type.Kind.VOID
                            || (value(classLevel, "namespace", "").isEmpty() && method.parameters().isEmpty())) {
                        continue;
                    }
                    annotation = classLevel;
                }
                String matchName = value(annotation, "matchName", method.name());
                String matchRegex = value(annotation, "matchRegex", null);
                // Annotation attributes fall back to the method's name, no regex, the default
                // priority and no namespace.
                int priority = annotation.value("priority") == null ? TemplateExtension.DEFAULT_PRIORITY : annotation.value("priority").asInt();
                String namespace = value(annotation, "namespace", "");
                if (namespace.isEmpty()) {
                    generator.generate(method, matchName, matchRegex, priority);
                } else {
                    // Namespaced methods are collected by namespace and priority; each pair later
                    // becomes one resolver that holds all of its methods.
                    namespaces.computeIfAbsent(namespace, n -> new HashMap<>()).computeIfAbsent(priority, p -> new ArrayList<>())
                            .add(new Object[] { method, matchName, matchRegex });
                }
            }
            // The creators are closed by try-with-resources, which finishes each resolver class.
            namespaces.forEach((namespace, byPriority) -> byPriority.forEach((priority, methods) -> {
                try (ExtensionMethodGenerator.NamespaceResolverCreator creator = generator.createNamespaceResolver(clazz, namespace, priority);
                        ExtensionMethodGenerator.NamespaceResolverCreator.ResolveCreator resolve = creator.implementResolve()) {
                    for (Object[] method : methods) {
                        resolve.addMethod((MethodInfo) method[0], (String) method[1], (String) method[2]);
                    }
                }
            }));
        }
    }

    /**
     * Reads a string attribute, or returns the given default when the annotation does not set it.
     */
    static String value(AnnotationInstance annotation, String name, String defaultValue) {
        AnnotationValue value = annotation.value(name);
        return value == null ? defaultValue : value.asString();
    }

    /**
     * Lowercase hex of the UTF-8 SHA-1 digest: two digits per byte, 40 characters in all.
     */
    static String sha1(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-1").digest(value.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
