/*
 * Stand-in for the Belrotia checking server (no real server can be had here).
 * Start: java com.belrotia.stubs.server.StandInServer [--port 8031] [--rest v5|v4|none]
 */
package com.belrotia.stubs.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.ws.Endpoint;

/**
 * The stand-in checking server on one HTTP server at localhost: the SOAP services under /services/, the REST services
 * under /rest/ (checking v5 by default, v4, or none so that clients fall back to SOAP), reports under /reports/.
 */
public final class StandInServer {

    /** The port the SDK uses when a server address names none. */
    public static final int DEFAULT_PORT = 8031;

    private final HttpServer httpServer;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Endpoint> endpoints = new ArrayList<>();

    /**
     * Creates the server; port 0 takes a free port.
     *
     * @param restMode "v5", "v4" or "none"
     */
    public StandInServer(int port, String restMode) throws IOException {
        if (!restMode.matches("v5|v4|none")) {
            throw new IllegalArgumentException("The REST mode is v5, v4 or none, not " + restMode);
        }
        httpServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        Backend backend = new Backend("http://localhost:" + httpServer.getAddress().getPort(), restMode.equals("v4") ? "4.0.0" : "5.0.0");
        Object[] services = {new ServiceRegistryImpl(backend), new CoreServiceImpl(backend), new CheckingServiceImpl(backend),
            new UserServiceImpl(backend), new FeedbackServiceImpl(backend)};
        for (int i = 0; i < services.length; i++) {
            Endpoint endpoint = Endpoint.create(services[i]);
            endpoint.publish(httpServer.createContext("/services/" + ServiceRegistryImpl.SERVICES[i]));
            endpoints.add(endpoint);
        }
        if (!restMode.equals("none")) {
            httpServer.createContext("/rest/", new RestHandler(backend, restMode));
        }
        httpServer.createContext("/reports/", new PageHandler(backend));
        httpServer.createContext("/help/", new PageHandler(backend));
        httpServer.setExecutor(executor);
    }

    public void start() {
        httpServer.start();
    }

    public void stop() {
        for (Endpoint endpoint : endpoints) {
            endpoint.stop();
        }
        httpServer.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return httpServer.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = DEFAULT_PORT;
        String restMode = "v5";
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) {
                port = Integer.parseInt(args[i + 1]);
            } else if (args[i].equals("--rest")) {
                restMode = args[i + 1];
            } else {
                throw new IllegalArgumentException("Usage: StandInServer [--port 8031] [--rest v5|v4|none]");
            }
        }
        if (args.length % 2 != 0) {
            throw new IllegalArgumentException("Usage: StandInServer [--port 8031] [--rest v5|v4|none]");
        }
        StandInServer server = new StandInServer(port, restMode);
        server.start();
        System.out.println("Stand-in Belrotia checking server at http://localhost:" + server.getPort() + " (REST " + restMode + ")");
    }
}
