// Part of the backend stand-in (see BackendServer): endpoints of network/BusinessNetworkUtils.
package server;

public class BusinessHandler {

    BusinessHandler(BackendServer server) {
        // No endpoint of this area is served yet.
    }
}
