package http2;

// Stand-in for OkHttp's HTTP/2 internals under the names R8 gave them (see the class comment).

import java.io.IOException;

/**
 * The connection that ServerActions kind 3 (OkHttp's HTTP/2 frame loop, merged in by R8) closes
 * with error codes as ints; see {@link Http2Reader}. Nothing in the app builds that kind.
 */
public class Http2Connection {
    /**
     * Does nothing, while OkHttp's closes the streams and the socket.
     */
    public void close(int connectionCode, int streamCode, IOException cause) {
    }
}
