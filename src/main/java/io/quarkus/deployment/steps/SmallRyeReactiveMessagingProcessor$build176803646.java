/*
 * During static init, describes three blocking subscriber methods of one bean and builds the
 * reactive-messaging context from them, stored under "proxykey111". Each method gets a mediator
 * configuration in the list at _steps[2] and a worker configuration at the same index in
 * _steps[3], so the two lists stay parallel. createContext receives both lists plus two empty
 * ones. The three blocks differ only in method name, event type, incoming channel and invoker
 * class.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeReactiveMessagingProcessor$build176803646 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[0] = new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder();
        // Capacity three, one entry per described method.
        _steps[2] = new java.util.ArrayList(3);
        _steps[3] = new java.util.ArrayList(3);
        io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration mediator0 = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
        // The same bean id appears in all three blocks, which ties the three methods to one bean.
        mediator0.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
        mediator0.setMethodName("onProcessInstanceEvent");
        mediator0.setReturnType(void.class);
        // The single parameter type matches the ingested payload type set below; both name the
        // event class the method receives.
        mediator0.setParameterTypes(new Class[] { org.kie.kogito.index.event.KogitoProcessCloudEvent.class });
        mediator0.setIncomings(java.util.List.of("kogito-processinstances-events"));
        // SUBSCRIBER shape with Production.NONE: the method only takes messages and returns void,
        // emitting nothing downstream.
        mediator0.setShape(io.smallrye.reactive.messaging.Shape.SUBSCRIBER);
        // POST_PROCESSING acknowledges each message once the method has returned.
        mediator0.setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.POST_PROCESSING);
        mediator0.setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.NONE);
        // PAYLOAD consumption passes the method the unwrapped payload, not the message.
        mediator0.setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.PAYLOAD);
        mediator0.setIngestedPayloadType(org.kie.kogito.index.event.KogitoProcessCloudEvent.class);
        mediator0.setUseBuilderTypes(false);
        // Blocking with ordered execution runs the call off the event loop and handles messages
        // one at a time, in arrival order.
        mediator0.setBlocking(true);
        mediator0.setBlockingExecutionOrdered(true);
        // The invoker class calls the bean method; its name pairs it with the method it serves.
        mediator0.setInvokerClass(org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onProcessInstanceEvent_009cb547597451771cd488aad713b8c364c0c722.class);
        ((java.util.List) _steps[2]).add(mediator0);
        ((java.util.List) _steps[3]).add(new io.quarkus.smallrye.reactivemessaging.runtime.WorkerConfiguration("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer", "onProcessInstanceEvent", "<no-value>"));
        // Second method: the same settings as the first, for user-task-instance events on their
        // own channel.
        io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration mediator1 = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
        mediator1.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
        mediator1.setMethodName("onUserTaskInstanceEvent");
        mediator1.setReturnType(void.class);
        mediator1.setParameterTypes(new Class[] { org.kie.kogito.index.event.KogitoUserTaskCloudEvent.class });
        mediator1.setIncomings(java.util.List.of("kogito-usertaskinstances-events"));
        mediator1.setShape(io.smallrye.reactive.messaging.Shape.SUBSCRIBER);
        mediator1.setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.POST_PROCESSING);
        mediator1.setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.NONE);
        mediator1.setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.PAYLOAD);
        mediator1.setIngestedPayloadType(org.kie.kogito.index.event.KogitoUserTaskCloudEvent.class);
        mediator1.setUseBuilderTypes(false);
        mediator1.setBlocking(true);
        mediator1.setBlockingExecutionOrdered(true);
        mediator1.setInvokerClass(org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onUserTaskInstanceEvent_5f906f7f7e92269d60b973768ee1ee0078b8a029.class);
        ((java.util.List) _steps[2]).add(mediator1);
        ((java.util.List) _steps[3]).add(new io.quarkus.smallrye.reactivemessaging.runtime.WorkerConfiguration("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer", "onUserTaskInstanceEvent", "<no-value>"));
        // Third method: the same settings again, for job events.
        io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration mediator2 = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
        mediator2.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
        mediator2.setMethodName("onJobEvent");
        mediator2.setReturnType(void.class);
        mediator2.setParameterTypes(new Class[] { org.kie.kogito.index.event.KogitoJobCloudEvent.class });
        mediator2.setIncomings(java.util.List.of("kogito-jobs-events"));
        mediator2.setShape(io.smallrye.reactive.messaging.Shape.SUBSCRIBER);
        mediator2.setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.POST_PROCESSING);
        mediator2.setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.NONE);
        mediator2.setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.PAYLOAD);
        mediator2.setIngestedPayloadType(org.kie.kogito.index.event.KogitoJobCloudEvent.class);
        mediator2.setUseBuilderTypes(false);
        mediator2.setBlocking(true);
        mediator2.setBlockingExecutionOrdered(true);
        mediator2.setInvokerClass(org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onJobEvent_7fdb9f27341e71ab520278bdd3ff5f97c8312f90.class);
        ((java.util.List) _steps[2]).add(mediator2);
        ((java.util.List) _steps[3]).add(new io.quarkus.smallrye.reactivemessaging.runtime.WorkerConfiguration("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer", "onJobEvent", "<no-value>"));
        // The two trailing lists are empty, so the context is built only from these three
        // mediators and workers.
        context.putValue("proxykey111", ((io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder) _steps[0]).createContext((java.util.List) _steps[2], (java.util.List) _steps[3], new java.util.ArrayList(), new java.util.ArrayList()));
    }
}
