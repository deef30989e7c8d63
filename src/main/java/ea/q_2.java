/*
 * Shared logger named "okio.Okio"; z_2 logs socket close failures here.
 */
package ea;

import java.util.logging.Logger;

public final class q_2 {
    public static final Logger a = Logger.getLogger("okio.Okio");
}
