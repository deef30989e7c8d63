/*
 * Map-field operations over MapField objects, which carry an isMutable flag: fields are created
 * empty and mutable, merged by copying an immutable target before writing, and frozen in place by
 * toImmutable. Arguments arrive as plain Objects, so each method casts and a non-MapField argument
 * throws ClassCastException.
 */
package app.ads;

import app.util.MapEntryMetadata;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldSchema implements MapFieldOperations {
  @Override
  public final Object newMapField(Object paramObject) {
    // Always returns a new MapField, empty when the shared EMPTY instance is empty and otherwise a
    // copy of it, so EMPTY itself is never handed out for writing.
    MapField<Object, Object> map = MapField.EMPTY;
    if (map.isEmpty()) {
      map = new MapField<Object, Object>();
    } else {
      map = new MapField<Object, Object>(map);
    } 
    return map;
  }

  @Override
  public final int getSerializedSize(int paramInt, Object paramObject1, Object paramObject2) {
    MapField<Object, Object> map = (MapField<Object, Object>) paramObject1;
    if (map.isEmpty())
      return 0; 
    Iterator<Map.Entry<Object, Object>> iterator = map.entrySet().iterator();
    if (iterator.hasNext()) {
      Map.Entry<Object, Object> entry = iterator.next();
      entry.getKey();
      entry.getValue();
      throw new NoSuchMethodError();
    } 
    return 0;
  }

  @Override
  public final Object mergeFrom(Object paramObject1, Object paramObject2) {
    MapField<Object, Object> target = (MapField<Object, Object>) paramObject1;
    MapField<Object, Object> source = (MapField<Object, Object>) paramObject2;
    // An empty source returns the target unchanged, even when it is immutable.
    if (!source.isEmpty()) {
      // an immutable target is replaced by a mutable copy before merging
      if (!target.isMutable) {
        // Copying leaves the caller's immutable map untouched, so the returned object may differ
        // from the one passed in and callers must use the result.
        if (target.isEmpty()) {
          target = new MapField<Object, Object>();
        } else {
          target = new MapField<Object, Object>(target);
        } 
      } 
      target.ensureMutable();
      if (!source.isEmpty())
        target.putAll(source); 
    } 
    return target;
  }

  @Override
  public final Object toImmutable(Object paramObject) {
    ((MapField<Object, Object>)paramObject).isMutable = false;
    return paramObject;
  }

  @Override
  public final boolean isImmutable(Object paramObject) {
    return (((MapField)paramObject).isMutable ^ true);
  }

  @Override
  public final Map<?, ?> forMapData(Object paramObject) {
    return (MapField<?, ?>) paramObject;
  }

  @Override
  public final MapEntryMetadata forMapMetadata(Object paramObject) {
    throw new NoSuchMethodError();
  }

  @Override
  public final Map<?, ?> forMutableMapData(Object paramObject) {
    return (MapField<?, ?>) paramObject;
  }
}
