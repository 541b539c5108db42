package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/** The main class: runs the application until it is stopped. */
public class GeneratedMain {

    public static void main(String[] args) {
        // Must be set before any java.util.logging use, because the JDK picks its log manager only
        // once.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Quarkus.run(args);
    }
}
