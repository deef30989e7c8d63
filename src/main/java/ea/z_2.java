package ea;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import okio.AsyncTimeout;
import okio.Okio;

public final class z_2 extends AsyncTimeout {
    public final Socket l;

    public z_2(Socket socket) {
        this.l = socket;
    }

    @Override // okio.AsyncTimeout
    public void timedOut() {
        // A close failure is logged, never thrown, so timedOut() cannot raise an Exception.
        try {
            this.l.close();
        } catch (Exception e) {
            q_2.a.log(Level.WARNING, "Failed to close timed out socket " + this.l, e);
        } catch (AssertionError e2) {
            // An AssertionError is swallowed only when Okio.isAndroidGetsocknameError accepts it; any
            // other one is rethrown.
            if (!Okio.isAndroidGetsocknameError(e2)) {
                throw e2;
            }
            q_2.a.log(Level.WARNING, "Failed to close timed out socket " + this.l, e2);
        }
    }

    @Override // okio.AsyncTimeout
    public IOException newTimeoutException(IOException ioe) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // The original exception is chained as the cause only when one was passed.
        if (ioe != null) {
            socketTimeoutException.initCause(ioe);
        }
        return socketTimeoutException;
    }
}
