/*
 * Holds the metadata for one disk cache entry and serializes it to and from a stream. A header is
 * built either from a CacheEntry, copying its times and headers and taking size from its data, or
 * from separate stored fields. writeHeader emits a fixed marker int, the key, the etag, four longs
 * and a counted list of name/value pairs. readHeader reads that same sequence back in the same
 * order, so the two methods must change together. An empty etag is held as null in memory and
 * written back as an empty string.
 */
package app.ads;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DiskCacheHeader {
    public final String key;
    public final String etag;
    public final long serverDate;
    public final long ttl;
    public final long softTtl;
    public final long expiry;
    /** May be null */
    public final List<Header> responseHeaders;
    /** Size of data in the cache entry */
    public long size;

    public DiskCacheHeader(String key, CacheEntry entry) {
        List<Header> toList;
        long j = entry.serverDate;
        long j2 = entry.ttl;
        long j3 = entry.softTtl;
        long j4 = entry.expiry;
        // The ready-made header list is preferred; otherwise one Header is built per map entry, so
        // a map with two pairs gives a two-element list.
        if (entry.responseHeaders != null) {
            toList = entry.responseHeaders;
        } else {
            List arrayList = new ArrayList(entry.responseHeaderMap.size());
            for (Map.Entry<String, String> entry2 : entry.responseHeaderMap.entrySet()) {
                arrayList.add(new Header((String) entry2.getKey(), (String) entry2.getValue()));
            }
            toList = arrayList;
        }
        this.key = key;
        this.etag = "".equals(entry.etag) ? null : entry.etag;
        this.serverDate = j;
        this.ttl = j2;
        this.softTtl = j3;
        this.expiry = j4;
        this.responseHeaders = toList;
        // Size comes from the body length; the seven-argument constructor leaves it at 0, and
        // readHeader does not set it.
        this.size = (long) entry.data.length;
    }

    public DiskCacheHeader(String key, String etag, long serverDate, long ttl, long softTtl, long expiry, List<Header> responseHeaders) {
        this.key = key;
        this.etag = "".equals(etag) ? null : etag;
        this.serverDate = serverDate;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.expiry = expiry;
        this.responseHeaders = responseHeaders;
    }

    public static DiskCacheHeader readHeader(CacheInputStream input) throws IOException {
        int j = DiskCacheIo.readInt(input);
        // A stream that does not start with the marker value is rejected with IOException before
        // any field is read.
        if (j == 538247942) {
            String c = DiskCacheIo.readString(input);
            String c2 = DiskCacheIo.readString(input);
            long k = DiskCacheIo.readLong(input);
            long k2 = DiskCacheIo.readLong(input);
            long k3 = DiskCacheIo.readLong(input);
            long k4 = DiskCacheIo.readLong(input);
            int j2 = DiskCacheIo.readInt(input);
            // A zero count reuses the immutable empty list; otherwise the list is presized to the
            // count that was read.
            List emptyList = j2 == 0 ? Collections.emptyList() : new ArrayList(j2);
            for (int i = 0; i < j2; i++) {
                // Java evaluates arguments left to right, so the name string is read before the
                // value, matching writeHeader. Interning makes equal header strings share one
                // instance.
                emptyList.add(new Header(DiskCacheIo.readString(input).intern(), DiskCacheIo.readString(input).intern()));
            }
            return new DiskCacheHeader(c, c2, k, k2, k3, k4, emptyList);
        }
        throw new IOException();
    }

    public final boolean writeHeader(OutputStream stream) {
        List<Header> list;
        try {
            DiskCacheIo.writeInt(stream, 538247942);
            DiskCacheIo.writeString(stream, this.key);
            String str = this.etag;
            if (str == null) {
                str = "";
            }
            DiskCacheIo.writeString(stream, str);
            DiskCacheIo.writeLong(stream, this.serverDate);
            DiskCacheIo.writeLong(stream, this.ttl);
            DiskCacheIo.writeLong(stream, this.softTtl);
            DiskCacheIo.writeLong(stream, this.expiry);
            // A null list is written as count 0, so it reads back as an empty list rather than
            // null.
            if (this.responseHeaders != null) {
                list = this.responseHeaders;
                DiskCacheIo.writeInt(stream, list.size());
                for (Header header : list) {
                    DiskCacheIo.writeString(stream, header.name);
                    DiskCacheIo.writeString(stream, header.value);
                }
            } else {
                DiskCacheIo.writeInt(stream, 0);
            }
            stream.flush();
            return true;
        } catch (IOException e) {
            CacheLog.log("%s", e.toString());
            return false;
        }
    }
}
