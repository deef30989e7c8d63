/*
 * Sorted field map that, when frozen, first replaces the list value of every repeated field with
 * an unmodifiable view. It does this for both the array entries and the overflow entries, then
 * delegates to the base freeze.
 */
package app.browser;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UnmodifiableLazyFieldMap extends SortedEntryMap<Object, Object> {
    @Override
    public final void makeImmutable() {
        // The immutable check means a repeat call does not wrap already wrapped lists again.
        if (!immutable) {
            for (int i = 0; i < arrayEntryCount(); i++) {
                Map.Entry entryAt = arrayEntryAt(i);
                if (((FieldDescriptor) entryAt.getKey()).isRepeated()) {
                    entryAt.setValue(Collections.unmodifiableList((List) entryAt.getValue()));
                }
            }
            for (Map.Entry entry : overflowEntries()) {
                if (((FieldDescriptor) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }

    public UnmodifiableLazyFieldMap(int arraySize) {
        super(arraySize, null);
    }
}
