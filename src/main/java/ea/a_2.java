package ea;

public final class a_2 {
    public static final byte[] a;

    static {
        i_2.a_2 companion = i_2.i;
        // Standard Base64 alphabet bytes; the URL-safe alphabet replaces + and / with - and _.
        a = i_2.a_2.a("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").g_3;
        i_2.a_2.a("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
