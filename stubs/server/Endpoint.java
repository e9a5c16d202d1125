// Part of the backend stand-in (see BackendServer): the work behind one "/<endpoint>".
package server;

public interface Endpoint {

    Reply handle(Request req) throws Exception;
}
