/*
 * Holds the configuration roots as static fields and fills them reflectively from one
 * SmallRyeConfig. readConfig builds and installs that config and records each property name
 * present. Then, for each static field whose type carries @ConfigRoot, it derives the prefix with
 * rootName and builds the object with group. group instantiates the class and fills each member
 * through value, which recurses into maps and nested or Optional groups and ends at a converter
 * for leaf values. names tells map reading which keys belong to sibling members.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.*;
import java.time.Duration;
import java.util.*;
import java.util.function.IntFunction;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.annotations.*;
import io.quarkus.runtime.configuration.*;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.*;

/**
 * The configuration roots the start-up tasks and beans read, as Quarkus's build names them. readConfig() builds the
 * run-time SmallRyeConfig, installs it for ConfigProvider.getConfig() and fills every root by @ConfigRoot/@ConfigItem
 * names and defaults as Quarkus 2.6.3's generated Config does; a value it cannot read fails naming the property.
 */
public final class Config {

    /**
     * Volatile so that other threads see the object readConfig stored; each field stays null until
     * readConfig has run.
     */
    public static volatile io.quarkus.runtime.ApplicationConfig ApplicationConfig;
    public static volatile io.quarkus.runtime.BannerRuntimeConfig BannerRuntimeConfig;
    public static volatile io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static volatile io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig InfinispanClientRuntimeConfig;
    public static volatile io.quarkus.jackson.runtime.JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static volatile io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile io.quarkus.runtime.logging.LogConfig LogConfig;
    public static volatile io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static volatile io.quarkus.qute.runtime.QuteConfig QuteConfig;
    public static volatile io.quarkus.qute.runtime.QuteRuntimeConfig QuteRuntimeConfig;
    public static volatile io.quarkus.restclient.config.RestClientsConfig RestClientsConfig;
    public static volatile io.quarkus.smallrye.graphql.client.runtime.GraphQLClientsConfig GraphQLClientsConfig;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile io.quarkus.runtime.TlsConfig TlsConfig;
    public static volatile io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;

    /**
     * A leaf's default is put here under its full property name just before that property is read.
     */
    private static final Map<String, String> DEFAULTS = new HashMap<>(); // @ConfigItem defaults, lowest ordinal
    private static final Set<String> PRESENT = new HashSet<>(); // the property names given, for map keys

    private Config() {
    }

