/*
 * Assembles the complete set of container components that the ArC runtime starts from: every bean
 * object, every observer method, and a description of each bean removed at build time.
 * getComponents fills one HashMap from string keys to bean objects through six addBeans methods
 * run in a fixed order. Most bean constructors receive other beans fetched from that same map at
 * construction, so a dependency must already be in the map before the bean that needs it; two
 * forward references instead get a MapValueSupplier that reads the map later. Observers are built
 * last, from the same map, and removed beans are described by types loaded by name through the
 * thread context class loader.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.RemovedBean;
import io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean;
import io.quarkus.arc.impl.LockInterceptor_Bean;
import io.quarkus.arc.impl.MapValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.runtime.LaunchModeProducer_Bean;
import io.quarkus.arc.runtime.LaunchModeProducer_ProducerMethod_mode_9913ab433ca3ea8b40395d995b554e68a7ae9d00_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig_3c78b7960eb7159134022e01060fec0d51580129_Synthetic_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean;
import io.quarkus.jsonb.JsonbProducer_Bean;
import io.quarkus.jsonb.JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean;
import io.quarkus.jsonb.JsonbProducer_ProducerMethod_jsonb_6145214bda7188823ccf0399aafd9d4c8249722d_Bean;
import io.quarkus.kafka.client.health.KafkaHealthCheck_Bean;
import io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_Bean;
import io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_573702f02740e1920dd92db6ee901b1151d517f7_Bean;
import io.quarkus.oidc.runtime.DefaultTenantConfigResolver_Bean;
import io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache_0e47227cb09960b677a4602f0132736397dd7dee_Synthetic_Bean;
import io.quarkus.oidc.runtime.DefaultTokenStateManager_Bean;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism_Bean;
import io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_Bean;
import io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean;
import io.quarkus.oidc.runtime.OidcIdentityProvider_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean;
import io.quarkus.oidc.runtime.TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean;
import io.quarkus.qute.i18n.MessageBundles_Bean;
import io.quarkus.qute.i18n.MessageBundles_Observer_setupMessageTemplates_01d2ab85e01de310ffdca6228af974bf1ba7a365;
import io.quarkus.qute.i18n.MessageBundles_Observer_setupNamespaceResolvers_9feeeffdb84c42f0cd3e7d7e9b8d427d1329f56e;
import io.quarkus.qute.runtime.ContentTypes_Bean;
import io.quarkus.qute.runtime.EngineProducer_Bean;
import io.quarkus.qute.runtime.EngineProducer_Observer_Synthetic_5ca7449e3ab1631e7e8ed910338051c00d29a79b;
import io.quarkus.qute.runtime.EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean;
import io.quarkus.qute.runtime.MessageBundleRecorder_BundleContext_b98132898322f0f81b9c7f3e6d6dafcf648b2680_Synthetic_Bean;
import io.quarkus.qute.runtime.QuteConfig_f4ff26de7527981d51c06f1c490683a0e6c6a6a7_Synthetic_Bean;
import io.quarkus.qute.runtime.QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_Synthetic_Bean;
import io.quarkus.qute.runtime.QuteRuntimeConfig_de4d6dae239fe8c58d2d179d0c986c7157dd40bb_Synthetic_Bean;
import io.quarkus.qute.runtime.TemplateProducer_Bean;
import io.quarkus.qute.runtime.TemplateProducer_ProducerMethod_getDefaultTemplate_53387d3d1bebac71cbca4d1839b28cb23fcb9a21_Bean;
import io.quarkus.qute.runtime.TemplateProducer_ProducerMethod_getTemplate_89fd96c4f6ad2cc338378d5d0388aeada6020f92_Bean;
import io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter_Bean;
import io.quarkus.rest.client.reactive.runtime.AnnotationRegisteredProvidersImplementation_Bean;
import io.quarkus.rest.client.reactive.runtime.HeaderCapturingServerFilter_Bean;
import io.quarkus.rest.client.reactive.runtime.HeaderContainer_Bean;
import io.quarkus.restclient.config.RestClientsConfig_2f413f0735ea578fa0d79a62f19da5ea7a1e7835_Synthetic_Bean;
import io.quarkus.runtime.ApplicationConfig_51e8b832b6b9a8e7be86a90a2f49d25313be45d9_Synthetic_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean;
import io.quarkus.security.runtime.SecurityIdentityProxy_Bean;
import io.quarkus.security.runtime.X509IdentityProvider_Bean;
import io.quarkus.security.spi.runtime.AuthorizationController_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean;
import io.quarkus.smallrye.graphql.client.runtime.GraphQLClientConfigurationMergerBean_Bean;
import io.quarkus.smallrye.graphql.client.runtime.GraphQLClientSupport_9dc2067d60500a1471ed0a7cb6f2b92470a89aa5_Synthetic_Bean;
import io.quarkus.smallrye.graphql.client.runtime.GraphQLClientsConfig_c7ce545603da550dbbee2d573d4530df52bdc615_Synthetic_Bean;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_5b2d278b48165617a1087d67401daa99491b56ad;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder_SmallRyeReactiveMessagingContext_8bbe03ca57bc7af3ce91f979428808f6af4c339e_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_producesMapConfigProperty_1167a6347b2deb98afad6805cbd21705afab0a79_Bean;
import io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.registry.LivenessHealthRegistry_Bean;
import io.smallrye.health.registry.ReadinessHealthRegistry_Bean;
import io.smallrye.health.registry.StartupHealthRegistry_Bean;
import io.smallrye.health.registry.WellnessHealthRegistry_Bean;
import io.smallrye.metrics.MetricRegistries_Bean;
import io.smallrye.metrics.MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean;
import io.smallrye.metrics.MetricRegistries_ProducerMethod_getBaseRegistry_e56b5ceca5dffed0536072f193288aa3c689b2b6_Bean;
import io.smallrye.metrics.MetricRegistries_ProducerMethod_getVendorRegistry_b2edb4df92c112a6bc85c7ecf6297d6bcbed6982_Bean;
import io.smallrye.metrics.MetricsRequestHandler_Bean;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingLivenessCheck_Bean;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingReadinessCheck_Bean;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingStartupCheck_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaCDIEvents_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.kafka.converters.ConsumerRecordConverter_Bean;
import io.smallrye.reactive.messaging.kafka.converters.ConsumerRecordsConverter_Bean;
import io.smallrye.reactive.messaging.kafka.converters.RecordConverter_Bean;
import io.smallrye.reactive.messaging.providers.MediatorFactory_Bean;
import io.smallrye.reactive.messaging.providers.connectors.ExecutionHolder_Bean;
import io.smallrye.reactive.messaging.providers.connectors.ExecutionHolder_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.providers.connectors.WorkerPoolRegistry_Bean;
import io.smallrye.reactive.messaging.providers.connectors.WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.providers.extension.HealthCenter_Bean;
import io.smallrye.reactive.messaging.providers.extension.MediatorManager_Bean;
import io.smallrye.reactive.messaging.providers.impl.ConfiguredChannelFactory_Bean;
import io.smallrye.reactive.messaging.providers.impl.ConnectorFactories_Bean;
import io.smallrye.reactive.messaging.providers.impl.InternalChannelRegistry_Bean;
import io.smallrye.reactive.messaging.providers.metrics.MetricDecorator_Bean;
import io.smallrye.reactive.messaging.providers.wiring.Wiring_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.resteasy.reactive.server.jackson.JacksonBasicMessageBodyReader_Bean;
import org.kie.kogito.index.DataIndexStorageServiceImpl_Bean;
import org.kie.kogito.index.api.KogitoRuntimeClientImpl_Bean;
import org.kie.kogito.index.auth.MultiTenantResolver_Bean;
import org.kie.kogito.index.graphql.DefaultDateTimeCoercing_Bean;
import org.kie.kogito.index.graphql.GraphQLInstrumentation_Bean;
import org.kie.kogito.index.graphql.GraphQLProducer_Bean;
import org.kie.kogito.index.graphql.GraphQLProducer_ProducerMethod_createGraphQL_22af205032913a76b3337ddc3213fab0fede7637_Bean;
import org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper_Bean;
import org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper_Observer_onDomainModelRegisteredEvent_d507a8d7fb4d81650cbb28752dd419d54daff5de;
import org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_Bean;
import org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean;
import org.kie.kogito.index.graphql.GraphQLSchemaManager_Bean;
import org.kie.kogito.index.infinispan.InfinispanCacheStartup_Bean;
import org.kie.kogito.index.infinispan.InfinispanCacheStartup_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_attachmentMarshaller_074d2891da09418c41c01a6dffe53358b501dc5e_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_commentMarshaller_160cbedd1f6c0879d2136010b4a3bba66d329dde_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_jobMarshaller_2632280cf28b158d9de454051d1993624f1c95e3_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_milestoneMarshaller_cf0fd4b36e936e8ef77d7c8601f9256616442a22_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_nodeInstanceMarshaller_05eedea271669fc5b00e74c716f6def38652ca09_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_processInstanceErrorMarshaller_9d3b83bd2d63b1106ba990a7a688e40e9bed1e81_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_processInstanceMarshaller_1712edfd4d7933f4107fbaf1b12c228f2b7cd5d1_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_userTaskInstanceMarshaller_373a4fc4f3b3f813ab2136ef69b1d794b11fd1fe_Bean;
import org.kie.kogito.index.infinispan.schema.ProtoSchemaAcceptor_Bean;
import org.kie.kogito.index.infinispan.schema.ProtoSchemaManager_Bean;
import org.kie.kogito.index.infinispan.schema.ProtoSchemaManager_Observer_onSchemaRegisteredEvent_cc9953f38a03983579cbf2ad8affffe0b318b009;
import org.kie.kogito.index.json.ObjectMapperProducer_Bean;
import org.kie.kogito.index.json.ObjectMapperProducer_ProducerMethod_objectMapper_cadf69d867b9c4006393a8529f6dd6b9807e242c_Bean;
import org.kie.kogito.index.messaging.DomainEventConsumer_Bean;
import org.kie.kogito.index.messaging.DomainEventConsumer_Observer_onDomainEvent_872f241ecae0027781dffcb3288b656adc80c390;
import org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_Bean;
import org.kie.kogito.index.protobuf.ProtostreamProducer_Bean;
import org.kie.kogito.index.protobuf.ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean;
import org.kie.kogito.index.service.IndexingService_Bean;
import org.kie.kogito.index.vertx.ReactiveGraphqlRouterProducer_Bean;
import org.kie.kogito.index.vertx.VertxRouterSetup_Bean;
import org.kie.kogito.index.vertx.VertxRouterSetup_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4;
import org.kie.kogito.persistence.infinispan.InfinispanHealthCheckProducer_Bean;
import org.kie.kogito.persistence.infinispan.InfinispanHealthCheckProducer_ProducerMethod_infinispanHealthCheck_c8651072b28000c254c589367fd17cf24b586679_Bean;
import org.kie.kogito.persistence.infinispan.cache.InfinispanCacheShutdownObserver_Bean;
import org.kie.kogito.persistence.infinispan.cache.InfinispanCacheShutdownObserver_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6;
import org.kie.kogito.persistence.infinispan.cache.InfinispanStorageService_Bean;
import org.kie.kogito.persistence.infinispan.cache.JsonDataFormatMarshaller_Bean;
import org.kie.kogito.persistence.infinispan.cache.ProtobufCacheService_Bean;
import org.kie.kogito.persistence.protobuf.ProtobufMonitorService_Bean;
import org.kie.kogito.persistence.protobuf.ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8;
import org.kie.kogito.persistence.protobuf.ProtobufService_Bean;
import org.kie.kogito.persistence.protobuf.ProtobufService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463;
import org.kie.kogito.persistence.protobuf.domain.ProtoDomainModelProducer_Bean;
import org.kie.kogito.persistence.protobuf.domain.ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_708d80302ae57f82e392806859e985ffddd992b3;

/**
 * Implements ComponentsProvider with no fields and no shared state. Each getComponents call
 * therefore constructs a new bean object for every key, a new observer object for every entry and
 * new removed-bean descriptors, rather than handing back objects kept from an earlier call.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Runs strictly top to bottom: beans, then observers, then removed beans, then the
     * removed-bean member map. The observer step and every addBeans call after the first read
     * entries written by earlier calls. Nothing here catches failures, so an exception thrown by a
     * bean or observer constructor, or a class lookup failure rethrown from an addRemovedBeans
     * method, reaches the caller of getComponents.
     */
    @Override
    public Components getComponents() {
        // One registry from string key to bean, filled and read on this thread within this call.
        // The MapValueSupplier objects built in addBeans3 hold this map itself rather than a bean,
        // so the map must keep its entries after this method returns; clearing or replacing it
        // would leave those two lazy links with nothing to find.
        Map<String, InjectableBean<?>> bV = new HashMap<>();
        // The order of these six calls is a dependency order. For example, addBeans2 passes bV.get
        // of the ConfigProducer key that addBeans1 stored. If the calls were swapped, that get
        // would return null, and because a cast of null to Supplier succeeds, the constructors
        // would quietly receive null instead of failing at this point.
        addBeans1(bV);
        addBeans2(bV);
        addBeans3(bV);
        addBeans4(bV);
        addBeans5(bV);
        addBeans6(bV);

        // A plain list in insertion order, which is the order addObservers1 adds the observers;
        // observers are not looked up by key, so no map is needed.
        List<InjectableObserverMethod<?>> oV = new ArrayList<>();
        // Must run after all six addBeans calls. Two observers here take the BundleContext entry
        // and one takes the reactive messaging context entry, and all three are stored only in
        // addBeans6, so calling this any earlier would give those observers null suppliers.
        addObservers1(bV, oV);

        // No custom contexts are registered; the list reaches Components empty.
        List<InjectableContext> contexts = new ArrayList<>();

        // Also passed on empty: no interceptor binding is given transitive bindings here.
        Map<Class<? extends Annotation>, Set<Annotation>> transitiveInterceptorBindings = new HashMap<>();

        // HashMap.values() is a live view of the map, not a copy. Its iteration order follows
        // HashMap hashing, so it does not match the order in which addBeans1 through addBeans6
        // stored the beans, and any code that reads it must not rely on that order.
        Collection<InjectableBean<?>> beanValues = bV.values();
        // Collects descriptors only, never instances. The three add methods append in turn, so
        // every entry of addRemovedBeans1 comes before every entry of addRemovedBeans2. A class
        // name that fails to load in any of them aborts the whole getComponents call.
        Collection<RemovedBean> removedBeans = new ArrayList<RemovedBean>();
        addRemovedBeans1(removedBeans);
        addRemovedBeans2(removedBeans);
        addRemovedBeans3(removedBeans);
        // Keyed by the annotation's fully qualified name as a String rather than by a Class
        // object, so building this map loads no annotation type. The value set lists member names
        // of that annotation.
        Map<String, Set<String>> removedBeanNamedMembers = new HashMap<>();
        Set<String> memberNames = new HashSet<>();
        memberNames.add("value");
        removedBeanNamedMembers.put("io.quarkus.qute.Location", memberNames);

        // Passes the collections built above straight to the Components constructor, in its
        // parameter order. Whether Components copies them is up to that constructor; this method
        // keeps no reference to any of them after returning.
        return new Components(beanValues, oV, contexts, transitiveInterceptorBindings, removedBeans, removedBeanNamedMembers);
    }

    /**
     * First bean group. Most beans here take no constructor arguments. The four that do (the
     * ObjectMapper producer method, JsonDataFormatMarshaller, the jsonbConfig producer method and
     * remoteCacheManager) each read a key stored earlier in this same method, so moving one of
     * them above its dependency would pass null.
     */
    private void addBeans1(Map<String, InjectableBean<?>> bV) {
        // Stored first. DomainEventConsumer in addBeans4 receives this entry as its third
        // supplier.
        bV.put("265f70500b5c319107189b4d187fe5f30f2cb0f4", new LockInterceptor_Bean());
        // Synthetic beans are stored under the same string that ends their class name, here
        // bba7b5.... The Jackson ObjectMapper producer method in addBeans5 reads this entry as its
        // second supplier.
        bV.put("bba7b541ccee0483c33eeff92f05a304e275305c",
                new JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean());
        // KafkaConnector in addBeans4 takes this entry as its second supplier, alongside
        // ExecutionHolder.
        bV.put("64b7e05462cc2e59baedc4ba6ba14a02c0accb4c", new KafkaCDIEvents_Bean());
        // Read only by the getAllThreadContext producer method in addBeans5.
        bV.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", new SmallRyeContextPropagationProvider_Bean());
        // Declaring bean for both JSON-B producer methods: jsonbConfig below and jsonb in
        // addBeans5.
        bV.put("2ebec872623a36018a5368ccc7395f8279178145", new JsonbProducer_Bean());
        // Declaring bean for three producer methods: remoteCacheManager below, and getRemoteCache
        // and counterManager in addBeans5.
        bV.put("a5ec63b43a056cc5264e57cf162bcec6e637ca31", new InfinispanClientProducer_Bean());
        // This simple name resolves through the import to the org.kie.kogito.index.protobuf class.
        // The ProtostreamProducer bean from the infinispan.protostream package is written fully
        // qualified in addBeans2, because two imports with the same simple name would not compile.
        bV.put("1060613843488ecc2453e322484e756e6c05862b", new ProtostreamProducer_Bean());
        // Imported from org.kie.kogito.index.json. The io.quarkus.jackson.runtime bean with the
        // same simple name is spelled out in full further down, for the same reason of clashing
        // simple names.
        bV.put("1de5f0ce0cd3220b93de4ee1b6c8670efffe29b2", new ObjectMapperProducer_Bean());
        // TenantConfigBean synthetic entry, read later by DefaultTenantConfigResolver and
        // OidcConfigurationMetadataProducer in addBeans3.
        bV.put("db1a9da4c1df4426bbea69cb152051caf53ae9c3",
                new TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean());
        // Declaring bean for the mutiny, eventbus and mutinyEventBus producer methods, and also
        // the bean that the undeployVerticles observer runs on.
        bV.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new VertxProducer_Bean());
        // Read only by GraphQLClientConfigurationMergerBean in addBeans3, together with the
        // GraphQLClientsConfig synthetic entry.
        bV.put("9dc2067d60500a1471ed0a7cb6f2b92470a89aa5",
                new GraphQLClientSupport_9dc2067d60500a1471ed0a7cb6f2b92470a89aa5_Synthetic_Bean());
        // HealthCenter is read by MediatorManager and by the readiness, startup and liveness
        // checks in addBeans4.
        bV.put("2c760a90bc117e20642b415885f20a5d64c01973", new HealthCenter_Bean());
        // Declaring bean for the infinispanHealthCheck producer method in addBeans5.
        bV.put("6fce68014b4cb0159b82c328e2a63d79e9cd2d1b", new InfinispanHealthCheckProducer_Bean());
        // Declaring bean for the ipm producer method stored in addBeans2. HttpAuthenticator,
        // SecurityIdentityAssociation and HttpAuthorizer read that producer-method entry, not this
        // one.
        bV.put("bf95b11b50e8ebfa6249399d0da133fd4dca1905", new IdentityProviderManagerCreator_Bean());
        // ApplicationConfig synthetic entry, taken as the third supplier of the Kafka runtime
        // config producer method in addBeans2.
        bV.put("51e8b832b6b9a8e7be86a90a2f49d25313be45d9",
                new ApplicationConfig_51e8b832b6b9a8e7be86a90a2f49d25313be45d9_Synthetic_Bean());
        // ConnectorFactories is read by ConfiguredChannelFactory in addBeans4.
        bV.put("b94b8cb3873ab2a4fbab8c920e9b4652337bb8ee", new ConnectorFactories_Bean());
        // QuteContext synthetic entry. Both EngineProducer and TemplateProducer take it, so it has
        // to be stored before addBeans2 runs.
        bV.put("62c304882df3b12a298c51fbfc87f2f1a782e5f2",
                new QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_Synthetic_Bean());
        // Taken as the first supplier of HttpAuthorizer in addBeans4.
        bV.put("95c75cc35d8f7066185a00c5635e8717de3eed69", new AuthorizationController_Bean());
        // QuteConfig synthetic entry, read by ContentTypes and by EngineProducer in addBeans2.
        bV.put("f4ff26de7527981d51c06f1c490683a0e6c6a6a7",
                new QuteConfig_f4ff26de7527981d51c06f1c490683a0e6c6a6a7_Synthetic_Bean());
        // Producer-method beans are keyed differently from their class suffix: this one is stored
        // under 5152e5... although its class ends in cadf69..., so every lookup must use the map
        // key and not the class name. It takes the ObjectMapperProducer bean stored above as its
        // declaring bean, and five later beans read this key.
        bV.put("5152e59ebfb55d827eaba84c10f641faedbd2d3e",
                new ObjectMapperProducer_ProducerMethod_objectMapper_cadf69d867b9c4006393a8529f6dd6b9807e242c_Bean(
                        (Supplier) bV.get("1de5f0ce0cd3220b93de4ee1b6c8670efffe29b2")));
        // Vertx synthetic entry. Five later constructors read it: the mutiny and eventbus producer
        // methods, QuarkusAsyncHealthCheckFactory, KogitoRuntimeClientImpl and VertxRouterSetup.
        bV.put("7c31d5064e6d5db248fafa10f188ca6323f3f983",
                new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        // Fully qualified to keep it apart from the imported kogito ObjectMapperProducer. Only the
        // Jackson objectMapper producer method in addBeans5 reads this entry, so the two
        // ObjectMapper producer methods depend on different declaring beans.
        bV.put("caf3f172e85075fd3a1f1cb884d3dc311da0636f", new io.quarkus.jackson.runtime.ObjectMapperProducer_Bean());
        // ConfigProducer entry, the declaring bean of six producer-method beans: five in addBeans2
        // and producesMapConfigProperty in addBeans5.
        bV.put("6e980d12296da10b0091be87bd6d39b111ac5923", new ConfigProducer_Bean());
        // Taken by MediatorManager in addBeans3 as its second supplier.
        bV.put("619f1a67938013697be71768ea80881321fce599", new MediatorFactory_Bean());
        // Taken by MediatorManager in addBeans3 as its third supplier.
        bV.put("587ae16ccf7a4e266f90ce72baa43e92992efa14", new InternalChannelRegistry_Bean());
        // Depends on the ObjectMapper producer-method key stored above, so it must come after that
        // entry. InfinispanStorageService in addBeans3 takes this entry as its third supplier.
        bV.put("a85a66b2fd7956be36edef0219627251181a1ae0",
                new JsonDataFormatMarshaller_Bean((Supplier) bV.get("5152e59ebfb55d827eaba84c10f641faedbd2d3e")));
        // Reads JsonbProducer stored above. The jsonb producer method in addBeans5 then takes both
        // JsonbProducer and this jsonbConfig entry.
        bV.put("e1bca0dc0fd47827ae210aa53645c9b0d628adc1",
                new JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean(
                        (Supplier) bV.get("2ebec872623a36018a5368ccc7395f8279178145")));
        // Declaring bean for the mode producer method in addBeans2, which EngineProducer then
        // takes.
        bV.put("fd521c951f69340fe14c9191f2ddfd8b9d3465f2", new LaunchModeProducer_Bean());
        // Declaring bean for the application, vendor and base registry producer methods, all in
        // addBeans5.
        bV.put("4aacb8cab9d6c20d9246f5a766e838cd123d848b", new MetricRegistries_Bean());
        // Reads InfinispanClientProducer stored above. Three later beans take this key:
        // InfinispanStorageService, ProtoSchemaManager and the getRemoteCache producer method.
        bV.put("1950de3d8a205813fd6d90a09c0d6558d2fec062",
                new InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean(
                        (Supplier) bV.get("a5ec63b43a056cc5264e57cf162bcec6e637ca31")));
    }

    /**
     * Second bean group. Each bV.get here names either an entry from addBeans1 or one stored
     * earlier in this method; for example, HttpAuthenticator reads the ipm producer-method entry,
     * which is stored four puts before it.
     */
    private void addBeans2(Map<String, InjectableBean<?>> bV) {
        // GraphQLClientsConfig synthetic entry, read in addBeans3 by
        // GraphQLClientConfigurationMergerBean.
        bV.put("c7ce545603da550dbbee2d573d4530df52bdc615",
                new GraphQLClientsConfig_c7ce545603da550dbbee2d573d4530df52bdc615_Synthetic_Bean());
        // Declaring bean for the getCurrent producer method stored further down in this method.
        bV.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());
        // No dependencies; GraphQLScalarTypeProducer below takes it, so it must stay above that
        // entry.
        bV.put("03af05e5f6880bcc8c5dad37c17e9b3c3c697b0c", new DefaultDateTimeCoercing_Bean());
        // Declaring bean for the createKafkaRuntimeConfig producer method at the end of this
        // method.
        bV.put("dd788bcb4692a49be2ad46b327666c79b58296cb", new KafkaRuntimeConfigProducer_Bean());
        // Reads the protobuf ProtostreamProducer from addBeans1. ProtobufService in addBeans3
        // takes this entry as its first supplier.
        bV.put("650b7bec7f6eaf1a6ee50894a1ecbfed1a8ef6b5",
                new ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean(
                        (Supplier) bV.get("1060613843488ecc2453e322484e756e6c05862b")));
        // ExecutionHolder is shared by QuarkusWorkerPoolRegistry below, by KafkaConnector in
        // addBeans4 and by its own terminate observer.
        bV.put("c591dd2e6bf5444ace2f82d5423d116c500d3c30", new ExecutionHolder_Bean());
        // Declaring bean for the getCurrentRequest producer method in addBeans5.
        bV.put("644cfbcdf9c6f343806516ad6195202eaf01fa5a", new CurrentRequestProducer_Bean());
        // The mode producer method. EngineProducer takes this entry as its fifth supplier, so this
        // put must stay above EngineProducer.
        bV.put("58bcfb2c10d37a21b2e4b6595e7a2c2b98bc26d2",
                new LaunchModeProducer_ProducerMethod_mode_9913ab433ca3ea8b40395d995b554e68a7ae9d00_Bean(
                        (Supplier) bV.get("fd521c951f69340fe14c9191f2ddfd8b9d3465f2")));
        // QuteRuntimeConfig synthetic entry, taken by EngineProducer as its third supplier.
        bV.put("de4d6dae239fe8c58d2d179d0c986c7157dd40bb",
                new QuteRuntimeConfig_de4d6dae239fe8c58d2d179d0c986c7157dd40bb_Synthetic_Bean());
        // ContentTypes reads the QuteConfig entry from addBeans1. EngineProducer and
        // TemplateProducer both take this entry later.
        bV.put("ec928e095cf4570db60b2fe2cfcf4bb89077d7f1",
                new ContentTypes_Bean((Supplier) bV.get("f4ff26de7527981d51c06f1c490683a0e6c6a6a7")));
        // The getIntegerValue producer method. Wiring passes this one entry for both of its first
        // two arguments, and SmallRyeHealthReporter takes it as its seventh supplier.
        bV.put("7614d554465a42123af466f0ff9687b05f2d2ff7",
                new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(
                        (Supplier) bV.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // The ipm producer method. HttpAuthenticator, SecurityIdentityAssociation and
        // HttpAuthorizer all read it, so each of them must be stored after this entry.
        bV.put("37649690a7c829cbe64bf9c20b28df60672899be",
                new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean(
                        (Supplier) bV.get("bf95b11b50e8ebfa6249399d0da133fd4dca1905")));
        // The produceStringConfigProperty entry at c37eb7.... Across later methods it fills seven
        // constructor arguments in six beans, because MultiTenantResolver takes it twice.
        bV.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89",
                new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(
                        (Supplier) bV.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // Takes two suppliers from addBeans1: the VertxProducer bean and the Vertx synthetic bean.
        // The mutinyEventBus producer method in addBeans5 reads this entry.
        bV.put("34fb3aad379eaf11b2702022450ef49495a58440",
                new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(
                        (Supplier) bV.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"),
                        (Supplier) bV.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
        // HttpAuthenticator depends on the ipm entry above. HttpAuthorizer in addBeans4 takes it
        // as its second supplier.
        bV.put("d464dbe1801605d19672b28af98d864be3ecec15",
                new HttpAuthenticator_Bean((Supplier) bV.get("37649690a7c829cbe64bf9c20b28df60672899be")));
        // The getConfig producer method. In this class, only the Kafka runtime config producer
        // method at the end of this method reads it.
        bV.put("002b4005ce13ded6ce24478bf8071d6bd749af1f",
                new ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean(
                        (Supplier) bV.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // Written fully qualified to tell it apart from the imported protobuf ProtostreamProducer.
        // It takes the kogito ObjectMapper entry, and all eight marshaller producer methods in
        // addBeans5 read this bean's key.
        bV.put("7a9f281a2896aaab84ee1cb4047679bfd0bc6432",
                new org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_Bean(
                        (Supplier) bV.get("5152e59ebfb55d827eaba84c10f641faedbd2d3e")));
        // Takes the Vertx entry and the string config entry. The four health registries and
        // SmallRyeHealthReporter all take this factory, so it must come before all five.
        bV.put("3112ce9aca99565388835244469cf975bcc00e23",
                new QuarkusAsyncHealthCheckFactory_Bean((Supplier) bV.get("7c31d5064e6d5db248fafa10f188ca6323f3f983"),
                        (Supplier) bV.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        // Reads the string config entry above. ProtoSchemaManager in addBeans3 takes it as its
        // fifth supplier.
        bV.put("07ace115764a71807bf143e68d92bc6177c4ccb4",
                new ProtoSchemaAcceptor_Bean((Supplier) bV.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        // The getCurrent producer method on CurrentVertxRequest. The getCurrentRequest producer
        // method in addBeans5 takes it as its second supplier.
        bV.put("829d4c411ba464dc4404d780931853771c3a2740",
                new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
                        (Supplier) bV.get("9260aa608251c44230eeb9b234f605844a7622bf")));
        // The produceBooleanConfigProperty entry at fbe1e5..., the most widely read config entry
        // in this class: seven beans in addBeans3 and addBeans4 take it.
        bV.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2",
                new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(
                        (Supplier) bV.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // Depends on ExecutionHolder above. It is read by MediatorManager, by its own terminate
        // observer and by the onStaticInit observer.
        bV.put("3fdff1fbbaeac8d9c0efef835c1d3644f34deb3d",
                new QuarkusWorkerPoolRegistry_Bean((Supplier) bV.get("c591dd2e6bf5444ace2f82d5423d116c500d3c30")));
        // The produceOptionalConfigValue entry, taken by ProtobufMonitorService and by
        // InfinispanStorageService in addBeans3.
        bV.put("063b45127b11d19c135288bd03ecc4e0b1d9694b",
                new ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean(
                        (Supplier) bV.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // Depends on the ipm entry. SecurityIdentityProxy and the principal producer method both
        // read this entry later.
        bV.put("aba1c02763d7b5960e5b4bb68a012c84567f5f56",
                new SecurityIdentityAssociation_Bean((Supplier) bV.get("37649690a7c829cbe64bf9c20b28df60672899be")));
        // All five suppliers must already be in the map. The QuteContext and QuteConfig entries
        // come from addBeans1, and QuteRuntimeConfig, ContentTypes and the mode entry come from
        // above in this method. Moving any of those puts below this one would pass null.
        bV.put("80f487c919f9e73d18568c759df63392f3e385a5",
                new EngineProducer_Bean((Supplier) bV.get("62c304882df3b12a298c51fbfc87f2f1a782e5f2"),
                        (Supplier) bV.get("f4ff26de7527981d51c06f1c490683a0e6c6a6a7"),
                        (Supplier) bV.get("de4d6dae239fe8c58d2d179d0c986c7157dd40bb"),
                        (Supplier) bV.get("ec928e095cf4570db60b2fe2cfcf4bb89077d7f1"),
                        (Supplier) bV.get("58bcfb2c10d37a21b2e4b6595e7a2c2b98bc26d2")));
        // Reads DefaultDateTimeCoercing stored earlier in this method. The dateTimeScalar producer
        // method in addBeans3 reads this entry.
        bV.put("0ab7567c3811178617b683d0f4decf09a8bc0d6f",
                new GraphQLScalarTypeProducer_Bean((Supplier) bV.get("03af05e5f6880bcc8c5dad37c17e9b3c3c697b0c")));
        // WellnessHealthRegistry and the other three health registries read the same factory
        // entry. None of the four reads another, so their order among themselves does not matter;
        // each one only has to follow the factory.
        bV.put("fa5f80a4c03dc4eb87903e7fc6f919efad394997",
                new WellnessHealthRegistry_Bean((Supplier) bV.get("3112ce9aca99565388835244469cf975bcc00e23")));
        // Takes the producer bean, the getConfig entry and the ApplicationConfig entry, all of
        // which are stored above it. KafkaHealthCheck in addBeans4 reads this entry.
        bV.put("89f52c0cb4b303dc092ae844ae9891d3fadcd208",
                new KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_573702f02740e1920dd92db6ee901b1151d517f7_Bean(
                        (Supplier) bV.get("dd788bcb4692a49be2ad46b327666c79b58296cb"),
                        (Supplier) bV.get("002b4005ce13ded6ce24478bf8071d6bd749af1f"),
                        (Supplier) bV.get("51e8b832b6b9a8e7be86a90a2f49d25313be45d9")));
        // The getEngine producer method. TemplateProducer in addBeans3 takes it as its first
        // supplier.
        bV.put("165f12e94049de99105a7bf41d730c6e744503f2",
                new EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean(
                        (Supplier) bV.get("80f487c919f9e73d18568c759df63392f3e385a5")));
        // Liveness registry. SmallRyeHealthReporter takes it as its fourth supplier.
        bV.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3",
                new LivenessHealthRegistry_Bean((Supplier) bV.get("3112ce9aca99565388835244469cf975bcc00e23")));
    }

    /**
     * Third bean group. It holds the only two forward references in this class, both passed as
     * MapValueSupplier. Every other argument here reads an entry from an earlier method or from
     * above in this one.
     */
    private void addBeans3(Map<String, InjectableBean<?>> bV) {
        // Readiness registry. SmallRyeHealthReporter takes it as its fifth supplier.
        bV.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e",
                new ReadinessHealthRegistry_Bean((Supplier) bV.get("3112ce9aca99565388835244469cf975bcc00e23")));
        // Takes the boolean config entry and the TenantConfigBean entry.
        // OidcAuthenticationMechanism and OidcIdentityProvider both read it in later methods.
        bV.put("ad4deb107bee08c9e03b4590711c2fb08198ddc3",
                new DefaultTenantConfigResolver_Bean((Supplier) bV.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (Supplier) bV.get("db1a9da4c1df4426bbea69cb152051caf53ae9c3")));
        // Startup registry, the sixth supplier of SmallRyeHealthReporter.
        bV.put("31402479e5b1e2a03ee6e4db13c67666fbd7e11b",
                new StartupHealthRegistry_Bean((Supplier) bV.get("3112ce9aca99565388835244469cf975bcc00e23")));
        // Reads the GraphQLScalarTypeProducer from addBeans2. GraphQLSchemaManager takes it as its
        // third supplier.
        bV.put("f9c03946dd1b1f499623bb885d5e905fb2bc1141",
                new GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean(
                        (Supplier) bV.get("0ab7567c3811178617b683d0f4decf09a8bc0d6f")));
        // Takes the optional config entry, remoteCacheManager and JsonDataFormatMarshaller.
        // ProtobufCacheService, DataIndexStorageServiceImpl and InfinispanCacheShutdownObserver
        // all read this entry.
        bV.put("368ef9484c1637158d118501dbb83ceaceaa1c10",
                new InfinispanStorageService_Bean((Supplier) bV.get("063b45127b11d19c135288bd03ecc4e0b1d9694b"),
                        (Supplier) bV.get("1950de3d8a205813fd6d90a09c0d6558d2fec062"),
                        (Supplier) bV.get("a85a66b2fd7956be36edef0219627251181a1ae0")));
        // Takes SecurityIdentityAssociation. Four beans read this entry: KogitoRuntimeClientImpl
        // and the three OIDC producers OidcJsonWebTokenProducer, OidcConfigurationMetadataProducer
        // and OidcTokenCredentialProducer.
        bV.put("3f2db4a6de474cbb08222396bf16fbba581c86de",
                new SecurityIdentityProxy_Bean((Supplier) bV.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56")));
        // Takes the Vertx entry and the SecurityIdentityProxy stored just above.
        // GraphQLSchemaManager takes it as its second supplier.
        bV.put("9a2c94fb8bde56442efdf9a6b05c59555e9e0d48",
                new KogitoRuntimeClientImpl_Bean((Supplier) bV.get("7c31d5064e6d5db248fafa10f188ca6323f3f983"),
                        (Supplier) bV.get("3f2db4a6de474cbb08222396bf16fbba581c86de")));
        // Reads InfinispanStorageService. ProtoSchemaManager takes it as its fourth supplier.
        bV.put("d71b32a81beb166304cc3e4c708e2b44297e559d",
                new ProtobufCacheService_Bean((Supplier) bV.get("368ef9484c1637158d118501dbb83ceaceaa1c10")));
        // Takes getEngine, QuteContext and ContentTypes. The getTemplate producer method here and
        // the getDefaultTemplate producer method in addBeans6 both read this entry.
        bV.put("b14657d670102a2cf49f762a10493797e72fb13b",
                new TemplateProducer_Bean((Supplier) bV.get("165f12e94049de99105a7bf41d730c6e744503f2"),
                        (Supplier) bV.get("62c304882df3b12a298c51fbfc87f2f1a782e5f2"),
                        (Supplier) bV.get("ec928e095cf4570db60b2fe2cfcf4bb89077d7f1")));
        // Declaring bean for the currentAccessToken and currentIdToken producer methods in
        // addBeans5.
        bV.put("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216",
                new OidcJsonWebTokenProducer_Bean((Supplier) bV.get("3f2db4a6de474cbb08222396bf16fbba581c86de")));
        // DataIndexStorageServiceImpl is read by four beans: IndexingService,
        // GraphQLSchemaManager, ProtoSchemaManager and InfinispanCacheStartup.
        bV.put("7b13444b79509a086ec2d51b9bcd2ef686a1f0cd",
                new DataIndexStorageServiceImpl_Bean((Supplier) bV.get("368ef9484c1637158d118501dbb83ceaceaa1c10")));
        // Takes SecurityIdentityProxy and TenantConfigBean. The produce producer method in
        // addBeans6 reads this entry.
        bV.put("e45c8e303edf247e1d082c9a6a35217c9610c7b7",
                new OidcConfigurationMetadataProducer_Bean((Supplier) bV.get("3f2db4a6de474cbb08222396bf16fbba581c86de"),
                        (Supplier) bV.get("db1a9da4c1df4426bbea69cb152051caf53ae9c3")));
        // Declaring bean for five producer methods in addBeans5: currentTokenIntrospection,
        // currentRefreshToken, currentIdToken, currentAccessToken and currentUserInfo.
        bV.put("d4e74ae86621eb08a0ba68b1c0766b301d188517",
                new OidcTokenCredentialProducer_Bean((Supplier) bV.get("3f2db4a6de474cbb08222396bf16fbba581c86de")));
        // The getTemplate producer method. ProtoSchemaManager takes it as its second supplier.
        bV.put("e58c3a2789b51fca11fed865dc53380fdd9f7917",
                new TemplateProducer_ProducerMethod_getTemplate_89fd96c4f6ad2cc338378d5d0388aeada6020f92_Bean(
                        (Supplier) bV.get("b14657d670102a2cf49f762a10493797e72fb13b")));
        // IndexingService is read by DomainEventConsumer and by ReactiveMessagingEventConsumer in
        // addBeans4.
        bV.put("c9fb723af697dc39caa03fa7063ad7a14c238de3",
                new IndexingService_Bean((Supplier) bV.get("7b13444b79509a086ec2d51b9bcd2ef686a1f0cd")));
        // GraphQLSchemaManager heads a chain that must stay in order: schema manager, then
        // GraphQLInstrumentation, then GraphQLProducer, then createGraphQL, and later
        // ReactiveGraphqlRouterProducer. Each link reads the entry before it.
        bV.put("5e0255adac1af7b22b24c9ac2c703e4e25be7b73",
                new GraphQLSchemaManager_Bean((Supplier) bV.get("7b13444b79509a086ec2d51b9bcd2ef686a1f0cd"),
                        (Supplier) bV.get("9a2c94fb8bde56442efdf9a6b05c59555e9e0d48"),
                        (Supplier) bV.get("f9c03946dd1b1f499623bb885d5e905fb2bc1141")));
        // Reads the schema manager above and is taken by GraphQLProducer as its first supplier.
        bV.put("a7e9042b40d02db6952572b45ca836c8cd36e30a",
                new GraphQLInstrumentation_Bean((Supplier) bV.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73")));
        // Takes the instrumentation and the schema manager, both stored above it.
        bV.put("521df50a32d99beded4b023437a2103dadf67d13",
                new GraphQLProducer_Bean((Supplier) bV.get("a7e9042b40d02db6952572b45ca836c8cd36e30a"),
                        (Supplier) bV.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73")));
        // The createGraphQL producer method. ReactiveGraphqlRouterProducer in addBeans4 takes it.
        bV.put("3135cbf851c23e78e59fdf69758df6b899bc6de6",
                new GraphQLProducer_ProducerMethod_createGraphQL_22af205032913a76b3337ddc3213fab0fede7637_Bean(
                        (Supplier) bV.get("521df50a32d99beded4b023437a2103dadf67d13")));
        // ProtobufService is registered later, so it is resolved lazily from the map
        bV.put("199e1ef672227e3191325cca858144fc2a0575c0",
                new ProtobufMonitorService_Bean((Supplier) bV.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (Supplier) bV.get("063b45127b11d19c135288bd03ecc4e0b1d9694b"),
                        new MapValueSupplier<>(bV, "f227d9e84f003025c367f105860f3514b52092bc")));
        // Wiring is registered later, so it is resolved lazily from the map
        bV.put("58c0ca4ec0eaa77d42889ceb9df4e35ab735edec",
                new MediatorManager_Bean((Supplier) bV.get("2c760a90bc117e20642b415885f20a5d64c01973"),
                        (Supplier) bV.get("619f1a67938013697be71768ea80881321fce599"),
                        (Supplier) bV.get("587ae16ccf7a4e266f90ce72baa43e92992efa14"),
                        (Supplier) bV.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        new MapValueSupplier<>(bV, "ed65833fbada9b5524a32fc81c79e9c8f78270f5"),
                        (Supplier) bV.get("3fdff1fbbaeac8d9c0efef835c1d3644f34deb3d")));
        // ProtobufService takes ProtobufMonitorService directly, because that entry now exists,
        // while the monitor above received only a MapValueSupplier for this key. This one-sided
        // lazy link lets the two refer to each other. If this key string changes, the key inside
        // that MapValueSupplier must change with it.
        bV.put("f227d9e84f003025c367f105860f3514b52092bc",
                new ProtobufService_Bean((Supplier) bV.get("650b7bec7f6eaf1a6ee50894a1ecbfed1a8ef6b5"),
                        (Supplier) bV.get("199e1ef672227e3191325cca858144fc2a0575c0")));
        // Wiring is the second half of the other cycle. It reads MediatorManager directly, while
        // MediatorManager holds a MapValueSupplier for this key. The integer config entry is
        // passed for both of the first two constructor parameters.
        bV.put("ed65833fbada9b5524a32fc81c79e9c8f78270f5",
                new Wiring_Bean((Supplier) bV.get("7614d554465a42123af466f0ff9687b05f2d2ff7"),
                        (Supplier) bV.get("7614d554465a42123af466f0ff9687b05f2d2ff7"),
                        (Supplier) bV.get("58c0ca4ec0eaa77d42889ceb9df4e35ab735edec")));
        // Reads the GraphQLClientsConfig entry from addBeans2 and the GraphQLClientSupport entry
        // from addBeans1.
        bV.put("1c9e2ea122d8593d7db91516d7a079861e25f7ae",
                new GraphQLClientConfigurationMergerBean_Bean((Supplier) bV.get("c7ce545603da550dbbee2d573d4530df52bdc615"),
                        (Supplier) bV.get("9dc2067d60500a1471ed0a7cb6f2b92470a89aa5")));
        // MessageBundles has no dependencies. Both MessageBundles observers take it together with
        // the BundleContext entry from addBeans6.
        bV.put("9756e18dce948e43b7fd922c8806e3ac0a2e0852", new MessageBundles_Bean());
        // Takes the boolean config entry, the same supplier that six other beans use.
        bV.put("a9055f31484b50c41019c81d7fae506bce90cff9",
                new MetricDecorator_Bean((Supplier) bV.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2")));
        bV.put("c4545b33a630ce40454cc84d695377d06116d6b1", new MetricsRequestHandler_Bean());
        // Uses the kogito ObjectMapper producer-method entry, not the Jackson one that addBeans5
        // builds.
        bV.put("113e7dd3925ddd8d8c923557b442c90c27949b86",
                new ClientJacksonMessageBodyWriter_Bean((Supplier) bV.get("5152e59ebfb55d827eaba84c10f641faedbd2d3e")));
        // No arguments. Only its terminate observer reads this entry.
        bV.put("1186a78b0d20bdd05d029be9a9fa0e351c7f547e", new WorkerPoolRegistry_Bean());
        // Takes five entries, all of them stored before it: the data index storage, getTemplate,
        // remoteCacheManager, ProtobufCacheService and ProtoSchemaAcceptor. Its
        // onSchemaRegisteredEvent observer reads this key.
        bV.put("0dddfbb64f872503de386c2eae092b3b6691007e",
                new ProtoSchemaManager_Bean((Supplier) bV.get("7b13444b79509a086ec2d51b9bcd2ef686a1f0cd"),
                        (Supplier) bV.get("e58c3a2789b51fca11fed865dc53380fdd9f7917"),
                        (Supplier) bV.get("1950de3d8a205813fd6d90a09c0d6558d2fec062"),
                        (Supplier) bV.get("d71b32a81beb166304cc3e4c708e2b44297e559d"),
                        (Supplier) bV.get("07ace115764a71807bf143e68d92bc6177c4ccb4")));
    }

    /**
     * Fourth bean group. Each argument refers to an entry from an earlier method or from above in
     * this one, so no lazy lookup is needed here.
     */
    private void addBeans4(Map<String, InjectableBean<?>> bV) {
        bV.put("d96b52b02f005c565c5f929aa8805b982e04d476", new DefaultTokenStateManager_Bean());
        // Takes AuthorizationController, HttpAuthenticator and the ipm entry, which come from
        // addBeans1 and addBeans2.
        bV.put("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13",
                new HttpAuthorizer_Bean((Supplier) bV.get("95c75cc35d8f7066185a00c5635e8717de3eed69"),
                        (Supplier) bV.get("d464dbe1801605d19672b28af98d864be3ecec15"),
                        (Supplier) bV.get("37649690a7c829cbe64bf9c20b28df60672899be")));
        // Reads ConnectorFactories from addBeans1.
        bV.put("44d6303cfded78eb786ce5974860405e936c1f79",
                new ConfiguredChannelFactory_Bean((Supplier) bV.get("b94b8cb3873ab2a4fbab8c920e9b4652337bb8ee")));
        bV.put("ebcac6fbbbe6d158dd74f792b5a0ff500b34f99e", new ConsumerRecordsConverter_Bean());
        bV.put("9da2729e68d675a9ef5ce0d8a7169968b3905185", new X509IdentityProvider_Bean());
        // Takes the boolean config entry, IndexingService, and the LockInterceptor bean entry
        // stored at the very start of addBeans1. The onDomainEvent observer reads this key.
        bV.put("19e4f3188b962f75353638d5683c2f0e5b3a710a",
                new DomainEventConsumer_Bean((Supplier) bV.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (Supplier) bV.get("c9fb723af697dc39caa03fa7063ad7a14c238de3"),
                        (Supplier) bV.get("265f70500b5c319107189b4d187fe5f30f2cb0f4")));
        // Reads the data index storage. Its synthetic observer at the end of addObservers1 takes
        // no supplier at all.
        bV.put("3e0845e56c0c0473c40427cb224d156c5587a355",
                new InfinispanCacheStartup_Bean((Supplier) bV.get("7b13444b79509a086ec2d51b9bcd2ef686a1f0cd")));
        bV.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", new RegisterSerializersAndDeserializersCustomizer_Bean());
        // Takes the boolean config, string config and Vertx entries. The setupRouter observer
        // reads this key.
        bV.put("c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac",
                new VertxRouterSetup_Bean((Supplier) bV.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (Supplier) bV.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                        (Supplier) bV.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
        bV.put("097f795af48fd845d6ca4422cebae655e8990d87", new ProtoDomainModelProducer_Bean());
        bV.put("9ba5dc69b94bc805862edc7b57f3fe6938d28ae4", new ConsumerRecordConverter_Bean());
        // Another reader of the kogito ObjectMapper producer-method entry.
        bV.put("34cf291ec370d7ff8fbbe270ab66f68a38bd2863",
                new JacksonBasicMessageBodyReader_Bean((Supplier) bV.get("5152e59ebfb55d827eaba84c10f641faedbd2d3e")));
        // Takes ExecutionHolder and KafkaCDIEvents. Its terminate observer reads this key.
        bV.put("74497f51b2a30be0f52beb67aa06298d11892e43",
                new KafkaConnector_Bean((Supplier) bV.get("c591dd2e6bf5444ace2f82d5423d116c500d3c30"),
                        (Supplier) bV.get("64b7e05462cc2e59baedc4ba6ba14a02c0accb4c")));
        // Reads DefaultTenantConfigResolver from addBeans3.
        bV.put("f8992592a95b9655a9e9ffaf405c704a8f0593cb",
                new OidcAuthenticationMechanism_Bean((Supplier) bV.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3")));
        bV.put("ed62910cd7beb6adadbc1ba6ba25570d810e4176", new PathMatchingHttpSecurityPolicy_Bean());
        // Reads the createKafkaRuntimeConfig producer-method entry from addBeans2.
        bV.put("1dd4917f71c0d3ceec8c8529628e401d2a2f6f14",
                new KafkaHealthCheck_Bean((Supplier) bV.get("89f52c0cb4b303dc092ae844ae9891d3fadcd208")));
        // Reads IndexingService, the same supplier that DomainEventConsumer takes.
        bV.put("ddebb831d8014af1c20bb2a53961eb0e73871e3e",
                new ReactiveMessagingEventConsumer_Bean((Supplier) bV.get("c9fb723af697dc39caa03fa7063ad7a14c238de3")));
        // Reads MediatorManager, which addBeans3 stored under 58c0ca.... The onStaticInit and
        // onApplicationStart observers both run on this bean.
        bV.put("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9",
                new SmallRyeReactiveMessagingLifecycle_Bean((Supplier) bV.get("58c0ca4ec0eaa77d42889ceb9df4e35ab735edec")));
        // Reads the schema manager. The onDomainModelRegisteredEvent observer runs on it.
        bV.put("a701f2e1ff0cd5f70110d7c06629da009dabfb49",
                new GraphQLProtoSchemaMapper_Bean((Supplier) bV.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73")));
        // The readiness, startup and liveness checks each take only the HealthCenter entry from
        // addBeans1.
        bV.put("73f340e95691c56f71646cb78b5344386b570e5c",
                new SmallRyeReactiveMessagingReadinessCheck_Bean((Supplier) bV.get("2c760a90bc117e20642b415885f20a5d64c01973")));
        bV.put("2b7467a291b8fa16b2cb9bb692abeeabb594ec8f", new AnnotationRegisteredProvidersImplementation_Bean());
        bV.put("371d53642ca856d74057d0f8a84b8f1c8c08a724",
                new SmallRyeReactiveMessagingStartupCheck_Bean((Supplier) bV.get("2c760a90bc117e20642b415885f20a5d64c01973")));
        // Takes InfinispanStorageService and the string config entry. The stop observer reads this
        // key.
        bV.put("9a772276b4405b5d01cefe93a79f2026f4c5dc00",
                new InfinispanCacheShutdownObserver_Bean((Supplier) bV.get("368ef9484c1637158d118501dbb83ceaceaa1c10"),
                        (Supplier) bV.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        bV.put("39aa2d28a3930e1c4c027cb5253814afff979fad",
                new SmallRyeReactiveMessagingLivenessCheck_Bean((Supplier) bV.get("2c760a90bc117e20642b415885f20a5d64c01973")));
        bV.put("551c987e47def3d6d05587f8c63ef849021e39a6", new HeaderContainer_Bean());
        // Reads the createGraphQL entry, which ends the GraphQL chain built in addBeans3.
        bV.put("b944702ac4d7e0ee133bf034a9cc5050df743eaf",
                new ReactiveGraphqlRouterProducer_Bean((Supplier) bV.get("3135cbf851c23e78e59fdf69758df6b899bc6de6")));
        bV.put("478d83675d572709d1f276940b73e04e016fcf8a", new HeaderCapturingServerFilter_Bean());
        // Eight suppliers, in this order: the factory, boolean config, string config, liveness,
        // readiness, startup, integer config and wellness. Liveness and wellness come from
        // addBeans2 and readiness and startup from addBeans3, so all four registries exist by this
        // point.
        bV.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe",
                new SmallRyeHealthReporter_Bean((Supplier) bV.get("3112ce9aca99565388835244469cf975bcc00e23"),
                        (Supplier) bV.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (Supplier) bV.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                        (Supplier) bV.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3"),
                        (Supplier) bV.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e"),
                        (Supplier) bV.get("31402479e5b1e2a03ee6e4db13c67666fbd7e11b"),
                        (Supplier) bV.get("7614d554465a42123af466f0ff9687b05f2d2ff7"),
                        (Supplier) bV.get("fa5f80a4c03dc4eb87903e7fc6f919efad394997")));
        // Passes the string config entry for both constructor parameters.
        bV.put("543e838a000e8bb3e70ed15e9e24843845719703",
                new MultiTenantResolver_Bean((Supplier) bV.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                        (Supplier) bV.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        bV.put("610ced57ddafeb1c60cb46c1e6651cc9e5c6cf7a", new RecordConverter_Bean());
    }

    /**
     * Fifth bean group, mostly producer-method beans. Each reads one or two entries stored in
     * addBeans1 through addBeans4, so the entries inside this method can be reordered freely.
     */
    private void addBeans5(Map<String, InjectableBean<?>> bV) {
        bV.put("3c8eb0db4bc925cb1702d4af5a15e45b948511e4",
                new OidcIdentityProvider_Bean((Supplier) bV.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3")));
        // First of the five OIDC token credential producer methods in this method; all five read
        // the OidcTokenCredentialProducer entry from addBeans3.
        bV.put("452437f7998c9d6e611fb4d96933d7187267b50e",
                new OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean(
                        (Supplier) bV.get("d4e74ae86621eb08a0ba68b1c0766b301d188517")));
        // Reads InfinispanHealthCheckProducer from addBeans1.
        bV.put("de843dabe6549aff3f404927d9ff9e61f829d88d",
                new InfinispanHealthCheckProducer_ProducerMethod_infinispanHealthCheck_c8651072b28000c254c589367fd17cf24b586679_Bean(
                        (Supplier) bV.get("6fce68014b4cb0159b82c328e2a63d79e9cd2d1b")));
        // First of the eight marshaller producer methods; each reads the fully qualified
        // infinispan.protostream ProtostreamProducer from addBeans2.
        bV.put("defbe17cf12a59d05f0d9cc8a3666ffc2da714bf",
                new ProtostreamProducer_ProducerMethod_attachmentMarshaller_074d2891da09418c41c01a6dffe53358b501dc5e_Bean(
                        (Supplier) bV.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432")));
        bV.put("fe8560f92da54acb18d6b424a369fcfeddadf475",
                new ProtostreamProducer_ProducerMethod_commentMarshaller_160cbedd1f6c0879d2136010b4a3bba66d329dde_Bean(
                        (Supplier) bV.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432")));
        // The Jackson objectMapper producer method, stored under 8b369a.... It takes the
        // jackson-runtime producer and JacksonBuildTimeConfig, so it is a separate entry from the
        // kogito ObjectMapper at 5152e5... that earlier beans read.
        bV.put("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2",
                new ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean(
                        (Supplier) bV.get("caf3f172e85075fd3a1f1cb884d3dc311da0636f"),
                        (Supplier) bV.get("bba7b541ccee0483c33eeff92f05a304e275305c")));
        // Reads SecurityIdentityAssociation from addBeans2.
        bV.put("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0",
                new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean(
                        (Supplier) bV.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56")));
        bV.put("8dee9b9b114345f415ad99c3907b98a4ab92bc07",
                new ProtostreamProducer_ProducerMethod_milestoneMarshaller_cf0fd4b36e936e8ef77d7c8601f9256616442a22_Bean(
                        (Supplier) bV.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432")));
        // Reads OidcJsonWebTokenProducer from addBeans3, as does the currentIdToken method further
        // down.
        bV.put("08f8ad3807046c8f7a5d15c697e2f86e06a9bf82",
                new OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean(
                        (Supplier) bV.get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216")));
        bV.put("9b1829839ff7fb037e71f3187261ed5f36be8dd5",
                new ProtostreamProducer_ProducerMethod_processInstanceMarshaller_1712edfd4d7933f4107fbaf1b12c228f2b7cd5d1_Bean(
                        (Supplier) bV.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432")));
        bV.put("a58c4b8cb4c8ebd98415b0ad38554d62bcbf3fd4",
                new OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean(
                        (Supplier) bV.get("d4e74ae86621eb08a0ba68b1c0766b301d188517")));
        bV.put("5c16b8a5348f5c7556f8c3e3a54c36fc7c1a1d9d",
                new OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean(
                        (Supplier) bV.get("d4e74ae86621eb08a0ba68b1c0766b301d188517")));
        // The sixth ConfigProducer producer method, and the only one outside addBeans2.
        bV.put("feda5c757a4b959760a8b53fdb04a50b0db744c2",
                new ConfigProducer_ProducerMethod_producesMapConfigProperty_1167a6347b2deb98afad6805cbd21705afab0a79_Bean(
                        (Supplier) bV.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        bV.put("f9f7de716dcb1968c1b7d1caed8022c1ef208319",
                new OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean(
                        (Supplier) bV.get("d4e74ae86621eb08a0ba68b1c0766b301d188517")));
        // Takes JsonbProducer and the jsonbConfig entry, both from addBeans1.
        bV.put("eadc32419c2f73917f0321fe10c30cbf741def32",
                new JsonbProducer_ProducerMethod_jsonb_6145214bda7188823ccf0399aafd9d4c8249722d_Bean(
                        (Supplier) bV.get("2ebec872623a36018a5368ccc7395f8279178145"),
                        (Supplier) bV.get("e1bca0dc0fd47827ae210aa53645c9b0d628adc1")));
        // Reads SmallRyeContextPropagationProvider from addBeans1.
        bV.put("aae49735de9751589ef161fe3527821f203be213",
                new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(
                        (Supplier) bV.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71")));
        bV.put("51fc753f1a0fe7442c48334a3ab1df700bb79f9c",
                new OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean(
                        (Supplier) bV.get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216")));
        bV.put("e5f3a38b79dbfec6a4c3034753cad2c07484b54b",
                new ProtostreamProducer_ProducerMethod_processInstanceErrorMarshaller_9d3b83bd2d63b1106ba990a7a688e40e9bed1e81_Bean(
                        (Supplier) bV.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432")));
        // The application registry; the vendor and base registry methods below also read the
        // MetricRegistries entry.
        bV.put("0d791bee718f7cb74b66ef826d40ab530d020963",
                new MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean(
                        (Supplier) bV.get("4aacb8cab9d6c20d9246f5a766e838cd123d848b")));
        bV.put("fcbc48eff187c68ea3ba39fa6d28c32568b36339",
                new ProtostreamProducer_ProducerMethod_userTaskInstanceMarshaller_373a4fc4f3b3f813ab2136ef69b1d794b11fd1fe_Bean(
                        (Supplier) bV.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432")));
        // Takes CurrentRequestProducer and the getCurrent producer-method entry, both from
        // addBeans2.
        bV.put("c786212c50efeac37ecc96f8570579f64be3bb5b",
                new CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(
                        (Supplier) bV.get("644cfbcdf9c6f343806516ad6195202eaf01fa5a"),
                        (Supplier) bV.get("829d4c411ba464dc4404d780931853771c3a2740")));
        // Takes the VertxProducer bean and the Vertx synthetic bean, the same pair that the mutiny
        // producer method takes.
        bV.put("6edab999acfb68134b0573a83e11204e293dc7da",
                new VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(
                        (Supplier) bV.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"),
                        (Supplier) bV.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
        bV.put("04cbc67c65f6e61e62d53cd5d122367255de0881",
                new MetricRegistries_ProducerMethod_getVendorRegistry_b2edb4df92c112a6bc85c7ecf6297d6bcbed6982_Bean(
                        (Supplier) bV.get("4aacb8cab9d6c20d9246f5a766e838cd123d848b")));
        bV.put("4c9ba4aca294e732742c0f78640e68d85aff423b",
                new MetricRegistries_ProducerMethod_getBaseRegistry_e56b5ceca5dffed0536072f193288aa3c689b2b6_Bean(
                        (Supplier) bV.get("4aacb8cab9d6c20d9246f5a766e838cd123d848b")));
        bV.put("16eea4a80676d22810ca64c7a9b7f88d663077c4",
                new ProtostreamProducer_ProducerMethod_nodeInstanceMarshaller_05eedea271669fc5b00e74c716f6def38652ca09_Bean(
                        (Supplier) bV.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432")));
        bV.put("2800eef68bb2c64164f2fe38a20c1762afecfd4d",
                new OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean(
                        (Supplier) bV.get("d4e74ae86621eb08a0ba68b1c0766b301d188517")));
        // Takes InfinispanClientProducer and the remoteCacheManager entry, both from addBeans1.
        bV.put("21a8d69b0ebfdcc9545faa7ec8ba38f82b98ef1b",
                new InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean(
                        (Supplier) bV.get("a5ec63b43a056cc5264e57cf162bcec6e637ca31"),
                        (Supplier) bV.get("1950de3d8a205813fd6d90a09c0d6558d2fec062")));
        // Takes VertxProducer and the mutiny producer-method entry from addBeans2, not the Vertx
        // synthetic bean.
        bV.put("10f2575aaf9feaed9befd21496022a99c743946b",
                new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(
                        (Supplier) bV.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"),
                        (Supplier) bV.get("34fb3aad379eaf11b2702022450ef49495a58440")));
        bV.put("46ddc85ce93a5904d045ebf3b14342e3de420743",
                new ProtostreamProducer_ProducerMethod_jobMarshaller_2632280cf28b158d9de454051d1993624f1c95e3_Bean(
                        (Supplier) bV.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432")));
        // Reads InfinispanClientProducer, like remoteCacheManager and getRemoteCache.
        bV.put("81270fdde8ed668840875518e83b930bb4ae444d",
                new InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean(
                        (Supplier) bV.get("a5ec63b43a056cc5264e57cf162bcec6e637ca31")));
    }

    /**
     * Last bean group: two producer methods, then synthetic beans that take no arguments. The
     * synthetic ones read nothing from the map, but the BundleContext and reactive messaging
     * context entries must still exist before addObservers1, which reads them.
     */
    private void addBeans6(Map<String, InjectableBean<?>> bV) {
        // Reads TemplateProducer from addBeans3.
        bV.put("84dde47640808021ecaf9678eff5bdd4191c4769",
                new TemplateProducer_ProducerMethod_getDefaultTemplate_53387d3d1bebac71cbca4d1839b28cb23fcb9a21_Bean(
                        (Supplier) bV.get("b14657d670102a2cf49f762a10493797e72fb13b")));
        // Reads OidcConfigurationMetadataProducer from addBeans3.
        bV.put("b6752e4aa9abb93af1de352bc7a5e68261ab926a",
                new OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean(
                        (Supplier) bV.get("e45c8e303edf247e1d082c9a6a35217c9610c7b7")));
        // BundleContext entry, taken as the second supplier of both MessageBundles observers.
        bV.put("b98132898322f0f81b9c7f3e6d6dafcf648b2680",
                new MessageBundleRecorder_BundleContext_b98132898322f0f81b9c7f3e6d6dafcf648b2680_Synthetic_Bean());
        // Taken as the second supplier of the onStaticInit observer.
        bV.put("8bbe03ca57bc7af3ce91f979428808f6af4c339e",
                new SmallRyeReactiveMessagingRecorder_SmallRyeReactiveMessagingContext_8bbe03ca57bc7af3ce91f979428808f6af4c339e_Synthetic_Bean());
        bV.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c",
                new Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        bV.put("0505f622115eaa262b210fc3b01d9d188e2c3191",
                new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
        bV.put("b9ed177dea2ceafb4ebc8978391c11c2e1710172",
                new BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean());
        bV.put("0e47227cb09960b677a4602f0132736397dd7dee",
                new DefaultTokenIntrospectionUserInfoCache_0e47227cb09960b677a4602f0132736397dd7dee_Synthetic_Bean());
        // Two EventLoopGroup synthetic beans are stored under separate keys, so each is its own
        // entry; no code in this class reads either key back.
        bV.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4",
                new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        bV.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a",
                new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        // Nothing in this class reads this key or the InfinispanClientRuntimeConfig key below.
        bV.put("2f413f0735ea578fa0d79a62f19da5ea7a1e7835",
                new RestClientsConfig_2f413f0735ea578fa0d79a62f19da5ea7a1e7835_Synthetic_Bean());
        bV.put("3c78b7960eb7159134022e01060fec0d51580129",
                new InfinispanClientRuntimeConfig_3c78b7960eb7159134022e01060fec0d51580129_Synthetic_Bean());
    }

    /**
     * Appends descriptors for removed beans. Each entry assigns new HashSet objects to types, and
     * to qualifiers when it has any, so no two descriptors share a set instance; reusing one set
     * across entries would mix their types together.
     */
    private void addRemovedBeans1(Collection<RemovedBean> removedBeans) {
        try {
            // The loader is captured once and used for every lookup in this method. If the thread
            // has no context loader, Class.forName with null uses the bootstrap loader, which
            // cannot see non-JDK classes such as ShutdownConfig, so the first such lookup throws.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> types;
            Set<Annotation> qualifiers;

            types = new HashSet<>();
            // Passing false for initialize loads the class without running its static
            // initializers. A name the loader cannot find throws ClassNotFoundException, which the
            // catch at the end of this method passes to rethrow.
            types.add(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", false, classLoader));
            // Synthetic entries use the SYNTHETIC kind with a null description and null
            // qualifiers; the type set alone identifies them.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            // Generic types are built as ParameterizedTypeImpl over a raw class with a
            // TypeVariableImpl named T bounded by Object, for example PublisherBuilder<T>. All
            // seven types in this set have that shape.
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.TransformingOperators", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.FilteringOperators", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ErrorHandlingOperators", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConnectingOperators", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConsumingOperators", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.PeekingOperators", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            qualifiers = new HashSet<>();
            // A literal of the io.smallrye annotations Channel with an empty value. The
            // produceMutinyEmitter, produceEmitter, produceMulti and producePublisherBuilder
            // entries use the org.eclipse.microprofile Channel literal instead, so the two classes
            // are not interchangeable.
            qualifiers.add(new io.smallrye.reactive.messaging.annotations.Channel_Shared_AnnotationLiteral(""));
            // Producer-method entries carry a Class#method() string as their description, naming
            // the declaring class and method with empty parentheses and no parameter types.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.providers.extension.ChannelProducer#producePublisherBuilderWithLegacyChannelAnnotation()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metric", false, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.ConcurrentGauge", false, classLoader));
            // Qualifiers are null here: none of the MetricProducer or logger entries built without
            // qualifiers gets a qualifier set.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getConcurrentGauge()", types, null));

            types = new HashSet<>();
            types.add(Class.forName("javax.json.JsonObject", false, classLoader));
            // Map<String, JsonValue> is built with two concrete Class arguments rather than a type
            // variable.
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Map", false, classLoader), Class.forName("java.lang.String", false, classLoader), Class.forName("javax.json.JsonValue", false, classLoader)));
            types.add(Class.forName("javax.json.JsonStructure", false, classLoader));
            types.add(Class.forName("javax.json.JsonValue", false, classLoader));
            qualifiers = new HashSet<>();
            // Every claim-based entry builds this literal from Claims.UNKNOWN and an empty string;
            // changing it for one entry would leave it different from the rest.
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonObject()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", false, classLoader));
            // A synthetic entry for the command line runtime config; it follows the same
            // types-only pattern.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.mutiny.Multi", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.reactivestreams.Publisher", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            qualifiers = new HashSet<>();
            qualifiers.add(new io.smallrye.reactive.messaging.annotations.Channel_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.providers.extension.ChannelProducer#producePublisherWithLegacyChannelAnnotation()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.ThreadPoolConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.SecurityBuildTimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", false, classLoader), Class.forName("javax.json.JsonArray", false, classLoader)));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonArray()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalInt", false, classLoader));
            qualifiers = new HashSet<>();
            // Each ConfigProducer entry repeats this literal with the same marker string and an
            // empty name, so the entries stay equal to one another.
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", false, classLoader));
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            // The type set lists the class and each supertype it is typed by, for example Float
            // with Number, Serializable and Comparable<Float>; Object itself is not listed.
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader), Class.forName("java.lang.Float", false, classLoader)));
            types.add(Class.forName("java.lang.Float", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", false, classLoader));
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader), Class.forName("java.lang.Long", false, classLoader)));
            types.add(Class.forName("java.lang.Long", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getLongValue()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", false, classLoader));
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("java.lang.Double", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader), Class.forName("java.lang.Double", false, classLoader)));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            // Shares its type set with the produceDoubleConfigProperty entry in addRemovedBeans2
            // and differs from it only in its qualifier and description.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsDouble()", types, qualifiers));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.reactive.messaging.MutinyEmitter", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(""));
            // A MutinyEmitter<T> entry qualified with the org.eclipse.microprofile Channel
            // literal.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.providers.extension.ChannelProducer#produceMutinyEmitter()", types, qualifiers));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", false, classLoader), Class.forName("javax.json.JsonNumber", false, classLoader)));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonNumber()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", false, classLoader));
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("java.lang.Short", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader), Class.forName("java.lang.Short", false, classLoader)));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.TopLevelRootConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metric", false, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Counting", false, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metered", false, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Timer", false, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Sampling", false, classLoader));
            // A removed producer can list several interface types; getTimer lists five.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getTimer()", types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", false, classLoader), Class.forName("java.lang.String", false, classLoader)));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", false, classLoader), Class.forName("java.lang.String", false, classLoader)));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", false, classLoader), Class.forName("java.lang.String", false, classLoader)));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsSet()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalLong", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            // Set<T> with its Collection and Iterable supertypes, each built with a T type
            // variable bounded by Object.
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            // This entry and the io.vertx.ext.web Router entry in addRemovedBeans2 are separate
            // descriptors.
            types.add(Class.forName("io.vertx.mutiny.ext.web.Router", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.oidc.runtime.OidcConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.messaging.Emitter", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.providers.extension.ChannelProducer#produceEmitter()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", false, classLoader));
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader), Class.forName("java.lang.Long", false, classLoader)));
            types.add(Class.forName("java.lang.Long", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsLong()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            // LoggerProducer's own class bean; its getLoggerWithCustomName and getSimpleLogger
            // producer methods are separate entries in the next two methods.
            types.add(Class.forName("io.quarkus.arc.runtime.LoggerProducer", false, classLoader));
            // A null kind, description and qualifiers mark a plain class bean; only its type set
            // is recorded.
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

        } catch (Throwable e) {
            // Catching Throwable covers ClassNotFoundException and linkage errors alike. The throw
            // keyword only satisfies the compiler, because rethrow never returns normally.
            throw rethrow(e);
        }
    }

    /**
     * Continues the same pattern; its entries follow all of addRemovedBeans1's in the collection.
     */
    private void addRemovedBeans2(Collection<RemovedBean> removedBeans) {
        try {
            // A new lookup of the context loader, with the same null-loader behavior as in
            // addRemovedBeans1.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> types;
            Set<Annotation> qualifiers;

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.LiveReloadConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            // Supplier<T> with a T type variable bounded by Object, qualified as a config
            // property.
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.function.Supplier", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.util.Optional", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getOptionalValue()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("org.jboss.logging.BasicLogger", false, classLoader));
            types.add(Class.forName("org.jboss.logging.Logger", false, classLoader));
            qualifiers = new HashSet<>();
            // A LoggerName literal with an empty value; getSimpleLogger in addRemovedBeans3 has
            // the same types but no qualifier.
            qualifiers.add(new io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.ConfigConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.reactive.messaging.providers.extension.ChannelProducer", false, classLoader));
            // ChannelProducer's class bean; its producer-method entries are spread across all
            // three methods.
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            // One class-bean entry that lists both the interface and the implementing class as
            // types.
            types.add(Class.forName("javax.enterprise.context.control.RequestContextController", false, classLoader));
            types.add(Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", false, classLoader), Class.forName("javax.json.JsonValue", false, classLoader)));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", false, classLoader), Class.forName("javax.json.JsonValue", false, classLoader)));
            types.add(Class.forName("javax.json.JsonArray", false, classLoader));
            // List<JsonValue> with the Collection and Iterable supertypes plus the JSON structure
            // types.
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.List", false, classLoader), Class.forName("javax.json.JsonValue", false, classLoader)));
            types.add(Class.forName("javax.json.JsonStructure", false, classLoader));
            types.add(Class.forName("javax.json.JsonValue", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonArray()", types, qualifiers));

            types = new HashSet<>();
            // The Kafka client service is recorded with its implementation and interface types in
            // a single entry.
            types.add(Class.forName("io.smallrye.reactive.messaging.kafka.impl.KafkaClientServiceImpl", false, classLoader));
            types.add(Class.forName("io.smallrye.reactive.messaging.kafka.KafkaClientService", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", false, classLoader), Class.forName("javax.json.JsonString", false, classLoader)));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonString()", types, qualifiers));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", false, classLoader), Class.forName("javax.json.JsonObject", false, classLoader)));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonObject()", types, qualifiers));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.mutiny.Multi", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.reactivestreams.Publisher", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.providers.extension.ChannelProducer#produceMulti()", types, qualifiers));

            types = new HashSet<>();
            // A separate entry from the io.vertx.mutiny Router entry in addRemovedBeans1.
            types.add(Class.forName("io.vertx.ext.web.Router", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.security.Principal", false, classLoader));
            // ClaimValue<T> together with Principal, qualified with the shared claim literal.
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.jwt.ClaimValue", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.ClaimValueProducer#produceClaim()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader), Class.forName("java.lang.Character", false, classLoader)));
            types.add(Class.forName("java.lang.Character", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.config.ConfigValue", false, classLoader));
            types.add(Class.forName("io.smallrye.config.ConfigValue", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.infinispan.client.runtime.InfinispanClientBuildTimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.ClaimValueProducer", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("java.lang.String", false, classLoader));
            types.add(Class.forName("java.lang.CharSequence", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader), Class.forName("java.lang.String", false, classLoader)));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsString()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.lang.AutoCloseable", false, classLoader));
            types.add(Class.forName("io.smallrye.graphql.client.dynamic.api.DynamicGraphQLClient", false, classLoader));
            qualifiers = new HashSet<>();
            // Uses the shared Default.Literal.INSTANCE rather than a new literal object.
            qualifiers.add(javax.enterprise.inject.Default.Literal.INSTANCE);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.graphql.client.impl.dynamic.cdi.NamedDynamicClients#getClient()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalDouble", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", false, classLoader));
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("java.lang.Double", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader), Class.forName("java.lang.Double", false, classLoader)));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            // Same type set as the getClaimAsDouble entry, but qualified as a config property.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("javax.json.JsonString", false, classLoader));
            types.add(Class.forName("javax.json.JsonValue", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonString()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.metrics.MetricProducer", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metric", false, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Counting", false, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Histogram", false, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Sampling", false, classLoader));
            // The histogram producer lists Metric, Counting, Histogram and Sampling.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getHistogram()", types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader), Class.forName("java.lang.Byte", false, classLoader)));
            types.add(Class.forName("java.lang.Number", false, classLoader));
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("java.lang.Byte", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metric", false, classLoader));
            // Gauge<T> is the only type variable in this class bounded by Number instead of
            // Object.
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.metrics.Gauge", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Number", false, classLoader)})));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getGauge()", types, null));

        } catch (Throwable e) {
            // Same catch-and-rethrow as in addRemovedBeans1.
            throw rethrow(e);
        }
    }

    /**
     * Final group of removed-bean descriptors, following the same pattern as the two methods
     * before it.
     */
    private void addRemovedBeans3(Collection<RemovedBean> removedBeans) {
        try {
            // A third fresh lookup of the context loader; no loader is shared between the three
            // methods.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> types;
            Set<Annotation> qualifiers;

            types = new HashSet<>();
            // The same seven PublisherBuilder types as the legacy entry in addRemovedBeans1, but
            // qualified with the org.eclipse.microprofile Channel literal.
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.TransformingOperators", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.FilteringOperators", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ErrorHandlingOperators", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConnectingOperators", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConsumingOperators", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.PeekingOperators", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.providers.extension.ChannelProducer#producePublisherBuilder()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("java.lang.Boolean", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader), Class.forName("java.lang.Boolean", false, classLoader)));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsBoolean()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.health.AsyncHealthCheckFactory", false, classLoader));
            // A class-bean entry for AsyncHealthCheckFactory, while a
            // QuarkusAsyncHealthCheckFactory bean is registered in addBeans2.
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("javax.json.JsonNumber", false, classLoader));
            types.add(Class.forName("javax.json.JsonValue", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonNumber()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.graphql.client.impl.dynamic.cdi.NamedDynamicClients", false, classLoader));
            // NamedDynamicClients is removed as a class bean, and so is its getClient producer
            // method in addRemovedBeans2.
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metric", false, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Counting", false, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.SimpleTimer", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getSimpleTimer()", types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.List", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            // List<T> with its Collection and Iterable supertypes, each built with a T type
            // variable.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.TlsConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.reactive.messaging.annotations.Emitter", false, classLoader), new TypeVariableImpl<>("T", new Type[]{Class.forName("java.lang.Object", false, classLoader)})));
            qualifiers = new HashSet<>();
            qualifiers.add(new io.smallrye.reactive.messaging.annotations.Channel_Shared_AnnotationLiteral(""));
            // The legacy Emitter<T>, qualified with the io.smallrye Channel literal.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.providers.extension.ChannelProducer#produceEmitterLegacy()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metric", false, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Counting", false, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Counter", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getCounter()", types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.smallrye.reactivemessaging.runtime.ReactiveMessagingConfiguration", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.logging.LogConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.JsonValueProducer", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.metrics.Meter", false, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metric", false, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Counting", false, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metered", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getMeter()", types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("org.jboss.logging.BasicLogger", false, classLoader));
            types.add(Class.forName("org.jboss.logging.Logger", false, classLoader));
            // getSimpleLogger has no qualifiers; the custom-name variant in addRemovedBeans2
            // carries LoggerName.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.metrics.interceptors.MetricNameFactory", false, classLoader));
            // The MetricNameFactory class bean; its metricName producer method follows a few
            // entries later.
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.CommonJwtProducer", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.SecurityHandler", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.metrics.interceptors.MetricName", false, classLoader));
            // A producer-method entry whose single type is MetricName.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.interceptors.MetricNameFactory#metricName()", types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.SecurityConstrainer", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.spi.runtime.SecurityCheckStorage", false, classLoader));
            // The last descriptor: a synthetic entry for SecurityCheckStorage.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

        } catch (Throwable e) {
            // Same catch-and-rethrow as in the other two methods.
            throw rethrow(e);
        }
    }

    /**
     * Builds each observer from suppliers of the beans it runs on, looked up by key, and adds them
     * in a fixed order. The four terminate observers share a method name but are separate classes
     * in different packages, so each one is added.
     */
    private void addObservers1(Map<String, InjectableBean<?>> bV, List<InjectableObserverMethod<?>> oV) {
        // Runs on ProtoSchemaManager, the last bean stored in addBeans3.
        oV.add(new ProtoSchemaManager_Observer_onSchemaRegisteredEvent_cc9953f38a03983579cbf2ad8affffe0b318b009(
                (Supplier) bV.get("0dddfbb64f872503de386c2eae092b3b6691007e")));
        // Takes MessageBundles and the BundleContext entry from addBeans6, which is why this
        // method must run after addBeans6.
        oV.add(new MessageBundles_Observer_setupNamespaceResolvers_9feeeffdb84c42f0cd3e7d7e9b8d427d1329f56e(
                (Supplier) bV.get("9756e18dce948e43b7fd922c8806e3ac0a2e0852"),
                (Supplier) bV.get("b98132898322f0f81b9c7f3e6d6dafcf648b2680")));
        // Runs on the WorkerPoolRegistry entry from addBeans3.
        oV.add(new WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                (Supplier) bV.get("1186a78b0d20bdd05d029be9a9fa0e351c7f547e")));
        // Runs on QuarkusWorkerPoolRegistry, the same entry that the onStaticInit observer takes
        // as its third supplier.
        oV.add(new QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                (Supplier) bV.get("3fdff1fbbaeac8d9c0efef835c1d3644f34deb3d")));
        // Runs on DomainEventConsumer from addBeans4.
        oV.add(new DomainEventConsumer_Observer_onDomainEvent_872f241ecae0027781dffcb3288b656adc80c390(
                (Supplier) bV.get("19e4f3188b962f75353638d5683c2f0e5b3a710a")));
        oV.add(new KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                (Supplier) bV.get("74497f51b2a30be0f52beb67aa06298d11892e43")));
        // Runs on ProtobufMonitorService, the bean whose ProtobufService link is lazy.
        oV.add(new ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8(
                (Supplier) bV.get("199e1ef672227e3191325cca858144fc2a0575c0")));
        // Runs on ProtobufService, which addBeans3 stored after the monitor.
        oV.add(new ProtobufService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463(
                (Supplier) bV.get("f227d9e84f003025c367f105860f3514b52092bc")));
        oV.add(new GraphQLProtoSchemaMapper_Observer_onDomainModelRegisteredEvent_d507a8d7fb4d81650cbb28752dd419d54daff5de(
                (Supplier) bV.get("a701f2e1ff0cd5f70110d7c06629da009dabfb49")));
        // Runs on the VertxProducer entry from addBeans1.
        oV.add(new VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(
                (Supplier) bV.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516")));
        // Takes three suppliers: the lifecycle bean, the reactive messaging context synthetic
        // entry from addBeans6, and QuarkusWorkerPoolRegistry.
        oV.add(new SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_5b2d278b48165617a1087d67401daa99491b56ad(
                (Supplier) bV.get("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9"),
                (Supplier) bV.get("8bbe03ca57bc7af3ce91f979428808f6af4c339e"),
                (Supplier) bV.get("3fdff1fbbaeac8d9c0efef835c1d3644f34deb3d")));
        oV.add(new VertxRouterSetup_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4(
                (Supplier) bV.get("c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac")));
        // Takes the same two entries as the setupNamespaceResolvers observer.
        oV.add(new MessageBundles_Observer_setupMessageTemplates_01d2ab85e01de310ffdca6228af974bf1ba7a365(
                (Supplier) bV.get("9756e18dce948e43b7fd922c8806e3ac0a2e0852"),
                (Supplier) bV.get("b98132898322f0f81b9c7f3e6d6dafcf648b2680")));
        // Runs on the same lifecycle bean as onStaticInit, but takes only that single supplier.
        oV.add(new SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70(
                (Supplier) bV.get("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9")));
        // Runs on the ExecutionHolder entry from addBeans2.
        oV.add(new ExecutionHolder_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                (Supplier) bV.get("c591dd2e6bf5444ace2f82d5423d116c500d3c30")));
        oV.add(new ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_708d80302ae57f82e392806859e985ffddd992b3(
                (Supplier) bV.get("097f795af48fd845d6ca4422cebae655e8990d87")));
        // Runs on InfinispanCacheShutdownObserver from addBeans4.
        oV.add(new InfinispanCacheShutdownObserver_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6(
                (Supplier) bV.get("9a772276b4405b5d01cefe93a79f2026f4c5dc00")));
        // Synthetic observers take no bean supplier, so they are not tied to any map entry.
        oV.add(new EngineProducer_Observer_Synthetic_5ca7449e3ab1631e7e8ed910338051c00d29a79b());
        oV.add(new InfinispanCacheStartup_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05());
    }

    // Rethrows any throwable without wrapping it, bypassing checked exception declarations
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it throws no ClassCastException. At each call
        // site T is inferred as RuntimeException, so callers need no throws clause. The
        // RuntimeException return type lets them write throw rethrow(e), which tells the compiler
        // that the path ends there.
        throw (T) thrown;
    }
}
