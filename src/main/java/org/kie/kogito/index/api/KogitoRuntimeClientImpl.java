/*
 * Turns each runtime action into one asynchronous HTTP call. The URL starts from the endpoint
 * indexed with the instance or job, cut back by root() to the service root, and then gets a
 * management or REST path. send() issues the call through a lazily created Vert.x WebClient,
 * adding the current caller's bearer token if there is one. Only 2xx answers complete the returned
 * future with the body text; transport failures and other statuses complete it exceptionally.
 */
package org.kie.kogito.index.api;

import java.util.concurrent.CompletableFuture;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.inject.Inject;

import org.eclipse.microprofile.jwt.JsonWebToken;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;

import io.quarkus.security.credential.TokenCredential;
import io.quarkus.security.identity.SecurityIdentity;
import io.vertx.core.Vertx;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.client.HttpRequest;
import io.vertx.ext.web.client.WebClient;

/**
 * Calls the Kogito service that published an instance, at the endpoint indexed with it, on the management paths of
 * Kogito's process management add-on and jobs service, forwarding the caller's bearer token.
 */
@ApplicationScoped
public class KogitoRuntimeClientImpl implements KogitoRuntimeClient {

    private Vertx vertx;
    private SecurityIdentity identity;
    private WebClient client;

    /**
     * CDI builds client proxies of this application-scoped bean with this constructor; it leaves
     * every field null.
     */
    KogitoRuntimeClientImpl() {
    }

    @Inject
    public KogitoRuntimeClientImpl(Vertx vertx, SecurityIdentity identity) {
        this.vertx = vertx;
        this.identity = identity;
    }

    public CompletableFuture<String> abortProcessInstance(ProcessInstance pi) {
        return send(HttpMethod.DELETE, management(pi), null);
    }

    public CompletableFuture<String> retryProcessInstance(ProcessInstance pi) {
        return send(HttpMethod.POST, management(pi) + "/retrigger", null);
    }

    public CompletableFuture<String> skipProcessInstance(ProcessInstance pi) {
        return send(HttpMethod.POST, management(pi) + "/skip", null);
    }

    public CompletableFuture<String> updateProcessInstanceVariables(ProcessInstance pi, String variables) {
        // Variable updates go to the process's own REST path, not to the management path. With
        // endpoint "base/travels" and id 42 the call is PUT "base/travels/42".
        return send(HttpMethod.PUT, root(pi.endpoint, "/" + pi.processId) + "/" + pi.processId + "/" + pi.id, variables);
    }

    public CompletableFuture<String> triggerNodeInstance(ProcessInstance pi, String nodeId) {
        return send(HttpMethod.POST, management(pi) + "/nodes/" + nodeId, null);
    }

    public CompletableFuture<String> retriggerNodeInstance(ProcessInstance pi, String nodeInstanceId) {
        return send(HttpMethod.POST, management(pi) + "/nodeInstances/" + nodeInstanceId, null);
    }

    public CompletableFuture<String> cancelNodeInstance(ProcessInstance pi, String nodeInstanceId) {
        return send(HttpMethod.DELETE, management(pi) + "/nodeInstances/" + nodeInstanceId, null);
    }

    public CompletableFuture<String> cancelJob(Job job) {
        // With job endpoint "base/jobs" and job id 7 the URL is "base/jobs/7"; rescheduleJob uses
        // the same URL with PATCH.
        return send(HttpMethod.DELETE, root(job.endpoint, "/jobs") + "/jobs/" + job.id, null);
    }

    public CompletableFuture<String> rescheduleJob(Job job, String data) {
        return send(HttpMethod.PATCH, root(job.endpoint, "/jobs") + "/jobs/" + job.id, data);
    }

    /**
     * With endpoint "base/travels", process "travels" and id 42 this gives
     * "base/management/processes/travels/instances/42".
     */
    private static String management(ProcessInstance pi) {
        return root(pi.endpoint, "/" + pi.processId) + "/management/processes/" + pi.processId + "/instances/" + pi.id;
    }

    /** The service's root: the endpoint less its last {@code path} and what follows it. */
    private static String root(String endpoint, String path) {
        // This throws synchronously, before any future exists, so the data fetcher that asked for
        // the action fails directly.
        if (endpoint == null) {
            throw new IllegalArgumentException("No endpoint indexed for it");
        }
        // The last occurrence is cut, so "base/travels/travels" with path "/travels" gives
        // "base/travels". An endpoint that does not contain the path is used whole.
        int at = endpoint.lastIndexOf(path);
        return at < 0 ? endpoint : endpoint.substring(0, at);
    }

    /**
     * The future is returned at once and completed later by the response handler.
     */
    private CompletableFuture<String> send(HttpMethod method, String url, String body) {
        CompletableFuture<String> answer = new CompletableFuture<>();
        HttpRequest<Buffer> request = client().requestAbs(method, url);
        // The token is read here, on the calling thread, before the request is sent, not inside
        // the response callback.
        String token = token();
        if (token != null) {
            request.bearerTokenAuthentication(token);
        }
        // Only calls that carry a body get a Content-Type; DELETE calls and bodiless POST calls
        // send none.
        if (body != null) {
            request.putHeader("Content-Type", "application/json");
        }
        // A null buffer sends the request with no body.
        request.sendBuffer(body == null ? null : Buffer.buffer(body), result -> {
            if (result.failed()) {
                answer.completeExceptionally(result.cause());
            } else if (result.result().statusCode() / 100 != 2) {
                // Integer division keeps 200 to 299 as success: 204 / 100 is 2, while a 404 fails
                // here with the status, method, URL and answer text.
                answer.completeExceptionally(new IllegalStateException("Kogito service answered " + result.result().statusCode()
                        + " to " + method + " " + url + ": " + result.result().bodyAsString()));
            } else {
                answer.complete(result.result().bodyAsString());
            }
        });
        return answer;
    }

    /**
     * Synchronized, so concurrent first calls create only one WebClient. It needs vertx, which
     * only the injecting constructor sets.
     */
    private synchronized WebClient client() {
        if (client == null) {
            client = WebClient.create(vertx);
        }
        return client;
    }

    /**
     * Looks for the token in this order: none for a missing or anonymous identity, then the raw
     * token of a JsonWebToken principal, then the token of a TokenCredential.
     */
    private String token() {
        try {
            if (identity == null || identity.isAnonymous()) {
                return null;
            }
            if (identity.getPrincipal() instanceof JsonWebToken) {
                return ((JsonWebToken) identity.getPrincipal()).getRawToken();
            }
            TokenCredential credential = identity.getCredential(TokenCredential.class);
            return credential == null ? null : credential.getToken();
        } catch (ContextNotActiveException e) {
            return null; // called outside a request: no caller
        }
    }
}