    /**
     * Synchronized because it clears and refills the shared DEFAULTS and PRESENT; a repeat call
     * rebuilds every root from scratch.
     */
    public static synchronized void readConfig() {
        DEFAULTS.clear();
        ProfileManager.setRuntimeDefaultProfile("prod");
        // The defaults source sits just above the HTTP host source and below every normal source,
        // so any configured value beats a @ConfigItem default.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, false, true, LaunchMode.NORMAL)
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE),
                        new PropertiesConfigSource(DEFAULTS, "ConfigItem defaults", Integer.MIN_VALUE + 100))
                .withConverter(Duration.class, 200, new DurationConverter())
                .withConverter(MemorySize.class, 200, new MemorySizeConverter()).build();
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // A MicroProfile resolver rejects registering a second config for a class loader, so any
        // existing one is released first. After this, ConfigProvider.getConfig() on this loader
        // returns the new config.
        resolver.releaseConfig(resolver.getConfig(cl));
        resolver.registerConfig(config, cl);
        PRESENT.clear();
        config.getPropertyNames().forEach(PRESENT::add);
        // The first root that fails stops the loop with a ConfigurationException.
        for (Field f : Config.class.getDeclaredFields()) {
            ConfigRoot root = f.getType().getAnnotation(ConfigRoot.class);
            if (root != null) {
                String name = rootName(f.getType(), root);
                set(f, null, () -> group(config, name, f.getType(), names(f.getType())), name);
            }
        }
    }

    /**
     * Strips a phase word plus Config or Configuration from the end of the name's camel humps,
     * then names and prefixes the root. Example: a RUN_TIME root VertxConfiguration, hyphenated
     * name, prefix quarkus, has humps [Vertx, Configuration]. The phase string splits into
     * "Runtime ", "Run Time " and "", and only the empty entry matches, removing Configuration,
     * which gives quarkus.vertx.
     */
    private static String rootName(Class<?> type, ConfigRoot root) {
        List<String> segs = StringUtil.toList(StringUtil.camelHumpsIterator(type.getSimpleName()));
        String phase = root.phase() == ConfigPhase.RUN_TIME ? "Runtime ,Run Time ,"
                : root.phase() == ConfigPhase.BOOTSTRAP ? "Bootstrap ," : "Build Time ,";
        // The limit -1 keeps the trailing empty entry, which is what strips a bare Config or
        // Configuration suffix.
        for (String p : phase.split(",", -1)) {
            segs = StringUtil.withoutSuffix(StringUtil.withoutSuffix(segs, (p + "Configuration").split(" ")),
                    (p + "Config").split(" "));
        }
        String name = root.name().equals(ConfigItem.PARENT) ? ""
                : root.name().equals(ConfigItem.ELEMENT_NAME) ? StringUtil.join(StringUtil.lowerCaseFirst(segs.iterator()))
                        : root.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME)
                                ? String.join("-", StringUtil.toList(StringUtil.lowerCase(segs.iterator())))
                                : root.name();
        return root.prefix().isEmpty() ? name : name.isEmpty() ? root.prefix() : root.prefix() + "." + name;
    }

    private static String propertyName(Field f) {
        String name = f.isAnnotationPresent(ConfigItem.class) ? f.getAnnotation(ConfigItem.class).name()
                : ConfigItem.HYPHENATED_ELEMENT_NAME;
        return name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME) ? StringUtil.hyphenate(f.getName())
                : name.equals(ConfigItem.ELEMENT_NAME) ? f.getName() : name.equals(ConfigItem.PARENT) ? "" : name;
    }

    /**
     * Walks from the class up to Object, subclass fields first, and keeps only instance fields
     * that are neither static nor final, opening each for reflection.
     */
    private static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) == 0) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    // first segments a group's members (and its parent-named groups' members) claim, "*" for a parent-named map
    private static Set<String> names(Class<?> type) {
        Set<String> names = new HashSet<>();
        for (Field f : fields(type)) {
            String name = propertyName(f);
            Class<?> group = groupClass(f.getGenericType());
            if (!name.isEmpty() || group == null) {
                // A member with its own name claims only its first segment, so a.b claims a; a
                // parent-named leaf claims the empty name.
                names.add(name.isEmpty() ? (f.getType() == Map.class ? "*" : "") : name.split("\\.")[0]);
            } else {
                names.addAll(names(group));
            }
        }
        return names;
    }

    /**
     * Lets set run a read that may throw checked exceptions and still attach the property name to
     * the failure.
     */
    interface Value {
        Object get() throws Exception;
    }

    private static void set(Field f, Object o, Value value, String name) {
        try {
            f.set(o, value.get());
        } catch (ConfigurationException e) {
            // Rethrown as is, so the innermost property keeps its own name instead of being
            // wrapped again by each enclosing group.
            throw e;
        } catch (Exception e) {
            throw new ConfigurationException("Cannot read " + name + " into " + f + ": " + e, e, Set.of(name));
        }
    }

    private static Object group(SmallRyeConfig config, String prefix, Class<?> type, Set<String> level) throws Exception {
        Constructor<?> ctor = type.getDeclaredConstructor();
        ctor.setAccessible(true);
        Object o = ctor.newInstance();
        for (Field f : fields(type)) {
            // A parent-named member reads at the group's own prefix and gets the group's claimed
            // names, which keeps its map keys apart from sibling members.
            String property = propertyName(f), name = property.isEmpty() ? prefix : prefix + "." + property;
            set(f, o, () -> value(config, name, f, f.getGenericType(), property.isEmpty() ? level : null), name);
        }
        return o;
    }

    // level: the names claimed where a parent-named member sits (null: the member has its own name)
    private static Object value(SmallRyeConfig config, String name, Field f, Type type, Set<String> level) throws Exception {
        Class<?> raw = raw(type), group = groupClass(type);
        if (raw == Map.class) {
            // Keys come from PRESENT; the TreeMap keeps them sorted and holds each key once.
            Map<String, Object> map = new TreeMap<>();
            Type valueType = arg(type, 1);
            Set<String> inner = groupClass(valueType) == null ? null : names(groupClass(valueType));
            for (String n : PRESENT) {
                int start = name.length() + 1;
                if (n.length() <= start || !n.startsWith(name + ".")) {
                    continue;
                }
                // Example with name a.m and String values: a.m.x gives start 4 and no further dot,
                // so key x. a.m."y.z" takes the quoted segment whole, giving key y.z. a.m.x.q is
                // skipped, because a leaf value needs next to be null. An unclosed quote makes end
                // 0, which the end > start test rejects.
                int end = n.charAt(start) == '"' ? n.indexOf('"', start + 1) + 1 : n.indexOf('.', start);
                end = end < 0 ? n.length() : end;
                String seg = n.substring(start, end), key = seg.replaceAll("^\"(.*)\"$", "$1");
                String next = end < n.length() ? n.substring(end + 1).split("\\.")[0] : null;
                // Group values need a next segment the group claims, or any segment when it claims
                // *. Nested maps need some next segment. Keys the level claims belong to siblings
                // and are skipped.
                if (end > start && (level == null || !level.contains(key)) && !map.containsKey(key)
                        && (inner == null && raw(valueType) != Map.class ? next == null
                                : next != null && (inner == null || inner.contains(next) || inner.contains("*")))) {
                    map.put(key, value(config, name + "." + seg, f, valueType, null));
                }
            }
            return map;
        } else if (group != null) {
            // An Optional group is present only when some property starts with name plus a dot;
            // otherwise it is Optional.empty() and its members are not read.
            return raw != Optional.class ? group(config, name, group, level == null ? names(group) : level)
                    : PRESENT.stream().anyMatch(n -> n.startsWith(name + "."))
                            ? Optional.of(group(config, name, group, names(group))) : Optional.empty();
        }
        ConfigItem item = f.getAnnotation(ConfigItem.class);
        // Without a @ConfigItem default, primitive boolean falls back to false and other
        // primitives except char to 0, so a missing value still converts.
        String def = item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT) ? item.defaultValue()
                : raw == boolean.class ? "false" : raw.isPrimitive() && raw != char.class ? "0" : null;
        if (def != null) {
            DEFAULTS.put(name, def);
        }
        return config.getValue(name, converter(config, f, type));
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Converter converter(SmallRyeConfig config, Field f, Type type) throws Exception {
        Class<?> raw = raw(type);
        ConvertWith with = f.getAnnotation(ConvertWith.class);
        // Wrappers are checked before @ConvertWith, so a @ConvertWith on a List or Optional field
        // converts each element rather than the whole value.
        if (raw == Optional.class) {
            return Converters.newOptionalConverter(converter(config, f, arg(type, 0)));
        } else if (raw == List.class || raw == Set.class || raw == SortedSet.class) {
            return Converters.newCollectionConverter(converter(config, f, arg(type, 0)),
                    raw == List.class ? (IntFunction) ConfigUtils.listFactory()
                            : raw == Set.class ? (IntFunction) ConfigUtils.setFactory() : ConfigUtils.sortedSetFactory());
        } else if (raw.isArray()) {
            return Converters.newArrayConverter(converter(config, f, raw.getComponentType()), raw);
        } else if (with == null ? raw.isEnum() && !f.isAnnotationPresent(DefaultConverter.class)
                : with.value() == (Class) HyphenateEnumConverter.class) {
            return new HyphenateEnumConverter(raw);
        }
        // A @ConvertWith class needs a public no-argument constructor. Otherwise requireConverter
        // supplies the converter registered for the type.
        return with != null ? with.value().getConstructor().newInstance() : config.requireConverter(raw);
    }

    private static Class<?> raw(Type type) { // a ClassCastException for wildcards and variables
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
    }

    /**
     * Requires a parameterized type; a raw Map or Optional field fails here with a
     * ClassCastException, which set reports with the property name.
     */
    private static Type arg(Type type, int i) {
        return ((ParameterizedType) type).getActualTypeArguments()[i];
    }

    private static Class<?> groupClass(Type type) { // the @ConfigGroup of a group or Optional group, or null
        // Only Optional<Group> is unwrapped; a List of groups is not a group, since List carries
        // no @ConfigGroup.
        Class<?> raw = raw(type) == Optional.class && arg(type, 0) instanceof Class ? (Class<?>) arg(type, 0) : raw(type);
        return raw.isAnnotationPresent(ConfigGroup.class) ? raw : null;
    }
}
