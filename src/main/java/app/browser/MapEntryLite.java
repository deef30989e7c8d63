/*
 * Empty generic class over key and value types, with no members.
 */
package app.browser;

public final class MapEntryLite<K, V> {
}
