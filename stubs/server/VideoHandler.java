// Part of the backend stand-in (see BackendServer): endpoints of network/VideoNetworkUtils.
package server;

public class VideoHandler {

    VideoHandler(BackendServer server) {
        // No endpoint of this area is served yet.
    }
}
