/*
 * Checked exception that carries a numeric ad error code alongside its message.
 */
package app.ads;

public final class AdErrorException extends Exception {

    public final int errorCode;

    public AdErrorException(String msg, int errCode) {
        super(msg);
        errorCode = errCode;
    }

}
