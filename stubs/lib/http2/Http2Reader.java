package http2;

// Stand-in for OkHttp's HTTP/2 internals under the names R8 gave them (see the class comment).

import java.io.Closeable;
import java.io.IOException;

/**
 * The name under which ServerActions kind 3 (OkHttp's HTTP/2 frame loop, merged in by R8) reads
 * frames. OkHttp's own reader needs a frame handler that ServerActions is not, and nothing in the
 * app builds that kind, so this holds only the members the loop calls: a reader with no frames.
 */
public class Http2Reader implements Closeable {
    public boolean nextFrame(boolean requireSettings, Object handler) throws IOException {
        return false;
    }

    @Override
    public void close() {
    }
}
